/*
 * Pairs a directory string with a mutable list of its entries.
 */
package com.telmevel.musiceditor.model

data class DirInfo(
    var dir: String,
    var songInfo: ArrayList<FileMusicLocal>,
)
