/*
 * Injectable interactor for the convert screen, with no members of its own.
 */
package com.telmevel.musiceditor.ui.convert

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import javax.inject.Inject

class ConvertInterator @Inject constructor() : BaseInteractor(),
    ConvertListener.Interactor
