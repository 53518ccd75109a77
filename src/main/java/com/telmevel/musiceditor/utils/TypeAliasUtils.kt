/*
 * Declares TimeFrame as a shorthand name for a pair of Int values.
 */
package com.telmevel.musiceditor.utils

typealias TimeFrame = Pair<Int, Int>
