// Stands in for com.arthenica.mobileffmpeg.Statistics of mobile-ffmpeg 4.3.x (not served by any registry):
// one progress report of the ffmpeg process, read from its -progress output.
package com.arthenica.mobileffmpeg;

public class Statistics {

    private final int videoFrameNumber;
    private final int time;

    public Statistics(final int videoFrameNumber, final int time) {
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /**
     * Output time reached, in milliseconds.
     */
    public int getTime() {
        return time;
    }
}
