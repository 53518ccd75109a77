/*
 * Checks that formatTime switches between minutes:seconds and hours:minutes:seconds for
 * millisecond inputs.
 */
package com.telmevel.musiceditor.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilsTest {

    @Test
    public void formatTimeShowsHoursOnlyWhenThereAreSome() {
        assertEquals("01:05", TimeUtilsKt.formatTime(65_000L));
        assertEquals("01:02:05", TimeUtilsKt.formatTime(3_725_000L));
        // 90,000,000 ms is 25 hours, and the hours keep counting past 24 instead of wrapping into
        // days.
        assertEquals("25:00:00", TimeUtilsKt.formatTime(90_000_000L));
    }
}
