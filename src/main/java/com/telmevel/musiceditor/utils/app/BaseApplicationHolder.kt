package com.telmevel.musiceditor.utils.app

import android.app.Application

/**
 * The running Application, for helpers that are handed no Context (AudioHelper). Set once from
 * BaseApplication.onCreate through initBaseApplication; reading it earlier throws.
 */
lateinit var baseApplication: Application
    private set

fun initBaseApplication(application: Application) {
    baseApplication = application
}
