/*
 * Checks that MemoryUtils judges low storage by the free space on mounted external storage rather
 * than by total capacity.
 */
package com.telmevel.musiceditor.utils;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryUtilsTest {

    @Test
    public void lowStorageIsJudgedByAvailableBlocksNotTotalBlocks() {
        // Sets the storage state to mounted before stats are registered for its directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1,000,000 blocks in all, but only 10 (40 KB) free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 10, 10);

        // Ten free blocks must count as insufficient even though the total capacity is large.
        assertTrue(MemoryUtils.INSTANCE.isInsufficientStorageAvailable());
    }
}
