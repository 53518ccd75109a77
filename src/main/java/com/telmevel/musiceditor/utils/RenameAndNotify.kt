/*
 * When invoked, renames input to output and calls the callback only if the rename succeeds.
 */
package com.telmevel.musiceditor.utils

import java.io.File

class RenameAndNotify(
    private val input: File,
    private val output: File,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (input.renameTo(output)) {
            callback.invoke()
        }
    }
}
