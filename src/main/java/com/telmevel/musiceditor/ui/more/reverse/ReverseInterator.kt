/*
 * Empty injectable interactor that satisfies the base contract for ReverseViewModel.
 */
package com.telmevel.musiceditor.ui.more.reverse

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import javax.inject.Inject

class ReverseInterator @Inject constructor() : BaseInteractor(),ReverseListener.Interactor{
}
