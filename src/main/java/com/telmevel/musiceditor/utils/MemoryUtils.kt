/*
 * Reports true only when external storage is mounted and its free space, block size times
 * available blocks, falls below 5 MiB; unmounted storage reports false.
 */
package com.telmevel.musiceditor.utils

import android.os.Environment
import android.os.StatFs
import java.io.File

object MemoryUtils {
    fun isInsufficientStorageAvailable(): Boolean {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val path: File = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            blockSize * availableBlocks < 5 * 1024 * 1024
        } else false
    }
}
