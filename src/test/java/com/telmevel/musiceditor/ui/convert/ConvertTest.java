/*
 * Runs the converter end to end under Robolectric with a real ffmpeg binary. setUp writes a
 * 3-second sine WAV into the emulated Music folder, calls Device.install and grants storage
 * access; the UI tests then walk Home, the Converter tile, the file list and the converter screen
 * before pressing Convert. Outputs land in Music Editor/Converted and are read back through
 * Screens.probe for container, codec and duration. Other tests drive ConvertViewModel or MyFFmpeg
 * directly to pin the format-list rules and a single conversion, while the helpers read started
 * intents, rows and checked formats.
 */
package com.telmevel.musiceditor.ui.convert;

import static com.telmevel.musiceditor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.Screens;
import com.telmevel.musiceditor.device.Device;
import com.telmevel.musiceditor.model.FileMusicLocal;
import com.telmevel.musiceditor.model.OutPutConvert;
import com.telmevel.musiceditor.ui.SubHomeActivity;
import com.telmevel.musiceditor.ui.SubVipActivity;
import com.telmevel.musiceditor.ui.loading.LoadingHandleFragment;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.utils.SharePreferenceUtils;
import com.telmevel.musiceditor.utils.ffmpeg.FFMpegCallback;
import com.telmevel.musiceditor.utils.ffmpeg.MyFFmpeg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/** J9: Home → Converter → Select File (type 2) → the converter → loading (type 3), on a WAV the test makes. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {

    /**
     * Length of the generated sine; every output must match it within 0.1 s, and the int cast
     * feeds ffmpeg's duration option.
     */
    private static final double INPUT_SECONDS = 3;

    private Application app;
    /**
     * Folder the app writes conversions to; output() and the subscription test list it.
     */
    private File converted;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File storage = Environment.getExternalStorageDirectory();
        File music = new File(storage, "Music");
        // mkdirs returns false when the folder already exists, so isDirectory keeps the check
        // passing in that case.
        assertTrue(music.mkdirs() || music.isDirectory());
        // Makes the input with ffmpeg's lavfi sine source; run fails the test on any non-zero exit
        // code.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + (int) INPUT_SECONDS,
                new File(music, "song.wav").getPath());
        converted = new File(storage, "Music Editor/Converted");
        Device.install(app);
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Test
    public void convertsAWavToMp3AndM4a() throws Exception {
        FragmentActivity main = mp3AndM4aChosen();

        // Convert first swaps in the loading screen; the test then keeps the looper running until
        // the app starts another activity, which comes after both outputs are done.
        Screens.click(main, R.id.llActionConvert);
        assertTrue(Screens.current(main) instanceof LoadingHandleFragment);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        File mp3 = output("mp3");
        File m4a = output("m4a");
        assertEquals("mp3", Screens.probe(mp3, "format=format_name"));
        assertEquals("mp3", Screens.probe(mp3, "stream=codec_name"));
        assertEquals(INPUT_SECONDS, Double.parseDouble(Screens.probe(mp3, "format=duration")), 0.1);
        assertTrue(Screens.probe(m4a, "format=format_name").contains("m4a"));
        assertEquals("aac", Screens.probe(m4a, "stream=codec_name"));
        assertEquals(INPUT_SECONDS, Double.parseDouble(Screens.probe(m4a, "format=duration")), 0.1);
        // The progress text counts finished formats over chosen ones, so two checked formats end
        // at 2/2.
        assertEquals("2/2", ((TextView) main.findViewById(R.id.tvProgress)).getText().toString());
        assertEquals(app.getString(R.string.save_file_success), ShadowToast.getTextOfLatestToast());
        Intent back = started(main).get(MainActivity.class.getName());
        // Home is restarted with CLEAR_TASK, so the converter is not left on the back stack.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void whenEveryFormatFailsOnlyTheFailuresAreToldAndHomeFollows() throws Exception {
        FragmentActivity main = mp3AndM4aChosen();
        // The listed file's data is spoiled before Convert.
        Files.write(new File(Environment.getExternalStorageDirectory(), "Music/song.wav").toPath(),
                "no longer audio".getBytes());
        // Clearing earlier toasts lets the count cover only this run: the test expects one error
        // toast per failed format and no success toast.
        ShadowToast.reset();

        Screens.click(main, R.id.llActionConvert);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.error_handle), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast(app.getString(R.string.save_file_success)));
        assertTrue(started(main).containsKey(MainActivity.class.getName()));
    }

    @Test
    public void aSongWithAnApostropheInItsNameConverts() throws Exception {
        // A second input whose name has an apostrophe; its output must be named ConvertDon't
        // Stop(n).mp3 and still last 3 seconds.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + (int) INPUT_SECONDS,
                new File(Environment.getExternalStorageDirectory(), "Music/Don't Stop.wav").getPath());
        SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", app);
        FragmentActivity main = home();
        // Two files are listed now, so the row is picked by name.
        openConverter(main, "Don't Stop.wav");

        Screens.click(main, R.id.llActionConvert);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        File[] mp3 = converted.listFiles((dir, name) -> name.matches("ConvertDon't Stop\\(\\d+\\)\\.mp3"));
        assertEquals(1, mp3.length);
        assertEquals(INPUT_SECONDS, Screens.seconds(mp3[0]), 0.1);
        assertEquals(app.getString(R.string.save_file_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOggBecomesAc3() throws Exception {
        File ogg = new File(app.getCacheDir(), "tune.ogg");
        File ac3 = new File(app.getCacheDir(), "tune.ac3");
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=1", ogg.getPath());
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records the name of each FFMpegCallback method called, so the test needs
        // none of their parameters.
        FFMpegCallback callback = (FFMpegCallback) Proxy.newProxyInstance(FFMpegCallback.class.getClassLoader(),
                new Class<?>[]{FFMpegCallback.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // Calls MyFFmpeg directly, away from the UI; the test waits for onFinish, then requires
        // onSuccess among the calls and an ac3 stream in the output.
        MyFFmpeg.INSTANCE.convertAudio(ogg.getPath(), ac3.getPath(), callback);
        waitFor(() -> calls.contains("onFinish"));
        assertTrue(calls.toString(), calls.contains("onSuccess"));
        assertEquals("ac3", Screens.probe(ac3, "stream=codec_name"));
    }

    @Test
    public void anotherInputFreesTheFormerOwnFormatAndUnchecksItsOwn() {
        ConvertViewModel viewModel = new ConvertViewModel(new ConvertInterator());
        FileMusicLocal mp3 = new FileMusicLocal();
        mp3.setName("one.mp3");
        FileMusicLocal wav = new FileMusicLocal();
        wav.setName("two.wav");
        viewModel.setMInputConvert(mp3);
        // Index 3 is WAV in the list order MP3, AAC, M4A, WAV; the callback is a Kotlin function,
        // hence the Unit.INSTANCE return.
        viewModel.changeItemCheck(viewModel.getOutputConverts().get(3), () -> Unit.INSTANCE); // WAV
        // After switching to a WAV input only WAV is disabled, MP3 is enabled again, and WAV drops
        // out of the selection while AAC stays checked.
        viewModel.setMInputConvert(wav);

        List<String> enabled = new ArrayList<>();
        for (OutPutConvert output : viewModel.getOutputConverts()) {
            if (output.isEnable()) enabled.add(output.getType());
        }
        assertEquals(List.of("MP3", "AAC", "M4A"), enabled);
        List<String> checked = new ArrayList<>();
        for (OutPutConvert output : viewModel.getAudioSelects()) checked.add(output.getType());
        assertEquals(List.of("AAC"), checked);
    }

    @Test
    public void theFourFormatsAreListedWithTheInputsOwnDisabledAndOneChecked() {
        FragmentActivity main = home();
        openConverter(main);

        RecyclerView rows = main.findViewById(R.id.rcvOutput);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            types.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvType)).getText().toString());
        }
        // Rows are read in adapter order from each row's tvType; with song.wav as input WAV is
        // disabled and drawn at half alpha, and MP3 starts as the only checked format.
        assertEquals(List.of("MP3", "AAC", "M4A", "WAV"), types);
        View wav = row(main, "WAV");
        assertFalse(wav.isEnabled());
        assertEquals(0.5f, wav.getAlpha(), 0.001);
        assertTrue(row(main, "MP3").isEnabled());
        assertEquals(List.of("MP3"), checked(main));
    }

    @Test
    public void tappingARowTogglesItButTheLastCheckedStays() {
        FragmentActivity main = home();
        openConverter(main);

        // Trace: MP3 checked; tapping AAC adds it; tapping MP3 removes it; tapping AAC again is
        // refused because it is the last one checked.
        tapRow(main, "AAC");
        assertEquals(List.of("MP3", "AAC"), checked(main));
        tapRow(main, "MP3");
        assertEquals(List.of("AAC"), checked(main));
        tapRow(main, "AAC");
        assertEquals(List.of("AAC"), checked(main));
    }

    @Test
    public void withoutSubscriptionTheFirstConvertIsFreeAndTheNextOpensTheOffer() throws Exception {
        // No Status_Subscription is seeded here, so the first conversion runs and SubHomeActivity
        // is among the activities started afterwards.
        FragmentActivity main = home();
        openConverter(main);
        Screens.click(main, R.id.llActionConvert);
        assertTrue(Screens.current(main) instanceof LoadingHandleFragment);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(output("mp3").isFile());
        Map<String, Intent> started = started(main);
        assertTrue(started.containsKey(SubHomeActivity.class.getName()));

        // The Home intent the app started is built into a new activity so a second conversion can
        // be tried in the same run.
        FragmentActivity again = Robolectric.buildActivity(MainActivity.class,
                started.get(MainActivity.class.getName())).setup().get();
        Screens.idle(0);
        openConverter(again);
        // The second Convert stays on the converter screen, starts only SubVipActivity and writes
        // no second file, leaving one file in the folder.
        Screens.click(again, R.id.llActionConvert);

        assertTrue(Screens.current(again) instanceof ConvertFragment);
        assertEquals(List.of(SubVipActivity.class.getName()), new ArrayList<>(started(again).keySet()));
        assertEquals(1, converted.list().length);
    }

    /** A trial running, song.wav on the converter with MP3 and M4A checked. */
    private FragmentActivity mp3AndM4aChosen() {
        SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", app);
        FragmentActivity main = home();
        openConverter(main);
        tapRow(main, "M4A");
        return main;
    }

    /** Home, as SubHomeActivity's close opens it. */
    private static FragmentActivity home() {
        Screens.newProcess();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling at zero runs the posted work so Home's fragment is in place before the test
        // clicks.
        Screens.idle(0);
        return main;
    }

    /** Converter tile, then the row of song.wav on Select File. */
    private static void openConverter(FragmentActivity main) {
        openConverter(main, "song.wav");
    }

    private static void openConverter(FragmentActivity main, String name) {
        Screens.click(main, R.id.imvConverter);
        // The file list fills in later, so waitFor runs the looper until rows appear.
        waitFor(() -> {
            RecyclerView files = main.findViewById(R.id.rcvFiles);
            return files != null && files.getChildCount() > 0;
        });
        RecyclerView files = main.findViewById(R.id.rcvFiles);
        View song = null;
        // The last row whose tvName equals the name is kept; assertNotNull fails the test when
        // none matches.
        for (int i = 0; i < files.getChildCount(); i++) {
            if (name.contentEquals(((TextView) files.getChildAt(i).findViewById(R.id.tvName)).getText())) {
                song = files.getChildAt(i);
            }
        }
        assertNotNull(song);
        // Copied into a final local so the lambda below can use it.
        View row = song;
        // A tap within 500 ms (app clock) of the last accepted one is ignored, so tap again until it goes through.
        waitFor(() -> {
            row.performClick();
            Screens.idle(600);
            return Screens.current(main) instanceof ConvertFragment;
        });
    }

    /** The one output of that extension. */
    private File output(String extension) {
        // Output names are Convert, the input's base name, a number in parentheses and the
        // extension; exactly one match is required.
        File[] found = converted.listFiles((dir, name) -> name.matches("Convertsong\\(\\d+\\)\\." + extension));
        assertNotNull(found);
        assertEquals(1, found.length);
        return found[0];
    }

    /** The activities started since the last call, by class name. */
    private static Map<String, Intent> started(Activity activity) {
        Map<String, Intent> started = new LinkedHashMap<>();
        // getNextStartedActivity removes each intent it returns, so a later call sees only newer
        // starts; a class started twice keeps its latest intent.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.put(intent.getComponent().getClassName(), intent);
        }
        return started;
    }

    private static View row(Activity main, String type) {
        RecyclerView rows = main.findViewById(R.id.rcvOutput);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (type.contentEquals(((TextView) row.findViewById(R.id.tvType)).getText())) {
                return row;
            }
        }
        // Throwing here fails the test with the missing type named, instead of a null later.
        throw new AssertionError("no row " + type);
    }

    private static void tapRow(Activity main, String type) {
        row(main, type).performClick();
        // Idling applies the posted check change before checked() reads the view model.
        Screens.idle(0);
    }

    private static List<String> checked(FragmentActivity main) {
        List<String> types = new ArrayList<>();
        // Reads the check flags from the current ConvertFragment's view model, not from the row
        // views.
        for (OutPutConvert output : ((ConvertFragment) Screens.current(main)).getViewmodelF().getOutputConverts()) {
            if (output.isCheck()) {
                types.add(output.getType());
            }
        }
        return types;
    }

    private static void run(String... command) throws Exception {
        // inheritIO sends the process output to the test log; a non-zero exit code fails the test.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }
}
