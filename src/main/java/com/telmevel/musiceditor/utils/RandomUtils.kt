/*
 * Holds a single fixed length value, eight, exposed as MAX_LENGTH.
 */
package com.telmevel.musiceditor.utils

object RandomUtils {
    val MAX_LENGTH = 8
}
