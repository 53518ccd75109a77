// Stands in for com.arthenica.mobileffmpeg.StatisticsCallback of mobile-ffmpeg 4.3.x (not served by any
// registry): receives each progress report of the running ffmpeg.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {

    void apply(Statistics statistics);
}
