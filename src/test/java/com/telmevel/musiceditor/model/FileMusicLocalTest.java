/*
 * Checks two display helpers of FileMusicLocal under Robolectric: the size text for a small size
 * value, and the extension and display name for a name that has no dot.
 */
package com.telmevel.musiceditor.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileMusicLocalTest {

    @Test
    public void aSmallFileShowsItsOwnSizeInKilobytes() {
        FileMusicLocal audio = new FileMusicLocal();
        audio.setSize_on_disk(50L);

        assertEquals("50KB", audio.sizeStrWithKB());
    }

    @Test
    public void aNameWithoutADotHasNoExtensionAndShowsWhole() {
        FileMusicLocal audio = new FileMusicLocal();
        audio.setName("Demo");

        // The extension is expected to be an empty string, not null, and the display name keeps
        // the whole name.
        assertEquals("", audio.getExtensionFile());
        assertEquals("Demo", audio.getNameDisplay());
    }
}
