/*
 * A callback that does nothing, used as the default after a media scan.
 */
package com.telmevel.musiceditor.utils

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
