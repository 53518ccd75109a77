/*
 * Interactor for the select-video screen with no members of its own; all behaviour comes from
 * BaseInteractor.
 */
package com.telmevel.musiceditor.ui.more.videomp3.select_video

import com.telmevel.musiceditor.base.interactor.BaseInteractor

import javax.inject.Inject

class SelectVideoInterator @Inject constructor() :
    BaseInteractor(), SelectVideoListener.Interactor
