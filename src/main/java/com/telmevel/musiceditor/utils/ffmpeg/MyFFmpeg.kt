/*
 * Builds FFmpeg argument arrays for cutting, format conversion, pulling audio from video, removing
 * a middle span, reversing, merging and tempo changes, and hands each array to execute. execute
 * marks a run as in progress and installs the global log and statistics callbacks, which forward
 * to the FFMpegCallback. It then starts the run through FFmpegUtils.executeAsync and reports the
 * outcome from its completion callback. isExcuting and currentOutput are shared by all calls, and
 * cancel reads them to delete a partial output before calling FFmpeg.cancel. Because these are
 * single fields on a singleton, only the latest run is tracked, and a new execute overwrites them.
 */
package com.telmevel.musiceditor.utils.ffmpeg

import android.annotation.SuppressLint
import android.util.Log
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback
import com.telmevel.musiceditor.model.FileMusicLocal
import java.io.File

object MyFFmpeg {
    /**
     * Set true when execute starts, and set false by the completion callback or by cancel.
     */
    var isExcuting = false
    /**
     * Path the current run writes to; it is cleared to empty on completion, so a cancel after
     * completion deletes nothing.
     */
    var currentOutput = ""
    /**
     * Does nothing unless a run is marked executing, and deletes the output file before asking
     * FFmpeg to stop.
     */
    fun cancel() {
        if (isExcuting) {
            if (currentOutput.isNotEmpty()) {
                File(currentOutput).delete()
            }
            isExcuting = false
            FFmpeg.cancel()
        }
    }

    fun compressAudio() {
    }

    /**
     * from and to go to -ss and -to unchanged, so any FFmpeg time string works; duration is the
     * progress total and is compared against statistics time.
     */
    fun cut(input: File, output: String, from: String, to: String, duration: Long, callback: FFMpegCallback) {
        // With -ss after -i, FFmpeg decodes from the start and discards everything before from.
        val command = arrayOf("-i", input.absolutePath, "-ss", from, "-to", to, output, "-y")
        Log.d("mobile-ffmpeg", "cut: ${command.joinToString(" ")}")
        execute(command, output, callback, duration)
    }

    @SuppressLint("DefaultLocale")
    fun convertAudio(input: String, output: String, callback: FFMpegCallback) {
        // Lowercasing lets extensions such as ".MP3" or ".Wav" match the checks below.
        val textI = input.toLowerCase()
        val textO = output.toLowerCase()
        // The first matching branch wins, and the extension pairs are checked in this order; for
        // example, "Song.FLAC" to "out.mp3" picks 320k with ID3v2.3 tags, while an unlisted pair
        // such as mp3 to m4a falls to else, which copies video, keeps input metadata and encodes
        // audio as AAC.
        val command = when {
            (textI.endsWith(".wav") && textO.endsWith(".mp3")) -> arrayOf("-i", input, "-acodec", "libmp3lame", output) // wav to mp3
            (textI.endsWith(".aac") && textO.endsWith(".mp3")) -> arrayOf("-i", input, "-acodec", "libmp3lame", output) // aac to mp3
            (textI.endsWith(".aac") && textO.endsWith(".wav")) -> arrayOf("-i", input, output) // aac to wav
            (textI.endsWith(".ac3") && textO.endsWith(".mp3")) -> arrayOf("-i", input, "-acodec", "libmp3lame", output) // ac3 to mp3
            (textI.endsWith(".ac3") && textO.endsWith(".wav")) -> arrayOf("-i", input, output) // ac3 to wav
            (textI.endsWith(".ac3") && textO.endsWith(".ogg")) -> arrayOf("-i", input, "-acodec", "libvorbis", output) // ac3 to ogg
            (textI.endsWith(".ac3") && textO.endsWith(".ogg")) -> arrayOf("-i", input, "-acodec", "libfaac", output) // ac3 to ogg
            (textI.endsWith(".mp3") && textO.endsWith(".wav")) -> arrayOf("-i", input, "-acodec", "pcm_u8", "-ar", "22050", output) // mp3 to wav
            (textI.endsWith(".wav") && textO.endsWith(".ogg")) -> arrayOf("-i", input, "-acodec", "libvorbis", output) // wav to ogg
            (textI.endsWith(".wav") && textO.endsWith(".aac")) -> arrayOf("-i", input, output) // wav to aac
            (textI.endsWith(".wav") && textO.endsWith(".ac3")) -> arrayOf("-i", input, "-acodec", "ac3", output) // wav to ac3
            (textI.endsWith(".wav") && textO.endsWith(".ac3")) -> arrayOf("-i", input, "-c:a", "libfdk_aac", "-b:a", "128k", output) // wav to ac3
            (textI.endsWith(".ogg") && textO.endsWith(".mp3")) -> arrayOf("-i", input, "-acodec", "libmp3lame", output) // ogg to mp3
            (textI.endsWith(".ogg") && textO.endsWith(".wav")) -> arrayOf("-i", input, output) // ogg to wav
            (textI.endsWith(".ogg") && textO.endsWith(".ac3")) -> arrayOf("-i", input, "-acodec", "ac3", output) // ogg to ac3
            (textI.endsWith(".flac") && textO.endsWith(".mp3")) -> arrayOf("-i", input, "-ab", "320k", "-map_metadata", "0", "-id3v2_version", "3", output) // flac to mp3
            (textI.endsWith(".flac") && textO.endsWith(".wav")) -> arrayOf("-i", input, output) // flac to wav
            (textI.endsWith(".m4a") && textO.endsWith(".mp3")) -> arrayOf("-i", input, "-c:a", "libmp3lame", "-b:a", "96k", output) // m4a to mp3
            (textI.endsWith(".m4a") && textO.endsWith(".wav")) -> arrayOf("-i", input, output) // m4a to wav
            (textI.endsWith(".m4a") && textO.endsWith(".aac")) -> arrayOf("-i", input, "-acodec", "copy", output) // m4a to aac
            (textI.endsWith(".wma") && textO.endsWith(".mp3")) -> arrayOf("-i", input, "-q:a", "0", output) // wma to mp3
            (textI.endsWith(".wma") && textO.endsWith(".wav")) -> arrayOf("-i", input, output) // wma to wav
            (textI.endsWith(".mp2") && textO.endsWith(".mp3")) -> arrayOf("-i", input, output) // mp2 to mp3
            (textI.endsWith(".mp2") && textO.endsWith(".wav")) -> arrayOf("-i", input, output) // mp2 to wav
            else -> arrayOf("-i", input, "-map_metadata", "0", "-c:v", "copy", "-c:a", "aac", output)
        }
        // No duration is given, so execute uses -1 and only statistics info, not percent, is
        // reported.
        execute(command, output, callback)
    }

    fun videoToMp3(
        input: String, output: String, from: String, to: String, duration: Long, callback: FFMpegCallback
    ) {
        // -vn drops the video stream, so only the trimmed audio is written.
        val command = arrayOf("-i", input, "-vn", "-ss", from, "-to", to, output)
        execute(command, output, callback, duration)
    }


    fun cutOut(input: String, output: String, endFirst: Int, startSecond: Int, durationRoot: Int, callback: FFMpegCallback) {
        // Milliseconds become seconds with their fraction: 12500 gives 12.5.
        val endFirstSeconds = (endFirst / 1000.0)
        val startSecondSeconds = (startSecond / 1000.0)
        val durationRootSeconds = (durationRoot / 1000.0)
        // Keeps 0..endFirst and startSecond..durationRoot and drops the span between; for example,
        // 10000, 25000 and 60000 give between(t,0,10.0)+between(t,25.0,60.0).
        val videoSelect = ("between(t,0,$endFirstSeconds)+between(t,$startSecondSeconds," + durationRootSeconds + ")")
        val audioSelect = ("between(t,0,$endFirstSeconds)+between(t,$startSecondSeconds," + durationRootSeconds + ")")
        var command = arrayOf("-i")
        command += input
        command += "-vf"
        // setpts renumbers frames after select so the two kept spans play back to back without a
        // gap; asetpts does the same for audio samples.
        command += "select = '$videoSelect', setpts=N/FRAME_RATE/TB"
        command += "-af"
        command += "aselect = '$audioSelect',  asetpts = N/SR/TB"
        command += arrayOf(output, "-y")
        // For 10000, 25000 and 60000 the progress total passed below is 60000 - 25000 + 10000 =
        // 45000.
        Log.d("mobile-ffmpeg", "command cut out: ${command.joinToString(" ")}")
        // The kept length is the total for percent progress.
        execute(command, output, callback, (durationRoot - startSecond + endFirst).toLong())
    }

    fun reverseAudio(input: String, output: String, callback: FFMpegCallback, duration: Long) {
        // -map 0 takes every input stream; video is copied as is and only audio passes through
        // areverse.
        val command = arrayOf("-i", input, "-map", "0", "-c:v", "copy", "-af", "areverse", output)
        execute(command, output, callback, duration)
    }

    fun mergeAudio(
        list: List<FileMusicLocal>, output: String, chanel: Int = 1, quality: String, callback: FFMpegCallback
    ) {
        // Each file adds its own -i, and its index labels its audio stream in the concat filter.
        var command = arrayOf<String>()
        var inputLabels = ""
        var totalDuration: Long = 0
        list.forEachIndexed { index, file ->
            command += arrayOf("-i", file.path)
            // Three files give "[0:a][1:a][2:a]concat=n=3:v=0:a=1[out]"; an empty list adds no -i
            // and gives n=0.
            inputLabels += "[$index:a]"
            // The summed durations are the progress total for the merged output.
            totalDuration += file.duration
        }
        // quality is passed to -ab as the audio bitrate, and chanel to -ac as the output channel
        // count.
        command += arrayOf("-filter_complex", "${inputLabels}concat=n=${list.size}:v=0:a=1[out]", "-ab", quality, "-ac", "$chanel", "-map", "[out]", output, "-y")
        Log.d("mobile-ffmpeg", "Command: ${command.joinToString(" ")}")
        execute(command, output, callback, totalDuration)
    }

    fun speed(duration: Long, input: String, output: String, speed: Float, callback: FFMpegCallback) {
        var command = ("-i ")
        command += "'$input' "
        command += "-filter_complex "
        command += "\"[0:v]setpts = PTS/$speed[v];"
        command += "[0:a]atempo = $speed[a]\" "
        command += "-map \"[v]\" -map \"[a]\" "
        command += "'$output' -y"
        // At 0.25 the tempo is built as two chained 0.5 steps, whose product is 0.25; other speeds
        // go straight into atempo, so 1.5f gives "atempo=1.5".
        val arguments = if (speed == .25f) arrayOf("-i", input, "-filter:a", "atempo=0.5,atempo=0.5", output)
        else arrayOf("-i", input, "-filter:a", "atempo=$speed", output)
        Log.d("mobile-ffmpeg", "command speed: ${arguments.joinToString(" ")}")
        execute(arguments, output, callback, duration)
    }

    fun execute(command: Array<String>, output: String, callback: FFMpegCallback, duration: Long = -1L) {
        // Lets the success path call onFinish and clear isExcuting at most once per execute call.
        var finish = false
        isExcuting = true
        currentOutput = output
        callback.onStartFFmpeg()
        // Config callbacks are global, so each execute replaces the previous call's handlers; they
        // are installed before the run starts so its first reports are not lost.
        Config.enableLogCallback { message ->
            callback.onProgressMessage(message)
            Log.e("mobile-ffmpeg", "execute: ${message.text}")
        }
        // Clears statistics left over from the previous run before new ones arrive.
        Config.resetStatistics()
        Config.enableStatisticsCallback { statistics ->
            // a duration of -1 means it is unknown, so no percentage is reported
            if (duration != -1L) {
                // With statistics time 30000 and duration 60000 this gives 50.
                val progress = ((statistics.time) * (100f) / duration).toInt()
                val frame = statistics.videoFrameNumber
                callback.onProgressPercent(progress)
            }
            callback.onProgressInfo(statistics)
        }
        // The completion callback gets FFmpeg's return code, and 0 means success.
        FFmpegUtils.executeAsync(SingleExecuteCallback { returnCode, result ->
            if (returnCode == 0) {
                // onSuccess with the File runs only when an output path was given, and onSuccess
                // without arguments runs after it in both cases.
                if (output.isNotEmpty()) {
                    callback.onSuccess(File(output))
                }
                // Clearing the path before the callbacks run means a later cancel cannot delete
                // the finished file.
                currentOutput = ""
                callback.onSuccess()
                if (!finish) {
                    finish = true
                    callback.onFinish()
                    isExcuting = false
                }
            } else {
                // Failure calls onFailure and then onFinish directly, without checking finish.
                currentOutput = ""
                callback.onFailure()
                callback.onFinish()
                isExcuting = false
            }
        }, command)
    }
}
