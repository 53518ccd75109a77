// Stands in for com.arthenica.mobileffmpeg.LogMessage of mobile-ffmpeg 4.3.x (not served by any registry):
// one line that the ffmpeg process wrote to its log (stderr).
package com.arthenica.mobileffmpeg;

public class LogMessage {

    private final String text;

    public LogMessage(final String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
