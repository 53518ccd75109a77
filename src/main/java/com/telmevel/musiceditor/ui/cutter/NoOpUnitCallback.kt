/*
 * A no-argument callback that does nothing when invoked.
 */
package com.telmevel.musiceditor.ui.cutter

object NoOpUnitCallback : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
