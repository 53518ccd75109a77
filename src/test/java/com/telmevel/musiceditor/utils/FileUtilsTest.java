/*
 * Covers two FileUtils helpers: the audio check that answers through a callback, and the naming of
 * a cut file built from an input track. Robolectric's media extractor shadow supplies the track
 * list that the check reads.
 */
package com.telmevel.musiceditor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import com.telmevel.musiceditor.model.FileMusicLocal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFileWithoutAnAudioTrackIsReportedInvalidOnce() throws Exception {
        File file = folder.newFile("clip.mp4");
        // Registers only a video track for this path, so the extractor finds no audio track in the
        // file.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240), new byte[16]);
        List<Boolean> answers = new ArrayList<>();

        FileUtils.INSTANCE.checkAudioValid(file, error -> {
            answers.add(error);
            return kotlin.Unit.INSTANCE;
        });

        // Exactly one answer of true means the error is reported once, with no second answer
        // following it.
        assertEquals(List.of(true), answers);
    }

    @Test
    public void anInputNameWithoutADotIsKeptWholeInTheOutputName() {
        FileMusicLocal input = new FileMusicLocal();
        input.setName("Demo");
        input.setPath("/sdcard/Music/Demo");

        String name = FileUtils.INSTANCE.getFileCutterFromInput(input, "Music Editor/Cut").getName();
        // The expected name is the prefix Cut, the whole name Demo, a number in parentheses, then
        // .mp3; the assertion message shows the actual name on failure.
        assertTrue(name, name.matches("CutDemo\\(\\d+\\)\\.mp3"));
    }
}
