/*
 * Injectable interactor for the speed screen that adds nothing beyond BaseInteractor.
 */
package com.telmevel.musiceditor.ui.more.speed

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import javax.inject.Inject

class SpeedChangeInterator @Inject constructor() : BaseInteractor(), SpeedChangeListener.Interactor {
}
