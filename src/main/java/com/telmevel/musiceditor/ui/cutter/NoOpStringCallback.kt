/*
 * A String callback that ignores its argument and does nothing.
 */
package com.telmevel.musiceditor.ui.cutter

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(msg: String) {
        // No operation
    }
}
