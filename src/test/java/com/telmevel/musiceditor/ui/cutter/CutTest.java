/*
 * Tests cutting with real ffmpeg under Robolectric. cutterOn makes a sine MP3 of a given length,
 * seeds a trial status and storage access, then walks Home to the cutter screen and waits until
 * the view model knows the duration. setRange feeds a range through the wave view's own listener,
 * read by reflection; Save then leads to the loading screen, whose output in Music Editor/Cut,
 * ffmpeg log lines, toasts and counter are checked. Two tests build CutterViewModel directly with
 * do-nothing dependencies to pin the validity rules for trim and cut out, and await drives the
 * main looper while worker threads run.
 */
package com.telmevel.musiceditor.ui.cutter;

import static com.telmevel.musiceditor.Screens.ffmpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.Screens;
import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;
import com.telmevel.musiceditor.device.Device;
import com.telmevel.musiceditor.ui.home.HomeFragment;
import com.telmevel.musiceditor.ui.loading.LoadingHandleFragment;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.utils.SharePreferenceUtils;
import com.telmevel.musiceditor.utils.ffmpeg.MyFFmpeg;
import com.telmevel.musiceditor.utils.wave.AudioWaveView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

/** Cut and cut out from Home → Cutter → Select File → the cutter screen → the loading screen, with real ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class CutTest {

    /**
     * Matches the loading screen's progress text, such as 42 %, capturing the number.
     */
    private static final Pattern PERCENT = Pattern.compile("(\\d+) %");

    private Application app;
    private File music;
    private File cutFolder;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File storage = Environment.getExternalStorageDirectory();
        music = new File(storage, "Music");
        assertTrue(music.mkdirs() || music.isDirectory());
        cutFolder = new File(storage, "Music Editor/Cut");
        // Clears earlier log lines so logged() sees only this test's ffmpeg commands.
        ShadowLog.clear();
        Screens.newProcess();
    }

    @Test
    public void trimKeepsTwoToFiveSecondsOfTenAndGoesHome() throws Exception {
        MainActivity main = cutterOn("ten.mp3", 10);
        setRange(main, 2000f, 5000f);
        Screens.click(main, R.id.tvSave);

        File out = awaitOutput(main);
        assertTrue(out.getName(), out.getName().matches("Cutten\\(\\d+\\)\\.mp3"));
        assertEquals(3.0, Screens.seconds(out), 0.1);
        // Trim passes the range as start and end times, so 2000 and 5000 ms appear as 00:00:02.00
        // and 00:00:05.00.
        assertTrue(logged("-ss 00:00:02.00 -to 00:00:05.00"));
        assertSavedAndHome(main);
    }

    @Test
    public void cutOutRemovesTwoToFiveSecondsOfTenAndGoesHome() throws Exception {
        MainActivity main = cutterOn("ten.mp3", 10);
        Screens.click(main, R.id.tvCutOut);
        setRange(main, 2000f, 5000f);
        Screens.click(main, R.id.tvSave);

        File out = awaitOutput(main);
        assertEquals(7.0, Screens.seconds(out), 0.1);
        // Cut out keeps 0 to 2 s and 5 s to the end through between() terms, so 10 s minus 3 s
        // leaves 7 s.
        assertTrue(logged("between(t,0,2.0)+between(t,5.0,"));
        assertSavedAndHome(main);
    }

    @Test
    public void stopMidwayLeavesNoFileAndGoesBackToTheCutter() throws Exception {
        // A 300-second file with a 1 to 299 s range makes a run long enough to stop after the
        // first progress above zero and before 100.
        MainActivity main = cutterOn("long.mp3", 300);
        setRange(main, 1000f, 299000f);
        Screens.click(main, R.id.tvSave);

        int percent = -1;
        long end = System.currentTimeMillis() + 60_000;
        // Polls the progress text until it shows a positive percent; text that does not match
        // counts as -1.
        while (percent <= 0) {
            assertTrue("no progress shown", System.currentTimeMillis() < end);
            Screens.idle(50);
            Thread.sleep(20);
            Matcher m = PERCENT.matcher(((TextView) main.findViewById(R.id.tvProgress)).getText());
            percent = m.matches() ? Integer.parseInt(m.group(1)) : -1;
        }
        assertTrue("the run ended before Stop: " + percent, percent < 100);
        Screens.click(main, R.id.tvStop);
        // The cancelled run reports back once ffmpeg has gone.
        await(() -> MyFFmpeg.INSTANCE.getCurrentOutput().isEmpty(), 30_000);
        // Extra app time lets the screen go back to the cutter after the cancel is reported.
        Screens.idle(1000);

        assertTrue(Screens.current(main) instanceof CutterFragment);
        File[] left = cutFolder.listFiles();
        assertTrue(left == null || left.length == 0);
        // A stopped run must not add to Count_Cutter.
        assertEquals(0, SharePreferenceUtils.getIntValue("Count_Cutter", app, 0));
    }

    @Test
    public void aFailedRunTellsSoAndStays() throws Exception {
        MainActivity main = cutterOn("ten.mp3", 10);
        // Deleting the source after it was loaded makes ffmpeg fail while the screen still holds
        // the path.
        assertTrue(new File(music, "ten.mp3").delete());
        setRange(main, 2000f, 5000f);
        Screens.click(main, R.id.tvSave);

        await(() -> "Something error, please try again".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        Screens.idle(2000);
        // After the failure the loading screen stays, no activity is started and nothing is left
        // in Cut.
        assertTrue(Screens.current(main) instanceof LoadingHandleFragment);
        assertNull(shadowOf(main).peekNextStartedActivity());
        File[] left = cutFolder.listFiles();
        assertTrue(left == null || left.length == 0);
    }

    @Test
    public void aTrimMustKeepAtLeastOneSecond() {
        CutterViewModel viewModel = new CutterViewModel(new CutterInteractor(nothing(PreferencesHelper.class), nothing(UserDetailDao.class)));
        // With a 10000 ms duration a trim of 999 ms is refused, 1000 ms is accepted, and the whole
        // file is a valid trim.
        viewModel.setDurationRoot(10000f);
        assertFalse(valid(viewModel, 2000f, 2999f));
        assertTrue(valid(viewModel, 2000f, 3000f));
        assertTrue(valid(viewModel, 0f, 10000f));
    }

    @Test
    public void aCutOutMustRemoveSomethingButNotAll() {
        CutterViewModel viewModel = new CutterViewModel(new CutterInteractor(nothing(PreferencesHelper.class), nothing(UserDetailDao.class)));
        // With isTabTrim false the cut-out rules apply: an empty range or one covering all 10000
        // ms is invalid, while 2000 to 5000 and even 0 to 9999, leaving 1 ms, are valid.
        viewModel.isTabTrim().set(false);
        viewModel.setDurationRoot(10000f);
        assertFalse(valid(viewModel, 2000f, 2000f));
        assertFalse(valid(viewModel, 0f, 10000f));
        assertTrue(valid(viewModel, 2000f, 5000f));
        assertTrue(valid(viewModel, 0f, 9999f));
    }

    // --- the way there, as the app goes

    /** Home (subscribed, storage allowed) → Cutter tile → Select File type 0 → tap the file's row → the cutter, loaded. */
    private MainActivity cutterOn(String name, int seconds) throws Exception {
        // Screens.ffmpeg writes the input as a 440 Hz sine lasting the given number of seconds.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, new File(music, name).getPath());
        Device.install(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(0);
        assertTrue(Screens.current(main) instanceof HomeFragment);

        Screens.click(main, R.id.imvCutter);
        RecyclerView rows = main.findViewById(R.id.rcvFiles);
        await(() -> rows.getChildCount() > 0, 30_000);
        rows.getChildAt(0).performClick();
        await(() -> Screens.current(main) instanceof CutterFragment, 30_000);

        CutterFragment cutter = (CutterFragment) Screens.current(main);
        // The duration is filled in only after the file is read, hence the long wait; it must
        // match the length within 100 ms.
        await(() -> cutter.getViewmodelF().getDurationRoot() > 0f, 120_000);
        assertEquals(seconds * 1000f, cutter.getViewmodelF().getDurationRoot(), 100f);
        return main;
    }

    /** The range as the wave view's thumbs report it to the screen. */
    private void setRange(MainActivity main, float from, float to) throws Exception {
        CutterFragment cutter = (CutterFragment) Screens.current(main);
        AudioWaveView wave = main.findViewById(R.id.wave_view);
        // The listener field is private, so it is read by reflection; it must be the cutter's
        // CutterWaveInteractedListener for the calls to reach the screen.
        Field listener = AudioWaveView.class.getDeclaredField("interactedListener");
        listener.setAccessible(true);
        AudioWaveView.IInteractedListener thumbs = (AudioWaveView.IInteractedListener) listener.get(wave);
        assertTrue(thumbs instanceof CutterWaveInteractedListener);
        // The left thumb moves first with the right end at the maximum, then the right thumb
        // moves, so neither step puts the right end before the left.
        thumbs.onRangerChanging(from, cutter.getViewmodelF().getMaxProgress(), AudioWaveView.AdjustMode.ADJUST_LEFT_THUMB);
        thumbs.onRangerChanging(from, to, AudioWaveView.AdjustMode.ADJUST_RIGHT_THUMB);
        // Idling 600 ms lets the posted range updates settle before Save must be enabled.
        Screens.idle(600);
        assertTrue(main.findViewById(R.id.tvSave).isEnabled());
    }

    /** Runs the loading screen until the cut file is written and the task restart is asked for. */
    private File awaitOutput(MainActivity main) throws Exception {
        await(() -> Screens.current(main) instanceof LoadingHandleFragment, 5_000);
        // The Home restart is taken as the sign that the run finished; the Cut folder must then
        // hold exactly one file.
        await(() -> shadowOf(main).peekNextStartedActivity() != null, 60_000);
        File[] files = cutFolder.listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        return files[0];
    }

    private void assertSavedAndHome(MainActivity main) {
        assertEquals("100 %", ((TextView) main.findViewById(R.id.tvProgress)).getText().toString());
        assertEquals(app.getString(R.string.save_file_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, SharePreferenceUtils.getIntValue("Count_Cutter", app, 0));
        Intent restart = shadowOf(main).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Screens.next builds the restarted activity so its first fragment can be checked.
        Activity home = Screens.next(main);
        assertTrue(home instanceof MainActivity);
        assertTrue(Screens.current((MainActivity) home) instanceof HomeFragment);
    }

    private static boolean valid(CutterViewModel viewModel, float from, float to) {
        List<Pair<Boolean, String>> seen = new ArrayList<>();
        // observeForever collects each posted validity pair; the first value of the last one is
        // the verdict for this range.
        viewModel.getValidState().observeForever(seen::add);
        viewModel.setTimeProgress(new Pair<>(from, to));
        Screens.idle(0);
        return seen.get(seen.size() - 1).getFirst();
    }

    private static boolean logged(String text) {
        // Searches the lines logged under the mobile-ffmpeg tag for the given text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("mobile-ffmpeg")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets await take lambdas that throw checked exceptions.
     */
    private interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper, letting the worker threads go on, until the condition holds. */
    private static void await(Condition condition, long millis) throws Exception {
        // Fails once the wall clock passes the limit; each round advances the app clock by 50 ms
        // and sleeps 20 ms of real time so worker threads can progress.
        long end = System.currentTimeMillis() + millis;
        while (!condition.holds()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Screens.idle(50);
            Thread.sleep(20);
        }
    }

    /** An implementation that does nothing; the view model does not call it. */
    private static <T> T nothing(Class<T> type) {
        // Each method of the proxy returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> null));
    }
}
