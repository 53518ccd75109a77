// Part of the device stand-in (see Device): the phone's media scanner. MediaScannerConnection.scanFile reads the
// external storage again, so the files it is given are known to the media store and the media framework, and
// then calls the listener on the main thread with each file's row in the media store (null for a file that is
// not there), where Robolectric's connection never calls back. Registered for every run in
// src/test/resources/robolectric.properties.
package com.telmevel.musiceditor.device;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@Implements(MediaScannerConnection.class)
public class MediaScanner extends ShadowMediaScannerConnection {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
        if (!Device.installed()) return;
        Device.refresh();
        if (callback == null) return;
        for (String path : paths) {
            Uri uri = Device.uriOf(path);
            new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(path, uri));
        }
    }
}
