// Stands in for com.arthenica.mobileffmpeg.FFmpeg of mobile-ffmpeg 4.3.x (not served by any registry): runs
// one command with the system's ffmpeg binary as a separate process and returns its exit code (255 when
// cancelled). The arguments go to the process as they are; the process's stderr lines go to Config's log
// callback and its -progress reports to Config's statistics callback.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

    private static final int RETURN_CODE_CANCEL = 255;
    private static final Object lock = new Object();
    private static Process running;
    private static boolean cancelled;

    /**
     * Runs synchronously, so call it off the main thread.
     */
    public static int execute(final String[] command) {
        final List<String> arguments = new ArrayList<>(Arrays.asList(
                "ffmpeg", "-nostdin", "-hide_banner", "-nostats", "-progress", "pipe:1"));
        arguments.addAll(Arrays.asList(command));
        Config.commandStarted();
        final Process process;
        synchronized (lock) {
            cancelled = false;
            try {
                process = new ProcessBuilder(arguments).start();
            } catch (final IOException e) {
                Config.log(e.toString());
                return 1;
            }
            running = process;
        }
        final Thread logReader = new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Config.log(line);
                }
            } catch (final IOException ignored) {
                // the process went away
            }
        }, "ffmpeg-log");
        logReader.start();
        int returnCode;
        try {
            readProgress(process);
            returnCode = process.waitFor();
            logReader.join();
        } catch (final InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            returnCode = RETURN_CODE_CANCEL;
        }
        synchronized (lock) {
            running = null;
            if (cancelled) {
                returnCode = RETURN_CODE_CANCEL;
            }
        }
        return returnCode;
    }

    /**
     * Stops the running command, if any; its execute then returns 255.
     */
    public static void cancel() {
        synchronized (lock) {
            if (running != null) {
                cancelled = true;
                running.destroy();
            }
        }
    }

    /**
     * Reads ffmpeg's -progress blocks (key=value lines, each block ending with a progress= line) and reports
     * the output time reached, in milliseconds, and the video frame number.
     */
    private static void readProgress(final Process process) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            int frame = -1;
            int time = -1;
            String line;
            while ((line = reader.readLine()) != null) {
                final int equals = line.indexOf('=');
                if (equals < 0) {
                    continue;
                }
                final String key = line.substring(0, equals).trim();
                final String value = line.substring(equals + 1).trim();
                if (key.equals("frame")) {
                    frame = (int) parseLong(value);
                } else if (key.equals("out_time_us")) {
                    final long microseconds = parseLong(value);
                    time = microseconds < 0 ? -1 : (int) (microseconds / 1000);
                } else if (key.equals("progress")) {
                    Config.statistics(frame, time);
                    frame = -1;
                    time = -1;
                }
            }
        } catch (final IOException ignored) {
            // the process went away
        }
    }

    private static long parseLong(final String value) {
        try {
            return Long.parseLong(value);
        } catch (final NumberFormatException e) {
            return -1;
        }
    }
}
