/*
 * Injectable interactor for the merge list that adds nothing to BaseInteractor.
 */
package com.telmevel.musiceditor.ui.merge

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import javax.inject.Inject

class MergeListInterator @Inject constructor() : BaseInteractor(), MergeListListener.Interactor
