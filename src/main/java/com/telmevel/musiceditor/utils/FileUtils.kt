/*
 * Builds output file paths for the editor's results in folders under the shared external storage
 * root, turns files into shareable URIs, asks the media scanner to index files, and checks whether
 * a file holds a decodable audio track. Most path builders follow one pattern: resolve the folder
 * through getOutputFolder, create it if missing, form a name from a prefix, often the input's
 * name, and a counter, then recurse with the counter raised until no file of that name exists. The
 * counters live in this object, so they persist across calls within the process; only three can be
 * reset, through the exposed properties.
 */
package com.telmevel.musiceditor.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.telmevel.musiceditor.BaseApplication
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.utils.extension.isAudio
import com.telmevel.musiceditor.utils.wave.AudioWaveViewException
import com.telmevel.musiceditor.utils.wave.SoundFile
import java.io.File
import java.io.IOException
import java.util.Date

object FileUtils {
    private val rootPath = BaseApplication.mApp.getExternalFilesDir(null)!!.absolutePath
    /**
     * Set by every getOutputFolder call to the folder it returned; nothing else here writes it.
     */
    private var lastOutputFolder: File? = null
    /**
     * Each counter starts at 1 and rises only when its candidate name is taken. If
     * "Cutsong(1).mp3" through "Cutsong(3).mp3" exist, the next call returns "Cutsong(4).mp3", and
     * later calls start from 4.
     */
    private var cutIndex = 1
    private var ringtoneIndex = 1
    private var recordIndex = 1
    private var mergeIndex = 1
    private var convertIndex = 1
    private var speedIndex = 1
    private var videoToMp3Index = 1
    private var reverseIndex = 1

    fun changeNameFile(
        context: Context,
        input: File,
        output: File,
        callback: () -> Unit
    ) {
        // The scan is requested for the output path first. Renaming input to output and calling
        // the caller's callback happen only when the scanner reports completion, and the callback
        // is skipped if the rename fails.
        scanFileToExternal(output.path, context, RenameAndNotify(input, output, callback))
    }

    fun scanFileToExternal(
        filePath: String,
        context: Context,
        callback: () -> Unit = NoOpCallback
    ) {
        // No MIME types are passed, so the scanner infers the type itself; the wrapped callback
        // runs on completion and ignores the reported path and URI.
        MediaScannerConnection.scanFile(context, arrayOf(filePath), null, ScanCompleteCallback(callback))
    }

    fun getFileCutterFromInput(
        input: FileMusicLocal?,
        folder: String
    ): File {
        val folderOutput = getOutputFolder(folder)
        if (folderOutput.exists().not()) folderOutput.mkdirs()
        // Keeps the text before the last dot, e.g. "song.mp3" gives "song", so the name becomes
        // "Cutsong(1).mp3"; a name without a dot is kept whole.
        val nameWithoutExtension = input?.name?.substringBeforeLast(".")
        // With a null input the name part prints as "null", and the empty path always yields
        // ".mp3" from getAudioExtension, giving "Cutnull(1).mp3".
        val name = "Cut$nameWithoutExtension($cutIndex)${getAudioExtension(input?.path ?: "")}"
        val fileOutput = File(folderOutput, name)
        return if (fileOutput.exists()) {
            // The raised index is kept after the recursion, so the next call starts from the last
            // free number rather than from 1.
            cutIndex++
            getFileCutterFromInput(input, folder)
        } else {
            fileOutput
        }
    }

    fun getFileOutputRingtone(input: FileMusicLocal?, folder: String): File {
        val folderOutput = getOutputFolder(folder)
        if (folderOutput.exists().not()) folderOutput.mkdirs()
        // Unlike the cutter, the base name is trimmed, so " tone .mp3" gives
        // "Ringtonetone(1).mp3".
        val nameWithoutExtension = input?.name?.substringBeforeLast(".")?.trim()
        val name = "Ringtone$nameWithoutExtension($ringtoneIndex)${getAudioExtension(input?.path ?: "")}"
        val fileOutput = File(folderOutput, name)
        return if (fileOutput.exists()) {
            ringtoneIndex++
            getFileOutputRingtone(input, folder)
        } else {
            fileOutput
        }
    }

    fun getListUriFromListFile(context: Context, list: List<File>): ArrayList<Uri> {
        val uriList = ArrayList<Uri>()
        list.forEach {
            uriList.add(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Needs a FileProvider declared with the authority packageName + ".provider".
                    // getUriForFile throws IllegalArgumentException for files outside that
                    // provider's configured paths.
                    FileProvider.getUriForFile(context, context.packageName + ".provider",
                        it)
                } else {
                    Uri.fromFile(it)
                }
            )
        }
        return uriList
    }

    fun getNewConvertFilePath(input: FileMusicLocal?, format: String, folder: String): File {
        val folderOutput = getOutputFolder(folder)
        if (folderOutput.exists().not()) folderOutput.mkdirs()
        val nameWithoutExtension = input?.name?.substringBeforeLast(".")
        // The extension comes from the requested format, lowercased, not from the input's path.
        // For example, format "MP3" with input "song.wav" gives "Convertsong(1).mp3".
        val name = "Convert$nameWithoutExtension($convertIndex).${format.toLowerCase()}"
        val fileOutput = File(folderOutput, name)
        return if (fileOutput.exists()) {
            convertIndex++
            getNewConvertFilePath(input, format, folder)
        } else {
            fileOutput
        }
    }

    fun getNewMergeFilePath(folder: String): File {
        val folderOutput = getOutputFolder(folder)
        if (folderOutput.exists().not()) folderOutput.mkdirs()
        // Merge output is always named as WAV and takes no input, so only the counter
        // distinguishes names.
        val name = "Merge($mergeIndex).wav"

        val fileOutput = File(folderOutput, name)
        return if (fileOutput.exists()) {
            mergeIndex++
            getNewMergeFilePath(folder)
        } else {
            fileOutput
        }
    }

    fun getNewRecordFilePath(folder: String): File {
        val folderOutput = getOutputFolder(folder)
        if (folderOutput.exists().not()) folderOutput.mkdirs()
        val name = "Record($recordIndex).mp3"

        val fileOutput = File(folderOutput, name)
        return if (fileOutput.exists()) {
            recordIndex++
            getNewRecordFilePath(folder)
        } else {
            fileOutput
        }
    }

    fun getOutputFolder(folder: String): File {
        // Relative names resolve against the shared external storage root, not the app-specific
        // directory held in rootPath.
        lastOutputFolder = File(Environment.getExternalStorageDirectory().absolutePath, folder)
        return lastOutputFolder!!
    }

    /**
     * Lets callers read or reset the convert counter. Setting it lower only makes the next call
     * walk up again past the names already taken.
     */
    var positionConvert: Int
        get() = convertIndex
        set(value) {
            convertIndex = value
        }

    var posRecord: Int
        get() = recordIndex
        set(value) {
            recordIndex = value
        }

    var posMerge: Int
        get() = mergeIndex
        set(value) {
            mergeIndex = value
        }

    fun getRandomRecordFilePath(folder: String): File {
        val folderOutput = getOutputFolder(folder)
        if (folderOutput.exists().not()) folderOutput.mkdirs()
        // The name comes from the current time in milliseconds. There is no existence check, and
        // recordIndex is left untouched.
        val name = "Record (${Date().time}).mp3"
        return File(folderOutput, name)
    }

    fun getReverseFilePath(input: FileMusicLocal?, folder: String): File {
        val folderOutput = getOutputFolder(folder)
        if (folderOutput.exists().not()) folderOutput.mkdirs()
        val nameWithoutExtension = input?.name?.substringBeforeLast(".")
        // The input's extensionFile is lowercased and appended as is, so any leading dot must come
        // from that value; if the input or the field is null, the text "null" is appended.
        val name = "Reverse$nameWithoutExtension($reverseIndex)${input?.extensionFile?.toLowerCase()}"
        val fileOutput = File(folderOutput, name)
        return if (fileOutput.exists()) {
            reverseIndex++
            getReverseFilePath(input, folder)
        } else {
            fileOutput
        }
    }

    fun getSpeedFilePath(input: FileMusicLocal?, folder: String): File {
        val folderOutput = getOutputFolder(folder)
        if (folderOutput.exists().not()) folderOutput.mkdirs()
        val nameWithoutExtension = input?.name?.substringBeforeLast(".")
        val name = "Speed$nameWithoutExtension($speedIndex)${input?.extensionFile?.toLowerCase()}"
        val fileOutput = File(folderOutput, name)
        return if (fileOutput.exists()) {
            speedIndex++
            getSpeedFilePath(input, folder)
        } else {
            fileOutput
        }
    }

    fun getUriFromFile(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    fun getVideoToMp3FilePath(input: FileMusicLocal?, folder: String): File {
        val folderOutput = getOutputFolder(folder)
        if (folderOutput.exists().not()) folderOutput.mkdirs()
        val nameWithoutExtension = input?.name?.substringBeforeLast(".")
        // No prefix is added: "clip.mp4" with index 1 gives "clip(1).mp3".
        val name = "$nameWithoutExtension($videoToMp3Index).mp3"
        val fileOutput = File(folderOutput, name)
        return if (fileOutput.exists()) {
            videoToMp3Index++
            getVideoToMp3FilePath(input, folder)
        } else {
            fileOutput
        }
    }

    /**
     * The result comes through onError: false when a decoder for the first audio track was
     * created, configured and started, and true for a missing audio track or one of the caught
     * exceptions. The callback runs synchronously before the method returns.
     */
    fun checkAudioValid(
        inputFile: File,
        onError: (Boolean) -> Unit
    ) {
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        try {
            extractor.setDataSource(inputFile.path)

            var format: MediaFormat? = null
            var i: Int
            var len: Int
            len = extractor.trackCount

            i = 0
            // Tracks are checked in order and the first one whose MIME type starts with "audio/"
            // is selected; with zero tracks the loop never runs and i equals len.
            while (i < len) {
                format = extractor.getTrackFormat(i)
                if (format!!.getString(MediaFormat.KEY_MIME)!!.startsWith("audio/")) {
                    extractor.selectTrack(i)
                    break
                }
                ++i
            }
            // i reaches len only when no audio track was found; the finally block still releases
            // the extractor on this early return.
            if (i == len) {
                onError.invoke(true)
                return
            }

            val channels = format!!.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            val rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            val duration = format.getLong(MediaFormat.KEY_DURATION)
            // Creating, configuring and starting a decoder for the track's MIME type is what
            // actually tests the file; the caught exceptions thrown here report true.
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            codec.configure(format, null, null, 0)
            codec.start()
            onError.invoke(false)
        } catch (e: IOException) {
            onError.invoke(true)
        } catch (e: SoundFile.InvalidInputException) {
            onError.invoke(true)
        } catch (e: AudioWaveViewException) {
            onError.invoke(true)
        } catch (e: NullPointerException) {
            onError.invoke(true)
        } catch (e: IllegalArgumentException) {
            onError.invoke(true)
        } finally {
            // Releasing in finally frees the codec and extractor on both success and failure;
            // codec is still null if the failure came before it was created.
            codec?.release()
            extractor.release()
        }
    }

    @SuppressLint("DefaultLocale")
     fun getAudioExtension(input: String) : String {
        return when {
            input.isAudio() -> {
                when {
                    input.toLowerCase().endsWith(".mp3") -> return ".mp3"
                    input.toLowerCase().endsWith(".wma") -> return ".wma"
                    input.toLowerCase().endsWith(".wav") -> return ".wav"
                    input.toLowerCase().endsWith(".mp2") -> return ".mp2"
                    input.toLowerCase().endsWith(".aac") -> return ".aac"
                    input.toLowerCase().endsWith(".ac3") -> return ".ac3"
                    input.toLowerCase().endsWith(".au") -> return ".au"
                    input.toLowerCase().endsWith(".ogg") -> return ".ogg"
                    input.toLowerCase().endsWith(".flac") -> return ".flac"
                    input.toLowerCase().endsWith(".m4a") -> return ".m4a"
                    else -> return ".mp3"
                }
            }
            else -> ".mp3"
        }
    }

}
