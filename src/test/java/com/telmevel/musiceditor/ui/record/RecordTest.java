/*
 * Records through the real Recorder screen, using a microphone that Device.setMicrophone feeds
 * from an ffmpeg-generated sine WAV. The main test checks the saved MP3's length and loudness with
 * Screens' ffmpeg helpers, along with its MediaStore row and the daily counters. start() builds
 * Home for each test and screen() waits for the Recorder fragment. listen() pumps the main looper
 * in real time while the recorder runs, collecting the hundredths label. The other two tests cover
 * a name that cannot be given and a storage check that refuses to start.
 */
package com.telmevel.musiceditor.ui.record;

import static com.telmevel.musiceditor.Screens.ffmpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.Screens;
import com.telmevel.musiceditor.device.Device;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.utils.SharePreferenceUtils;
import com.telmevel.musiceditor.utils.wave.VisualizerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Recording a tone from the microphone, with a pause, and saving it under a name, as a user does. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    @Test
    public void recordsATwoSecondToneWithAPauseAndSavesItAsTakeOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(Environment.getExternalStorageDirectory(), "Music Editor/Record");
        assertTrue(folder.mkdirs());
        // An existing take, so that the save dialog's duplicate-name check has a file to hit.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=1", new File(folder, "Old take.mp3").getPath());
        File tone = new File(app.getCacheDir(), "tone.wav");
        // The tone runs 20 s, far longer than the roughly two seconds recorded, so the
        // microphone's input outlasts the recording.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=20", tone.getPath());
        MainActivity main = start(app, tone);

        Screens.click(main, R.id.imvRecorder);
        RecordFragment record = screen(main);
        Screens.idle(600); // the click guard's half second passes before each recording part
        // Taken before the tap, so the accumulated value is an upper bound on how long the
        // recorder could have run.
        long began = System.nanoTime();
        Screens.click(main, R.id.imvStartRecord);
        File take = record.getRecordFile();
        // The working file is named "Record (n).mp3" and is written straight into the Record
        // folder; saving later renames it.
        assertTrue(take.getName(), take.getName().matches("Record \\(\\d+\\)\\.mp3"));
        assertEquals(folder, take.getParentFile());
        // The hundredths move (any one reading may be ":00", after whole seconds).
        assertTrue(listen(main, 1000).size() > 1);
        Screens.click(main, R.id.imvPlayPause); // pause
        // Adds the first part's wall-clock time; the resume below adds the second part's.
        long recorded = System.nanoTime() - began;
        // Reads the visualizer's private amplitude list: a non-empty list means microphone levels
        // reached the view.
        assertFalse(amplitudes(main).isEmpty());
        // While paused, the hundredths label must hold still through a full second of listening.
        String paused = text(main, R.id.tvTimeMillisecond);
        listen(main, 1000);
        assertEquals(paused, text(main, R.id.tvTimeMillisecond));

        Screens.idle(600);
        began = System.nanoTime();
        Screens.click(main, R.id.imvPlayPause); // resume
        listen(main, 1000);
        // Two parts of about a second each, so the minutes:seconds label has left "00:00".
        assertNotEquals("00:00", text(main, R.id.tvTimeMinuteSecond));
        Screens.click(main, R.id.imvStopRecord);
        recorded += System.nanoTime() - began;

        // Stop opens the save dialog, found here by its fragment tag.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("SaveFileAudioDialog");
        EditText name = dialog.requireView().findViewById(R.id.edtInput);
        // The suggested name is written without a space, unlike the working file's name.
        assertEquals("Record(1)", name.getText().toString());
        name.setText("  ");
        dialog.requireView().findViewById(R.id.tvOK).performClick();
        assertEquals("Name is empty", ShadowToast.getTextOfLatestToast());
        name.setText("Old take");
        dialog.requireView().findViewById(R.id.tvOK).performClick();
        // "Old take" collides with the existing "Old take.mp3", so the extension is added before
        // the existence check.
        assertEquals("This name already exists", ShadowToast.getTextOfLatestToast());
        // A refused name keeps the dialog shown so the user can try again.
        assertTrue(dialog.isAdded());
        name.setText("take one");
        dialog.requireView().findViewById(R.id.tvOK).performClick();
        Screens.idle(0);

        File saved = new File(folder, "take one.mp3");
        assertTrue(saved.isFile());
        // Saving moves the take to the chosen name; no working file is left behind.
        assertFalse(take.exists());
        assertEquals("File saved", ShadowToast.getTextOfLatestToast());
        // A successful save restarts MainActivity with FLAG_ACTIVITY_CLEAR_TASK, which replaces
        // the whole back stack.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // About 2 s: no less than the two listens, no more than the recorder ran (a loaded machine is slow to tap).
        double seconds = Screens.seconds(saved);
        // Worked bounds: two listens of 1000 ms give at least 2 s of sound, allowing 0.1 s below;
        // if the parts ran 2.3 s by the clock, the file must be shorter than 2.4 s.
        assertTrue(seconds + " s", seconds > 1.9 && seconds < recorded / 1e9 + 0.1);
        // The sine's mean volume is about -21 dB; silence would be -91 dB.
        assertEquals(-21.0, Screens.meanVolume(saved, 0, seconds), 1.5);

        // The saved file must be registered in MediaStore: its row is looked up by absolute path
        // in the DATA column.
        try (Cursor row = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.SIZE, MediaStore.Audio.Media.DURATION},
                MediaStore.MediaColumns.DATA + "=?", new String[]{saved.getAbsolutePath()}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("take one.mp3", row.getString(0));
            assertEquals(saved.length(), row.getLong(1));
            // The app times the parts by the clock, from the tap on: no shorter than the sound.
            long duration = row.getLong(2);
            // Duration is in ms: with a 2.05 s file it must exceed 1950, and it must stay under
            // the measured recording time plus 100 ms.
            assertTrue(duration + " ms", duration > seconds * 1000 - 100 && duration < recorded / 1e6 + 100);
        }
        // Counted for the day: the start set the count to 1, the save added one.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR),
                SharePreferenceUtils.getIntValue("Day_Cutter_Recorder", app, 0));
        assertEquals(2, SharePreferenceUtils.getIntValue("Count_Recorder", app, 0));
    }

    @Test
    public void aNameThatCannotBeGivenIsToldAndTheTakeKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = start(app, null);
        Screens.click(main, R.id.imvRecorder);
        RecordFragment record = screen(main);
        Screens.idle(600);
        Screens.click(main, R.id.imvStartRecord);
        File take = record.getRecordFile();
        // Half a second of recording is enough to produce a file before the failing save.
        listen(main, 500);
        Screens.idle(600);
        Screens.click(main, R.id.imvStopRecord);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("SaveFileAudioDialog");
        ((EditText) dialog.requireView().findViewById(R.id.edtInput)).setText("Live/take");
        dialog.requireView().findViewById(R.id.tvOK).performClick();
        Screens.idle(0);

        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
        assertTrue(take.isFile());
        // With no restart intent, the app stays on the Recorder and the take stays on disk for
        // another try.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void lowStorageIsToldAndTheRecorderStaysReadyToStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A mounted storage with 10 blocks (40 KB) free.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // registerStats(path, total blocks, free blocks, available blocks): a large disk with only
        // 10 blocks left.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 10, 10);
        MainActivity main = start(app, null);
        Screens.click(main, R.id.imvRecorder);
        RecordFragment record = screen(main);
        Screens.idle(600);
        Screens.click(main, R.id.imvStartRecord);
        assertEquals("Not enough storage space", ShadowToast.getTextOfLatestToast());
        assertEquals(0, record.getState());
        // The start button still shows and stop stays hidden, so the screen is ready for another
        // attempt.
        assertEquals(View.VISIBLE, main.findViewById(R.id.imvStartRecord).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imvStopRecord).getVisibility());
    }

    // ---- helpers ----

    /** Unsubscribed Home with storage and microphone granted, the microphone hearing the sound. */
    private static MainActivity start(Application app, File sound) throws ReflectiveOperationException {
        SharePreferenceUtils.putStringValue("Status_Subscription", "Not_Subscription", app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Device.install(app);
        // The other two tests pass null here, as they check no sound.
        Device.setMicrophone(sound);
        Screens.newProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        Screens.idle(1000);
        return main;
    }

    /**
     * Waits until the Recorder is the current screen before casting, since the tile's tap switches
     * screens asynchronously.
     */
    private static RecordFragment screen(MainActivity main) {
        Screens.waitFor(() -> Screens.current(main) instanceof RecordFragment);
        return (RecordFragment) Screens.current(main);
    }

    /**
     * Lets the recorder run for the given real time, the screen's main thread running meanwhile; returns the
     * hundredths the timer showed.
     */
    private static Set<String> listen(MainActivity main, long millis) throws InterruptedException {
        // A set, so a caller can count the distinct readings: more than one means the timer
        // advanced.
        Set<String> shown = new HashSet<>();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each pass runs the main looper, letting the recorder's timer updates reach the label
            // before it is read; the 10 ms sleep lets real time pass for the recording.
            Screens.idle(0);
            shown.add(text(main, R.id.tvTimeMillisecond));
            Thread.sleep(10);
        }
        Screens.idle(0);
        return shown;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Float> amplitudes(MainActivity main) throws ReflectiveOperationException {
        // Reflection on the private field; renaming that field in VisualizerView breaks this
        // helper.
        Field field = VisualizerView.class.getDeclaredField("amplitudes");
        field.setAccessible(true);
        return (List<Float>) field.get(main.findViewById(R.id.visualizerView));
    }
}
