/*
 * Holds one shared MediaPlayer reference with synchronized reads; only this class may assign it.
 */
package com.telmevel.musiceditor.base.view

import android.media.MediaPlayer

class MediaPlayerSingleton private constructor() {
    companion object {
        @Volatile
        @get:Synchronized
        var instance: MediaPlayer? = null
            private set
    }
}
