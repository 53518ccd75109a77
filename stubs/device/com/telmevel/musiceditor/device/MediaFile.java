// Part of the device stand-in (see Device): what the device's media framework knows about one file, worked out
// from the file itself by Debian's ffprobe and ffmpeg, and handed to Robolectric's shadows of
// MediaMetadataRetriever (duration, tags, video size, a few frames), MediaExtractor (the tracks, with the audio
// decoded to 16-bit PCM) and MediaPlayer (the duration).
package com.telmevel.musiceditor.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class MediaFile {

    /** Frames taken from a video, spread evenly over it. */
    private static final int FRAMES = 8;

    /** Type of each extension, as the device's media scanner names it. */
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[] table = {
                "mp3", "audio/mpeg", "mp2", "audio/mpeg", "wav", "audio/x-wav", "wma", "audio/x-ms-wma",
                "aac", "audio/aac", "ac3", "audio/ac3", "au", "audio/basic", "ogg", "audio/ogg", "oga", "audio/ogg",
                "opus", "audio/ogg", "m4a", "audio/mp4", "flac", "audio/flac", "amr", "audio/amr", "3ga", "audio/3gpp",
                "mka", "audio/x-matroska",
                "mp4", "video/mp4", "m4v", "video/mp4", "3gp", "video/3gpp", "3g2", "video/3gpp2",
                "mkv", "video/x-matroska", "webm", "video/webm", "avi", "video/avi", "mov", "video/quicktime",
                "ts", "video/mp2ts", "flv", "video/x-flv", "wmv", "video/x-ms-wmv", "mpg", "video/mpeg",
                "mpeg", "video/mpeg",
                "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif",
                "webp", "image/webp", "bmp", "image/bmp"
        };
        for (int i = 0; i < table.length; i += 2) MIME_TYPES.put(table[i], table[i + 1]);
    }

    /** Track type of each audio codec ffprobe names, as the device's extractor reports it. */
    private static final Map<String, String> AUDIO_CODECS = new HashMap<>();

    static {
        String[] table = {
                "mp3", MediaFormat.MIMETYPE_AUDIO_MPEG, "mp2", "audio/mpeg-L2", "mp1", "audio/mpeg-L1",
                "aac", MediaFormat.MIMETYPE_AUDIO_AAC, "vorbis", MediaFormat.MIMETYPE_AUDIO_VORBIS,
                "opus", MediaFormat.MIMETYPE_AUDIO_OPUS, "flac", MediaFormat.MIMETYPE_AUDIO_FLAC,
                "ac3", MediaFormat.MIMETYPE_AUDIO_AC3, "eac3", MediaFormat.MIMETYPE_AUDIO_EAC3,
                "amr_nb", MediaFormat.MIMETYPE_AUDIO_AMR_NB, "amr_wb", MediaFormat.MIMETYPE_AUDIO_AMR_WB,
                "wmav1", "audio/x-ms-wma", "wmav2", "audio/x-ms-wma", "alac", "audio/alac",
                "pcm_mulaw", MediaFormat.MIMETYPE_AUDIO_G711_MLAW, "pcm_alaw", MediaFormat.MIMETYPE_AUDIO_G711_ALAW
        };
        for (int i = 0; i < table.length; i += 2) AUDIO_CODECS.put(table[i], table[i + 1]);
    }

    /** Track type of each video codec ffprobe names, as the device's extractor reports it. */
    private static final Map<String, String> VIDEO_CODECS = new HashMap<>();

    static {
        String[] table = {
                "h264", MediaFormat.MIMETYPE_VIDEO_AVC, "hevc", MediaFormat.MIMETYPE_VIDEO_HEVC,
                "mpeg4", MediaFormat.MIMETYPE_VIDEO_MPEG4, "h263", MediaFormat.MIMETYPE_VIDEO_H263,
                "vp8", MediaFormat.MIMETYPE_VIDEO_VP8, "vp9", MediaFormat.MIMETYPE_VIDEO_VP9,
                "av1", MediaFormat.MIMETYPE_VIDEO_AV1, "mpeg2video", MediaFormat.MIMETYPE_VIDEO_MPEG2
        };
        for (int i = 0; i < table.length; i += 2) VIDEO_CODECS.put(table[i], table[i + 1]);
    }

    /** Track types of the audio tracks handed out: a decoder that passes the samples on is set up for each. */
    static List<String> audioTrackTypes() {
        List<String> types = new ArrayList<>(new java.util.HashSet<>(AUDIO_CODECS.values()));
        types.add(MediaFormat.MIMETYPE_AUDIO_RAW);
        return types;
    }

    final File file;
    final long size;
    final long lastModified;
    final String mimeType;
    final int mediaType;

    /** Filled by probe(); a file ffprobe cannot read keeps these empty. */
    long durationMs;
    String title;
    String artist;
    String album;
    int width;
    int height;
    private final List<MediaFormat> tracks = new ArrayList<>();
    private final List<byte[]> trackSamples = new ArrayList<>();
    private final TreeMap<Long, byte[]> frames = new TreeMap<>();
    /** The names the file was last handed to the shadows under. */
    List<String> names = new ArrayList<>();

    MediaFile(File file) {
        this.file = file;
        this.size = file.length();
        this.lastModified = file.lastModified();
        this.mimeType = mimeTypeOf(file.getName());
        this.mediaType = mediaTypeOf(mimeType);
    }

    static String mimeTypeOf(String name) {
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MIME_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.US));
        return type != null ? type : URLConnection.guessContentTypeFromName(name);
    }

    static int mediaTypeOf(String mimeType) {
        if (mimeType == null) return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        if (mimeType.startsWith("audio/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        if (mimeType.startsWith("video/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        if (mimeType.startsWith("image/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    boolean isPlayable() {
        return mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
                || mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    }

    /** The file has not changed since it was read. */
    boolean isCurrent() {
        return file.length() == size && file.lastModified() == lastModified;
    }

    /**
     * Reads the container and streams with ffprobe, decodes the first audio stream to interleaved 16-bit PCM and
     * takes a few frames of a video with ffmpeg. A file ffprobe cannot read is left with no duration and no tracks,
     * as the device's scanner leaves a broken file.
     */
    void probe() {
        String json;
        try {
            json = new String(run("ffprobe", "-v", "error", "-print_format", "json", "-show_format", "-show_streams",
                    file.getPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return;
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONObject format = root.optJSONObject("format");
            JSONArray streams = root.optJSONArray("streams");
            if (format == null || streams == null) return;
            double seconds = format.optDouble("duration", Double.NaN);
            JSONObject tags = format.optJSONObject("tags");
            if (tags != null) {
                title = tag(tags, "title");
                artist = tag(tags, "artist");
                album = tag(tags, "album");
            }
            JSONObject audio = null;
            int audioIndex = -1;
            JSONObject video = null;
            for (int i = 0; i < streams.length(); i++) {
                JSONObject stream = streams.getJSONObject(i);
                String type = stream.optString("codec_type");
                JSONObject disposition = stream.optJSONObject("disposition");
                boolean coverArt = disposition != null && disposition.optInt("attached_pic") == 1;
                if (Double.isNaN(seconds)) seconds = stream.optDouble("duration", Double.NaN);
                if (type.equals("audio") && audio == null) {
                    audio = stream;
                    audioIndex = tracks.size();
                    tracks.add(null);
                    trackSamples.add(null);
                } else if (type.equals("video") && !coverArt && video == null) {
                    video = stream;
                    width = stream.optInt("width");
                    height = stream.optInt("height");
                    String codec = stream.optString("codec_name");
                    MediaFormat track = MediaFormat.createVideoFormat(
                            VIDEO_CODECS.containsKey(codec) ? VIDEO_CODECS.get(codec) : "video/" + codec, width, height);
                    tracks.add(track);
                    trackSamples.add(new byte[0]);
                }
            }
            durationMs = Double.isNaN(seconds) ? 0 : Math.round(seconds * 1000);
            for (MediaFormat track : tracks) {
                if (track != null) track.setLong(MediaFormat.KEY_DURATION, durationMs * 1000);
            }
            if (audio != null) {
                int rate = Integer.parseInt(audio.optString("sample_rate", "0"));
                int channels = audio.optInt("channels");
                String codec = audio.optString("codec_name");
                String type = codec.startsWith("pcm_s") || codec.startsWith("pcm_u") || codec.startsWith("pcm_f")
                        ? MediaFormat.MIMETYPE_AUDIO_RAW : AUDIO_CODECS.get(codec);
                MediaFormat track = MediaFormat.createAudioFormat(
                        type != null ? type : "audio/" + codec, rate, channels);
                track.setLong(MediaFormat.KEY_DURATION, durationMs * 1000);
                track.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT);
                tracks.set(audioIndex, track);
                trackSamples.set(audioIndex, run("ffmpeg", "-v", "error", "-i", file.getPath(), "-map", "0:a:0",
                        "-vn", "-f", "s16le", "-acodec", "pcm_s16le", "-ar", String.valueOf(rate),
                        "-ac", String.valueOf(channels), "pipe:1"));
            }
            if (video != null && durationMs > 0) {
                for (int i = 0; i < FRAMES; i++) {
                    long timeUs = durationMs * 1000 * i / FRAMES;
                    byte[] png = run("ffmpeg", "-v", "error", "-ss", String.format(Locale.US, "%.6f", timeUs / 1e6),
                            "-i", file.getPath(), "-frames:v", "1", "-f", "image2", "-c:v", "png", "pipe:1");
                    if (png.length > 0) frames.put(timeUs, png);
                }
            }
        } catch (Exception e) {
            tracks.clear();
            trackSamples.clear();
            frames.clear();
        }
    }

    private static String tag(JSONObject tags, String name) {
        for (java.util.Iterator<String> keys = tags.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.equalsIgnoreCase(name)) return tags.optString(key);
        }
        return null;
    }

    /**
     * Hands what was read to the shadows under each name the file is opened by (its path, its file:// URI and its
     * media store item URIs); a name given earlier to another version of the file is taken back first.
     */
    void register(List<String> names) {
        this.names = names;
        for (String name : names) {
            DataSource source = DataSource.toDataSource(name);
            staticMap(ShadowMediaExtractor.class, "tracksMap").remove(source);
            staticMap(ShadowMediaMetadataRetriever.class, "metadata").remove(source);
            staticMap(ShadowMediaMetadataRetriever.class, "frames").remove(source);
            if (durationMs <= 0 && tracks.isEmpty()) continue;
            for (int i = 0; i < tracks.size(); i++) {
                ShadowMediaExtractor.addTrack(source, tracks.get(i), trackSamples.get(i));
            }
            boolean hasAudio = false;
            for (MediaFormat track : tracks) {
                hasAudio |= track.getString(MediaFormat.KEY_MIME).startsWith("audio/");
            }
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                    String.valueOf(durationMs));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, mimeType);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS,
                    String.valueOf(tracks.size()));
            if (title != null) ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, title);
            if (artist != null) ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ARTIST, artist);
            if (album != null) ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ALBUM, album);
            if (hasAudio) ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
            if (width > 0) {
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
            }
            if (!frames.isEmpty()) {
                NearestFrames nearest = new NearestFrames();
                for (Map.Entry<Long, byte[]> frame : frames.entrySet()) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(frame.getValue(), 0, frame.getValue().length);
                    if (bitmap == null) continue;
                    ShadowMediaMetadataRetriever.addFrame(source, frame.getKey(), bitmap);
                    nearest.put(frame.getKey(), bitmap);
                }
                // The shadow answers only the exact times it was given; the device gives the frame shown at any time.
                staticMap(ShadowMediaMetadataRetriever.class, "frames").put(source, nearest);
            }
        }
    }

    /** The frame shown at a time is the last one taken at or before it (the first one before that). */
    private static final class NearestFrames extends TreeMap<Long, Bitmap> {
        @Override
        public Bitmap get(Object key) {
            Map.Entry<Long, Bitmap> entry = key instanceof Long ? floorEntry((Long) key) : null;
            if (entry == null) entry = firstEntry();
            return entry == null ? null : entry.getValue();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<DataSource, Object> staticMap(Class<?> shadow, String name) {
        try {
            Field field = shadow.getDeclaredField(name);
            field.setAccessible(true);
            return (Map<DataSource, Object>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Robolectric's " + shadow.getSimpleName() + " has no " + name, e);
        }
    }

    /** Runs a command and gives what it wrote; a failing command is an IOException. */
    static byte[] run(String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] out = process.getInputStream().readAllBytes();
        try {
            int exit = process.waitFor();
            if (exit != 0) throw new IOException(Arrays.toString(command) + " exited with " + exit);
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return out;
    }
}
