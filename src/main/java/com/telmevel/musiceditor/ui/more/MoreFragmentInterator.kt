/*
 * Empty injectable interactor that satisfies the base contract for the view model.
 */
package com.telmevel.musiceditor.ui.more

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import javax.inject.Inject

class MoreFragmentInterator @Inject constructor() : BaseInteractor(),MoreFragmentListener.Interactor{
}
