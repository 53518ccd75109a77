// Stands in for com.arthenica.mobileffmpeg.LogCallback of mobile-ffmpeg 4.3.x (not served by any registry):
// receives each log line of the running ffmpeg.
package com.arthenica.mobileffmpeg;

public interface LogCallback {

    void apply(LogMessage message);
}
