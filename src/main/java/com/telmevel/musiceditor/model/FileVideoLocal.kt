/*
 * Holds one local video file's path, name, duration, disk size and its playing and selected flags,
 * parcelable through ModelBase.
 */
package com.telmevel.musiceditor.model

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FileVideoLocal(
    var path: String = "",
    var name: String = "",
    var duration: Long = 0,
    var durationFormat: String = "",
    var size_on_disk: Long = 0,
    var isPlaying: Boolean = false,
    var isSelected : Boolean = false
) : ModelBase()
