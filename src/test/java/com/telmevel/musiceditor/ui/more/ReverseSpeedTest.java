/*
 * Drives the Reverse and Speed tools from the More screen under Robolectric and checks the audio
 * that real ffmpeg produces. reverseScreen writes Bell.wav (2 s of tone, then 2 s of silence) and
 * speedScreen writes a 4-second Drum.mp3; both then call home(subscribed), tap a tile, pick the
 * first file through pickFirst and wait for their screen. The tests read results from the
 * fragments' view models, from files under Music Editor and from the activity intents that the
 * shadows record. Whether home writes Free_Trial decides whether saving proceeds or opens the
 * SubHomeActivity offer, which assertOffer checks.
 */
package com.telmevel.musiceditor.ui.more;

import static com.telmevel.musiceditor.Screens.ffmpeg;
import static com.telmevel.musiceditor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.Screens;
import com.telmevel.musiceditor.base.view.BaseFragment;
import com.telmevel.musiceditor.device.Device;
import com.telmevel.musiceditor.ui.SubHomeActivity;
import com.telmevel.musiceditor.ui.home.HomeFragment;
import com.telmevel.musiceditor.ui.loading.LoadingHandleFragment;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.ui.more.reverse.ReverseFragment;
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeFragment;
import com.telmevel.musiceditor.ui.select_audio.SelectFileFragment;
import com.telmevel.musiceditor.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

/** Home → More → Reverse / Speed → Select File (4 / 3) → the loading screen (5 / 4), with real ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class ReverseSpeedTest {

    private Application app;
    private File music;
    private File storage;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        storage = Environment.getExternalStorageDirectory();
        music = new File(storage, "Music");
        assertTrue(music.mkdirs() || music.isDirectory());
        // Each test starts from a new process state, before its own helper builds the one
        // MainActivity it uses.
        Screens.newProcess();
    }

    @Test
    public void reverseTurnsToneThenSilenceIntoSilenceThenToneAndSaveGoesHome() throws Exception {
        MainActivity main = reverseScreen(true);
        File out = reversed(main);
        // The reversed file goes to Music Editor/Reverse as ReverseBell(n).wav, where n is a
        // number.
        assertTrue(out.getPath(), out.getPath().matches(".*/Music Editor/Reverse/ReverseBell\\(\\d+\\)\\.wav"));
        // Reversing keeps the 4-second length of Bell.wav.
        assertEquals(4.0, Screens.seconds(out), 0.05);
        // The input is loud for 0–2 s and silent for 2–4 s, so after reversal a 1.7 s window from
        // 0.1 s must be near silent (below -60 dB) and one from 2.2 s must be loud (above -20 dB).
        assertTrue(Screens.meanVolume(out, 0.1, 1.7) < -60);
        assertTrue(Screens.meanVolume(out, 2.2, 1.7) > -20);

        // tvTrim is the save action on the reverse screen; saving restarts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TASK.
        tap(main, R.id.tvTrim);
        // peek leaves the intent queued so that Screens.next can still start it below.
        Intent restart = shadowOf(main).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity home = Screens.next(main);
        assertTrue(Screens.current((MainActivity) home) instanceof HomeFragment);
        // Saving keeps the reversed file, unlike leaving through Back in the next test.
        assertTrue(out.exists());
    }

    @Test
    public void leavingTheReverseScreenAsksThenDeletesTheFileAndClosesTheLoadingScreen() throws Exception {
        MainActivity main = reverseScreen(true);
        File out = reversed(main);
        // Back only asks first; the file still exists until Exit is chosen in the dialog.
        tap(main, R.id.imvBack);
        assertTrue(out.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvExit).performClick();
        waitFor(() -> Screens.current(main) instanceof SelectFileFragment);
        // Exit deletes the reversed file and clears the isBackReverse flag once the selection
        // screen is back.
        assertFalse(out.exists());
        assertFalse(ReverseFragment.Companion.isBackReverse());
    }

    @Test
    public void reverseSaveWithoutSubscriptionOpensTheOffer() throws Exception {
        // With false, home does not write Free_Trial, so Save opens the offer instead of saving.
        MainActivity main = reverseScreen(false);
        reversed(main);
        tap(main, R.id.tvTrim);
        assertOffer(main);
    }

    @Test
    public void speedTwoTimesMakesFourSecondsTwoAndGoesHome() throws Exception {
        MainActivity main = speedScreen(true);
        SpeedChangeFragment speed = (SpeedChangeFragment) Screens.current(main);
        TextView output = main.findViewById(R.id.tvNameTimeAudio);
        String name = speed.getViewmodelF().getNameOutput().getValue();
        // The output name is SpeedDrum(n).mp3, and the label shows it together with the resulting
        // length.
        assertTrue(name, name.matches("SpeedDrum\\(\\d+\\)\\.mp3"));
        assertEquals(name + ", 00:04", output.getText().toString());
        setSpeedStep(main, 2);
        // Step 2 yields 00:08, so the 4-second input at half speed: 4 / 0.5 = 8 s.
        assertEquals(name + ", 00:08", output.getText().toString());
        setSpeedStep(main, 5);
        // Step 5 is 2.0x: 4 / 2.0 = 2 s.
        assertEquals(name + ", 00:02", output.getText().toString());
        assertEquals("2.0x", ((TextView) main.findViewById(R.id.tvCurrentSpeed)).getText().toString());
        // The output time is half the source duration, within 1 ms.
        assertEquals(speed.getViewmodelF().getMAudioSpeed().getDuration() / 2,
                (long) speed.getViewmodelF().getTimeOutput().getValue(), 1);
        // Save is enabled here at 2.0x, while at 1.0x after a refresh it is disabled.
        assertTrue(main.findViewById(R.id.tvSave).isEnabled());
        tap(main, R.id.imvPlayPause); // the preview plays at the chosen speed
        assertEquals(Boolean.TRUE, MainActivity.Companion.isPlayingAudio().getValue());
        // Playback runs at the chosen 2.0x through the shared MediaPlayer's playback params.
        assertEquals(2f, BaseFragment.Companion.getMediaPlayer().getPlaybackParams().getSpeed(), 0f);
        tap(main, R.id.imvPlayPause);

        tap(main, R.id.tvSave);
        waitFor(() -> Screens.current(main) instanceof LoadingHandleFragment);
        // The loading screen receives handle type 4 for speed, while reverse uses 5.
        assertEquals(4, Screens.current(main).requireArguments().getInt("KEY_EXTRA_TYPE_HANDLE"));
        // A started activity marks the end of processing, so the output folder is read only after
        // that.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        File[] files = new File(storage, "Music Editor/Speed").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("SpeedDrum\\(\\d+\\)\\.mp3"));
        // The saved file lasts 4 s / 2.0 = 2 s, within 0.1 s.
        assertEquals(2.0, Screens.seconds(files[0]), 0.1);
        // The view model's output name is updated to the name of the file actually written.
        assertEquals(files[0].getName(), speed.getViewmodelF().getNameOutput().getValue());
        // Speed output must not create the Video to mp3 folder.
        assertFalse(new File(storage, "Music Editor/Video to mp3").exists());
        assertEquals(MainActivity.class.getName(),
                shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheSpeedScreenWhilePlayingStopsItsProgressLoop() throws Exception {
        MainActivity main = speedScreen(true);
        SpeedChangeFragment speed = (SpeedChangeFragment) Screens.current(main);
        tap(main, R.id.imvPlayPause);
        assertEquals(Boolean.TRUE, MainActivity.Companion.isPlayingAudio().getValue());
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> Screens.current(main) instanceof SelectFileFragment);
        Screens.idle(100);
        // Reads the fragment's private handler and runnable by reflection and checks that no
        // progress callback stays queued after Back.
        Handler handler = (Handler) field(speed, "uiHandler");
        assertFalse(handler.hasCallbacks((Runnable) field(speed, "progressRunnable")));
    }

    @Test
    public void refreshPutsTheSpeedBackToOne() throws Exception {
        MainActivity main = speedScreen(true);
        // Step 7 is the right end of the bar, shown as 4.0x.
        setSpeedStep(main, 7);
        assertEquals("4.0x", ((TextView) main.findViewById(R.id.tvCurrentSpeed)).getText().toString());
        tap(main, R.id.mRefreshButton);
        assertEquals("1.0x", ((TextView) main.findViewById(R.id.tvCurrentSpeed)).getText().toString());
        // Refresh puts both the label and the fragment's playback speed back to 1.0, which
        // disables Save again.
        assertEquals(1f, ((SpeedChangeFragment) Screens.current(main)).getPlaybackSpeed(), 0f);
        assertFalse(main.findViewById(R.id.tvSave).isEnabled());
    }

    @Test
    public void speedSaveWithoutSubscriptionOpensTheOffer() throws Exception {
        MainActivity main = speedScreen(false);
        setSpeedStep(main, 5);
        tap(main, R.id.tvSave);
        assertOffer(main);
        // The offer opens on top, and the speed screen stays current underneath.
        assertTrue(Screens.current(main) instanceof SpeedChangeFragment);
    }

    // --- the way there, as the app goes

    /** Bell.wav, 2 s of tone then 2 s of silence, reversed through More → Reverse → the loading screen. */
    private MainActivity reverseScreen(boolean subscribed) throws Exception {
        // The aevalsrc expression is a 0.8-amplitude 440 Hz sine multiplied by lt(t,2), which is 1
        // before 2 s and 0 after, over d=4 s at 44100 Hz; the comma is escaped so the filter graph
        // parser does not split on it.
        ffmpeg("-f", "lavfi", "-i", "aevalsrc=0.8*sin(2*PI*440*t)*lt(t\\,2):d=4:s=44100",
                new File(music, "Bell.wav").getPath());
        MainActivity main = home(subscribed);
        tap(main, R.id.imvMerge); // the Reverse tile
        pickFirst(main);
        waitFor(() -> Screens.current(main) instanceof LoadingHandleFragment);
        // Reverse reaches the loading screen with handle type 5 before it shows ReverseFragment.
        assertEquals(5, Screens.current(main).requireArguments().getInt("KEY_EXTRA_TYPE_HANDLE"));
        waitFor(() -> Screens.current(main) instanceof ReverseFragment);
        return main;
    }

    /** Drum.mp3, 4 s, on the speed screen through More → Speed, its waveform loaded. */
    private MainActivity speedScreen(boolean subscribed) throws Exception {
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=4", new File(music, "Drum.mp3").getPath());
        MainActivity main = home(subscribed);
        tap(main, R.id.imvCutter); // the Speed tile
        pickFirst(main);
        waitFor(() -> Screens.current(main) instanceof SpeedChangeFragment);
        SpeedChangeFragment speed = (SpeedChangeFragment) Screens.current(main);
        // The duration is read asynchronously, so the test waits for it and then expects 4000 ms
        // within 100.
        waitFor(() -> speed.getViewmodelF().getDurationRoot() > 0);
        assertEquals(4000, speed.getViewmodelF().getDurationRoot(), 100);
        assertEquals("1.0x", ((TextView) main.findViewById(R.id.tvCurrentSpeed)).getText().toString());
        return main;
    }

    /** Home as SubHomeActivity's close starts it, storage allowed, then the More tile. */
    private MainActivity home(boolean subscribed) {
        // Without a subscription nothing is written here, so the stored status stays as it was
        // before this test.
        if (subscribed) SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Device.install(app);
        // MainActivity is started with an explicit intent for itself, then idled 1 second before
        // More is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                .setup().get();
        Screens.idle(1000);
        tap(main, R.id.imvMore);
        waitFor(() -> Screens.current(main) instanceof MoreFragmentFragment);
        return main;
    }

    private static void pickFirst(MainActivity main) {
        waitFor(() -> Screens.current(main) instanceof SelectFileFragment);
        RecyclerView rows = main.findViewById(R.id.rcvFiles);
        waitFor(() -> rows.getChildCount() > 0);
        // Waits past the app's tap guard before tapping the first row.
        Screens.idle(600);
        rows.getChildAt(0).performClick();
        Screens.idle(0);
    }

    /** The file the reverse screen plays, once its waveform has loaded. */
    private static File reversed(MainActivity main) {
        ReverseFragment reverse = (ReverseFragment) Screens.current(main);
        TextView progress = reverse.requireView().findViewById(R.id.tvProgress);
        // Ready means the progress label starts with "Loading" and the view model no longer
        // reports a load in progress.
        waitFor(() -> progress.getText().toString().startsWith("Loading")
                && !reverse.getViewmodelF().isLoadAudio().get());
        return new File(reverse.getViewmodelF().getMAudioReverse().getPath());
    }

    /** Drags the speed bar's thumb to the given step (1..7), as a finger does. */
    private static void setSpeedStep(MainActivity main, int step) {
        RangeSeekBar bar = main.findViewById(R.id.rsbSpeed);
        // The thumb's travel is the bar width minus the padding and a 10 dp radius on each side,
        // so left and right are the centre positions at steps 1 and 7.
        float radius = 10 * bar.getResources().getDisplayMetrics().density;
        float left = bar.getPaddingLeft() + radius;
        float right = bar.getWidth() - bar.getPaddingRight() - radius;
        assertTrue(right > left);
        // Seven steps span six equal intervals: step 1 lands on left, step 7 on right and step 4
        // midway, for example x = left + 3/6 × (right − left).
        float x = left + (step - 1) / 6f * (right - left);
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down, move and up at the same point and time form one tap-drag that the bar accepts as
        // a thumb position.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.idle(300);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only in the object's own runtime class, so the field has to be
        // declared on SpeedChangeFragment itself.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** A user's tap, more than the app's half-second tap guards after the last one. */
    private static void tap(MainActivity main, int id) {
        // A 600 ms idle before each click keeps consecutive taps more than half a second apart.
        Screens.idle(600);
        Screens.click(main, id);
    }

    private static void assertOffer(MainActivity main) {
        Intent offer = shadowOf(main).getNextStartedActivity();
        assertEquals(SubHomeActivity.class.getName(), offer.getComponent().getClassName());
        // The offer has to carry showSub2 set to true; a missing extra reads as false and fails.
        assertTrue(offer.getBooleanExtra("showSub2", false));
    }
}
