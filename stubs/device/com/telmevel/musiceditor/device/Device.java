// The device stand-in: the phone's media as the app sees it, for runs under Robolectric, which has none of it for
// real files. Device.install(context), called by the start command and by tests before the app runs (the app's
// own code never calls it), sets up:
// - the media store (MediaStoreProvider, authority "media"): audio, video and file rows for the files under the
//   emulated external storage, scanned at every query;
// - for every media file, what Robolectric's shadows of MediaMetadataRetriever, MediaExtractor/MediaCodec and
//   MediaPlayer answer, computed from the file by Debian's ffprobe and ffmpeg (MediaFile);
// - the microphone (Microphone): AudioRecord hears, in real time, the sound file named by the system property
//   musiceditor.microphone or by a test through setMicrophone, and silence when none is named.
// A folder named by the system property musiceditor.media is first copied into the external storage.
// Nothing is canned: every duration, size, frame and sample comes from the files.
package com.telmevel.musiceditor.device;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

public final class Device {

    /** System property naming a folder copied into the external storage at install. */
    public static final String MEDIA_PROPERTY = "musiceditor.media";
    /** System property naming the sound file the microphone hears. */
    public static final String MICROPHONE_PROPERTY = "musiceditor.microphone";

    /**
     * Size of the decoders' buffers: a whole number of 16-bit sample frames for 1 to 8 channels, so no buffer
     * splits a frame.
     */
    private static final int DECODER_BUFFER = 2 * 840 * 16;

    private static MediaStoreProvider mediaStore;

    private Device() {
    }

    /** Sets the device up for this run (Robolectric forgets the shadows' state after each test). */
    public static void install(Context context) {
        String media = System.getProperty(MEDIA_PROPERTY);
        if (media != null && !media.isEmpty()) copyInto(new File(media), Environment.getExternalStorageDirectory());

        // The extractor hands out the samples ffmpeg decoded, so each audio track type's decoder passes them on.
        for (String type : MediaFile.audioTrackTypes()) {
            ShadowMediaCodec.addDecoder(type,
                    new ShadowMediaCodec.CodecConfig(DECODER_BUFFER, DECODER_BUFFER, (in, out) -> out.put(in)));
        }

        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        info.packageName = context.getPackageName();
        info.name = MediaStoreProvider.class.getName();
        mediaStore = Robolectric.buildContentProvider(MediaStoreProvider.class).create(info).get();
        mediaStore.scan();

        // Players opened on a file written after the last scan look again.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo found = mediaInfo(source);
            if (found == null && mediaStore.scan()) found = mediaInfo(source);
            return found;
        });

        String microphone = System.getProperty(MICROPHONE_PROPERTY);
        setMicrophone(microphone != null && !microphone.isEmpty() ? new File(microphone) : null);
    }

    /**
     * Reads the external storage again now, so files the app wrote are known to the media framework before the
     * media store is next queried; observers of the media store hear of any change.
     */
    public static void refresh() {
        if (mediaStore.scan()) mediaStore.notifyAll(MediaStore.VOLUME_EXTERNAL);
    }

    /** Whether install ran in this JVM. */
    static boolean installed() {
        return mediaStore != null;
    }

    /** The media store row of the file at the path, or null. */
    static Uri uriOf(String path) {
        return mediaStore.uriOf(path);
    }

    /** The microphone hears this sound file from now on (null: silence). */
    public static void setMicrophone(File sound) {
        ShadowAudioRecord.setSourceProvider(Microphone.hearing(sound));
    }

    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        for (MediaFile file : mediaStore.allFiles()) {
            if (file.durationMs <= 0 || !file.isCurrent()) continue;
            for (String name : file.names) {
                if (DataSource.toDataSource(name).equals(source)) {
                    return new ShadowMediaPlayer.MediaInfo((int) file.durationMs, 0);
                }
            }
        }
        return null;
    }

    private static void copyInto(File from, File to) {
        Path source = from.toPath();
        try (Stream<Path> paths = Files.walk(source)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.toPath().resolve(source.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot copy " + from + " into " + to, e);
        }
    }
}
