// Stands in for com.arthenica.mobileffmpeg.Config of mobile-ffmpeg 4.3.x (not served by any registry): holds
// the log and statistics callbacks and the output of the last command run by FFmpeg (which hands the work to
// the system's ffmpeg binary). Callbacks are delivered on the main thread; an exception a callback throws is
// logged and dropped, as the library does.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Config {

    private static final String TAG = "mobile-ffmpeg";

    private static volatile LogCallback logCallback;
    private static volatile StatisticsCallback statisticsCallback;
    private static volatile Statistics lastReceivedStatistics;
    private static final StringBuilder lastCommandOutput = new StringBuilder();
    private static Handler mainHandler;

    public static void enableLogCallback(final LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(final StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /**
     * Forgets the statistics received so far, so the next report starts from nothing.
     */
    public static void resetStatistics() {
        lastReceivedStatistics = null;
    }

    public static String getLastCommandOutput() {
        synchronized (lastCommandOutput) {
            return lastCommandOutput.toString();
        }
    }

    static void commandStarted() {
        synchronized (lastCommandOutput) {
            lastCommandOutput.setLength(0);
        }
        lastReceivedStatistics = null;
    }

    static void log(final String line) {
        synchronized (lastCommandOutput) {
            lastCommandOutput.append(line).append('\n');
        }
        final LogCallback callback = logCallback;
        if (callback != null) {
            post(() -> callback.apply(new LogMessage(line)));
        }
    }

    /**
     * A negative time or frame (ffmpeg wrote N/A) keeps the value last received.
     */
    static void statistics(final int videoFrameNumber, final int time) {
        final Statistics last = lastReceivedStatistics;
        final Statistics statistics = new Statistics(
                videoFrameNumber >= 0 ? videoFrameNumber : (last != null ? last.getVideoFrameNumber() : 0),
                time >= 0 ? time : (last != null ? last.getTime() : 0));
        lastReceivedStatistics = statistics;
        final StatisticsCallback callback = statisticsCallback;
        if (callback != null) {
            post(() -> callback.apply(statistics));
        }
    }

    private static synchronized void post(final Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(() -> {
            try {
                runnable.run();
            } catch (final Exception e) {
                Log.e(TAG, "Exception thrown inside a callback.", e);
            }
        });
    }
}
