// Part of the device stand-in (see Device): the device's media store, the ContentProvider of the authority
// "media". Its rows are the files under the emulated external storage, scanned again at every call so that
// files written since appear, changed ones are read again and removed ones go; each media file is read by
// MediaFile (ffprobe/ffmpeg) and handed to Robolectric's shadows. Rows live in an in-memory SQLite table, so the
// caller's selection, its values and its sort order are SQL run as given. Inserted and updated values are kept
// until the file changes.
package com.telmevel.musiceditor.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.AudioColumns;
import android.provider.MediaStore.Files.FileColumns;
import android.provider.MediaStore.MediaColumns;
import android.provider.MediaStore.Video.VideoColumns;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {

    private static final String TABLE = "files";

    private SQLiteDatabase db;
    /** What was read of each file in the table, by path. */
    private final Map<String, MediaFile> files = new HashMap<>();

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // Only these columns exist here, so a projection, selection or sort order that names
        // another column of the platform's media store, such as RELATIVE_PATH, ALBUM_ID or
        // BUCKET_DISPLAY_NAME, makes SQLite throw, while the platform's store has those columns.
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + MediaColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + MediaColumns.DATA + " TEXT UNIQUE NOT NULL, "
                + MediaColumns.TITLE + " TEXT, "
                + MediaColumns.DISPLAY_NAME + " TEXT, "
                + AudioColumns.ARTIST + " TEXT, "
                + AudioColumns.ALBUM + " TEXT, "
                + MediaColumns.DATE_ADDED + " INTEGER, "
                + MediaColumns.DATE_MODIFIED + " INTEGER, "
                + MediaColumns.DURATION + " INTEGER, "
                + MediaColumns.SIZE + " INTEGER, "
                + FileColumns.MEDIA_TYPE + " INTEGER, "
                + MediaColumns.MIME_TYPE + " TEXT, "
                + MediaColumns.WIDTH + " INTEGER, "
                + MediaColumns.HEIGHT + " INTEGER, "
                + AudioColumns.IS_MUSIC + " INTEGER, "
                + AudioColumns.IS_RINGTONE + " INTEGER, "
                + AudioColumns.IS_ALARM + " INTEGER, "
                + AudioColumns.IS_NOTIFICATION + " INTEGER, "
                + AudioColumns.IS_PODCAST + " INTEGER)");
        return true;
    }

    /**
     * Brings the table in line with the files under the external storage: new and changed files are read,
     * rows of files gone are dropped. Returns whether anything changed.
     */
    synchronized boolean scan() {
        boolean changed = false;
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), found);
        Map<String, File> present = new HashMap<>();
        for (File file : found) present.put(file.getAbsolutePath(), file);
        for (String path : new ArrayList<>(files.keySet())) {
            if (!present.containsKey(path)) {
                files.remove(path);
                db.delete(TABLE, MediaColumns.DATA + "=?", new String[]{path});
                changed = true;
            }
        }
        for (File file : found) {
            MediaFile known = files.get(file.getAbsolutePath());
            if (known == null || !known.isCurrent()) {
                read(file, null);
                changed = true;
            }
        }
        return changed;
    }

    private static void collect(File dir, List<File> found) {
        File[] children = dir.listFiles();
        if (children == null) return;
        Arrays.sort(children);
        for (File child : children) {
            if (child.getName().startsWith(".")) continue;
            if (child.isDirectory()) {
                // As on the device, apps' private folders are not scanned.
                String name = child.getName();
                File parent = child.getParentFile();
                if (parent != null && parent.getName().equals("Android") && (name.equals("data") || name.equals("obb"))) {
                    continue;
                }
                collect(child, found);
            } else {
                found.add(child);
            }
        }
    }

    /** Reads one file into its row (made if missing), the given values on top; returns the row's id. */
    private long read(File file, ContentValues given) {
        MediaFile media = new MediaFile(file);
        if (media.isPlayable()) media.probe();
        String path = file.getAbsolutePath();
        files.put(path, media);
        ContentValues values = new ContentValues();
        values.put(MediaColumns.DATA, path);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        values.put(MediaColumns.TITLE, media.title != null ? media.title : dot > 0 ? name.substring(0, dot) : name);
        values.put(MediaColumns.DISPLAY_NAME, name);
        values.put(AudioColumns.ARTIST, media.artist);
        values.put(AudioColumns.ALBUM, media.album);
        values.put(MediaColumns.DATE_MODIFIED, media.lastModified / 1000);
        values.put(MediaColumns.SIZE, media.size);
        values.put(FileColumns.MEDIA_TYPE, media.mediaType);
        values.put(MediaColumns.MIME_TYPE, media.mimeType);
        if (media.isPlayable()) values.put(MediaColumns.DURATION, media.durationMs);
        if (media.width > 0) {
            values.put(MediaColumns.WIDTH, media.width);
            values.put(MediaColumns.HEIGHT, media.height);
        }
        values.put(AudioColumns.IS_MUSIC, media.mediaType == FileColumns.MEDIA_TYPE_AUDIO ? 1 : 0);
        if (given != null) values.putAll(given);
        long id = idOf(path);
        if (id < 0) {
            values.put(MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            id = db.insertOrThrow(TABLE, null, values);
        } else {
            db.update(TABLE, values, MediaColumns._ID + "=" + id, null);
        }
        media.register(namesOf(path, id, media.mediaType));
        return id;
    }

    private long idOf(String path) {
        try (Cursor cursor = db.query(TABLE, new String[]{MediaColumns._ID}, MediaColumns.DATA + "=?",
                new String[]{path}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    /** The names a file is opened by: its path, its file:// URI and its item URIs here. */
    private static List<String> namesOf(String path, long id, int mediaType) {
        List<String> names = new ArrayList<>();
        names.add(path);
        names.add(Uri.fromFile(new File(path)).toString());
        // One table serves every volume (getContentUriForPath may name "internal" for a path in the storage).
        for (String volume : new String[]{MediaStore.VOLUME_EXTERNAL, MediaStore.VOLUME_EXTERNAL_PRIMARY,
                MediaStore.VOLUME_INTERNAL}) {
            names.add(ContentUris.withAppendedId(MediaStore.Files.getContentUri(volume), id).toString());
            if (mediaType == FileColumns.MEDIA_TYPE_AUDIO) {
                names.add(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri(volume), id).toString());
            } else if (mediaType == FileColumns.MEDIA_TYPE_VIDEO) {
                names.add(ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(volume), id).toString());
            }
        }
        return names;
    }

    /** The rows a URI names: content://media/<volume>/{audio/media,video/media,file}[/<id>]. */
    private static final class Target {
        final String where;
        final List<String> args = new ArrayList<>();
        final int mediaType;
        final Uri collection;
        final boolean item;

        Target(Uri uri) {
            List<String> segments = uri.getPathSegments();
            if (segments.size() < 2) throw new IllegalArgumentException("Unknown URI " + uri);
            String volume = segments.get(0);
            String kind = segments.get(1);
            int next;
            if (kind.equals("audio") && segments.size() >= 3 && segments.get(2).equals("media")) {
                mediaType = FileColumns.MEDIA_TYPE_AUDIO;
                collection = MediaStore.Audio.Media.getContentUri(volume);
                next = 3;
            } else if (kind.equals("video") && segments.size() >= 3 && segments.get(2).equals("media")) {
                mediaType = FileColumns.MEDIA_TYPE_VIDEO;
                collection = MediaStore.Video.Media.getContentUri(volume);
                next = 3;
            } else if (kind.equals("file")) {
                mediaType = -1;
                collection = MediaStore.Files.getContentUri(volume);
                next = 2;
            } else {
                // Any collection other than audio media, video media and files, for example
                // images/media, ends here in IllegalArgumentException, while the platform's store
                // serves images and other collections too.
                throw new IllegalArgumentException("Unknown URI " + uri);
            }
            StringBuilder sql = new StringBuilder();
            if (mediaType >= 0) {
                sql.append(FileColumns.MEDIA_TYPE).append("=?");
                args.add(String.valueOf(mediaType));
            }
            item = segments.size() > next;
            if (item) {
                if (sql.length() > 0) sql.append(" AND ");
                sql.append(MediaColumns._ID).append("=?");
                args.add(String.valueOf(Long.parseLong(segments.get(next))));
            }
            where = sql.length() > 0 ? sql.toString() : null;
        }

        String where(String selection) {
            if (selection == null || selection.isEmpty()) return where;
            return where == null ? selection : where + " AND (" + selection + ")";
        }

        String[] args(String[] selectionArgs) {
            List<String> all = new ArrayList<>(args);
            if (selectionArgs != null) all.addAll(Arrays.asList(selectionArgs));
            return all.toArray(new String[0]);
        }
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        Target target = new Target(uri);
        // The storage is read again at every query, so a file written by any means appears at
        // once, while the platform's store shows only files its scanner has seen or an app has
        // inserted.
        scan();
        Cursor cursor = db.query(TABLE, projection, target.where(selection), target.args(selectionArgs),
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Takes a row for a file (DATA); a file already in the table gets the values on top of what was read of it.
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Target target = new Target(uri);
        String path = values.getAsString(MediaColumns.DATA);
        // An insert must name DATA here, while the platform's store can also make the file itself
        // from DISPLAY_NAME and RELATIVE_PATH.
        if (path == null) throw new IllegalArgumentException("No " + MediaColumns.DATA + " in " + values);
        scan();
        ContentValues given = new ContentValues(values);
        if (target.mediaType >= 0 && !given.containsKey(FileColumns.MEDIA_TYPE)) {
            given.put(FileColumns.MEDIA_TYPE, target.mediaType);
        }
        long id = read(new File(path), given);
        Uri item = ContentUris.withAppendedId(target.collection, id);
        notifyChange(item, id);
        return item;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = new Target(uri);
        scan();
        List<Long> ids = idsOf(target, selection, selectionArgs);
        int count = db.update(TABLE, values, target.where(selection), target.args(selectionArgs));
        for (long id : ids) notifyChange(ContentUris.withAppendedId(target.collection, id), id);
        return count;
    }

    /** As on the device, deleting a row deletes its file. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = new Target(uri);
        scan();
        List<Long> ids = idsOf(target, selection, selectionArgs);
        int count = 0;
        for (long id : ids) {
            try (Cursor cursor = db.query(TABLE, new String[]{MediaColumns.DATA}, MediaColumns._ID + "=" + id,
                    null, null, null, null)) {
                if (cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    new File(path).delete();
                    files.remove(path);
                }
            }
            count += db.delete(TABLE, MediaColumns._ID + "=" + id, null);
            notifyChange(ContentUris.withAppendedId(target.collection, id), id);
        }
        return count;
    }

    private List<Long> idsOf(Target target, String selection, String[] selectionArgs) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE, new String[]{MediaColumns._ID}, target.where(selection),
                target.args(selectionArgs), null, null, null)) {
            while (cursor.moveToNext()) ids.add(cursor.getLong(0));
        }
        return ids;
    }

    private void notifyChange(Uri item, long id) {
        getContext().getContentResolver().notifyChange(item, null);
        for (String volume : new String[]{item.getPathSegments().get(0), MediaStore.VOLUME_EXTERNAL}) {
            Uri file = ContentUris.withAppendedId(MediaStore.Files.getContentUri(volume), id);
            if (!file.equals(item)) getContext().getContentResolver().notifyChange(file, null);
        }
    }

    /** Tells observers of the whole store that files changed. */
    void notifyAll(String volume) {
        getContext().getContentResolver().notifyChange(MediaStore.Files.getContentUri(volume), null);
        getContext().getContentResolver().notifyChange(MediaStore.Audio.Media.getContentUri(volume), null);
        getContext().getContentResolver().notifyChange(MediaStore.Video.Media.getContentUri(volume), null);
    }

    @Override
    public synchronized String getType(Uri uri) {
        Target target = new Target(uri);
        // A URI naming a whole collection gets null here, while the platform's store answers with
        // the collection's directory type, such as vnd.android.cursor.dir/audio.
        if (!target.item) return null;
        try (Cursor cursor = db.query(TABLE, new String[]{MediaColumns.MIME_TYPE}, target.where(null),
                target.args(null), null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The row of the file at the path, or null. */
    synchronized Uri uriOf(String path) {
        long id = idOf(new File(path).getAbsolutePath());
        return id < 0 ? null : ContentUris.withAppendedId(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), id);
    }

    /** What was read of a file in the table, or null. */
    synchronized MediaFile fileAt(String path) {
        return files.get(path);
    }

    /** Every file in the table. */
    synchronized List<MediaFile> allFiles() {
        return new ArrayList<>(files.values());
    }
}
