/*
 * Checks that AudioUtils turns a millisecond count into clock text cut to hundredths, with and
 * without an hours field.
 */
package com.telmevel.musiceditor.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioUtilsTest {

    @Test
    public void timeTextsShowHundredthsOfTheSecond() {
        // 2345 ms is 2 s and 345 ms, shown as .34, so the last millisecond digit is cut off.
        assertEquals("00:00:02.34", AudioUtils.INSTANCE.getTimeAudioCut(2_345L));
        assertEquals("00:02.34", AudioUtils.INSTANCE.getDurationCut(2_345L));
    }
}
