/*
 * Holds one audio file's path, name, duration, on-disk size and selection or playing flags as a
 * parcelable value, plus cut-range and speed fields that are set after construction. Derived
 * getters turn the size into KB or MB text and the name into display and output forms, and cut
 * times are formatted by AudioUtils. The secondary constructor duplicates an entry under a fresh
 * random id.
 */
package com.telmevel.musiceditor.model

import com.telmevel.musiceditor.utils.AudioUtils
import java.util.UUID
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FileMusicLocal(
    var id: String = "",
    var path: String = "",
    var name: String = "",
    var duration: Long = 0,
    var durationFormat: String = "",

    var size_on_disk: Long = 0,
    var isPlaying: Boolean = false,

    var isSelected: Boolean = false,
    var isMultiSelect: Boolean = false,
    var totalSelect: Int = 0,

    ) : ModelBase() {

    /**
     * Copies the path, name, duration, size and selection fields but takes a new random id;
     * isPlaying and the cut and speed fields keep their defaults.
     */
    constructor(data: FileMusicLocal) : this() {
        id = UUID.randomUUID().toString()
        path = data.path
        name = data.name

        duration = data.duration
        durationFormat = data.durationFormat
        size_on_disk = data.size_on_disk

        isSelected = data.isSelected
        isMultiSelect = data.isMultiSelect
        totalSelect = data.totalSelect
    }

    /**
     * Declared in the body, so these four fields are left out of equals, hashCode, copy and the
     * parcel.
     */
    var cutFrom = 0L
    var cutTo = 0L
    var timeCutDuration = 0L
    var speedChange: Float = 1F
    // Set as `playing` by the adapters and screens; the flag itself is isPlaying.
    var playing: Boolean
        get() = isPlaying
        /**
         * The setter is renamed so it does not clash with the JVM setter that isPlaying already
         * generates.
         */
        @JvmName("assignPlaying") set(value) { isPlaying = value }

    val sizeInKb get() = size_on_disk
    /**
     * Treats size_on_disk as kilobytes, so 2048 gives 2.0.
     */
    val sizeInMb get() = sizeInKb / 1024f
    /**
     * Sizes below 1 are shown as 1, so a file under a kilobyte reads "1".
     */
    fun sizeStrInKB() = String.format("%d", if (sizeInKb > 1L) sizeInKb else 1L)
    /**
     * The pattern is built from decimals, so 2 gives "%.2f"; the default locale picks the decimal
     * separator.
     */
    fun sizeStrInMb(decimals: Int = 2) = String.format("%." + decimals + "f", sizeInMb)
    fun sizeStrWithKB() = sizeStrInKB() + "KB"
    fun sizeStrWithMb(decimals: Int = 2) = sizeStrInMb(decimals) + " MB"
    /**
     * Keeps the dot, so "a.mp3" gives ".mp3"; a name without a dot gives "".
     */
    val extensionFile get() = if (name.contains(".")) name.substring(name.lastIndexOf("."), name.length) else ""

    /**
     * A base name over 50 characters keeps its first 50, then "...", then the 50th character
     * again, then the extension.
     */
    val nameDisplay
        get() = name
            .substringBeforeLast(".")
            .run { if (length > 50) this.substring(0, 50).let { it + "..." + it[it.length - 1] } else this } + extensionFile

    // File name without a known audio extension, followed by a short random suffix
    val nameOutput: String
        get() = name
            .run {
                try {
                    if (this.endsWith(".flac")) {
                        this.substring(0, this.length - 5)
                    } else if (this.endsWith(".mp3") || this.endsWith(".wma")
                        || this.endsWith(".wav") || this.endsWith(".mp2") || this.endsWith(".aac") || this.endsWith(".ac3")
                        || this.endsWith(".ogg") || this.endsWith(".m4a")
                    ) {
                        // Removes four characters, the dot and three letters, so "song.mp3"
                        // becomes "song".
                        this.substring(0, this.length - 4)
                    } else if (this.endsWith(".au")) {
                        this.substring(0, this.length - 3)
                    } else {
                        this
                    }
                } catch (e: Exception) {
                    this
                }
            }
            .run {
                // Appends the first 8 characters of a fresh UUID, so each read returns a different
                // name.
                this + UUID.randomUUID().toString().substring(0, 8)
            }

    val timeFrom get() = AudioUtils.getTimeAudioCut(cutFrom)
    val timeTo get() = AudioUtils.getTimeAudioCut(cutTo)
    val totalSelectedString get() = "$totalSelect"
}
