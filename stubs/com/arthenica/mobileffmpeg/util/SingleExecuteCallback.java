// Stands in for com.arthenica.mobileffmpeg.util.SingleExecuteCallback of mobile-ffmpeg 4.3.x (not served by
// any registry): the callback that receives the return code and output of one ffmpeg run.
package com.arthenica.mobileffmpeg.util;

public interface SingleExecuteCallback {

    void apply(int returnCode, String executeOutput);
}
