/*
 * Drives Select File from Home's and More's tiles over three generated audio files. It also
 * unit-tests SelectFileViewModel's search and merge-selection rules, using an interactor built
 * from do-nothing dynamic proxies. The UI tests reach Home through start(). screen() and
 * waitUntil() poll until the expected fragment or text appears, row() finds a list row by its
 * name, and tap() picks a file and returns the Parcelable the next screen received under
 * "KEY_EXTRA_DATA". The rain field is set by threeAudioFiles() and read only by the tests that
 * call it first.
 */
package com.telmevel.musiceditor.ui.select_audio;

import static com.telmevel.musiceditor.Screens.ffmpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.Screens;
import com.telmevel.musiceditor.base.view.BaseFragment;
import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;
import com.telmevel.musiceditor.device.Device;
import com.telmevel.musiceditor.model.FileMusicLocal;
import com.telmevel.musiceditor.ui.convert.ConvertFragment;
import com.telmevel.musiceditor.ui.cutter.CutterFragment;
import com.telmevel.musiceditor.ui.loading.LoadingHandleFragment;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.ui.main.MainViewModel;
import com.telmevel.musiceditor.ui.more.MoreFragmentFragment;
import com.telmevel.musiceditor.ui.more.reverse.ReverseFragment;
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeFragment;
import com.telmevel.musiceditor.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/** Choosing a tool on Home and picking an audio file on Select File, as a user does. */
@RunWith(RobolectricTestRunner.class)
public class SelectFileTest {

    /**
     * Set in threeAudioFiles(); its path is what each tool screen must receive.
     */
    private File rain;

    /** Three audio files on the device, newest first: 2 s, 3 s and 5 s long. */
    private void threeAudioFiles() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        // Unlike mkdirs() alone, this also accepts a Music folder that already exists.
        assertTrue(music.mkdirs() || music.isDirectory());
        File bird = new File(music, "Morning Bird.mp3");
        rain = new File(music, "Evening Rain.wav");
        File wind = new File(music, "Night Wind.m4a");
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=2", bird.getPath());
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=550:duration=3", rain.getPath());
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=660:duration=5", wind.getPath());
        // Newest first by modification time: bird keeps its time, rain is 60 000 ms older and wind
        // 120 000 ms older.
        long now = bird.lastModified();
        assertTrue(rain.setLastModified(now - 60_000));
        assertTrue(wind.setLastModified(now - 120_000));
    }

    @Test
    public void homeConverterListsSearchesPlaysAndOpensTheConverterWithTheFile() throws Exception {
        threeAudioFiles();
        MainActivity main = start();
        Screens.click(main, R.id.imvConverter);
        SelectFileFragment select = screen(main, SelectFileFragment.class);
        // The list loads asynchronously; the oldest file's row appearing marks the end of the
        // load.
        waitUntil(() -> Screens.texts(main).contains("Night Wind.m4a"));

        // Newest first, each with its duration.
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Morning Bird.mp3", "00:02", "Evening Rain.wav", "00:03", "Night Wind.m4a", "00:05")));
        assertTrue(texts.indexOf("Morning Bird.mp3") < texts.indexOf("Evening Rain.wav"));
        assertTrue(texts.indexOf("Evening Rain.wav") < texts.indexOf("Night Wind.m4a"));
        assertEquals(View.GONE, main.findViewById(R.id.llNoAlbum).getVisibility());

        Screens.click(main, R.id.imvSearch);
        // Substring match: "Morning Bird" has "ning B", so only "Evening Rain" contains "ning r",
        // and only after ignoring case.
        type(main, "ning r");
        assertEquals(1, select.getAdapter().getItemCount());
        assertTrue(Screens.texts(main).contains("Evening Rain.wav"));
        assertFalse(Screens.texts(main).contains("Morning Bird.mp3"));
        // No name contains "drum": the adapter is empty and the no-result label shows; "RAIN"
        // below matches again, so the label hides.
        type(main, "drum");
        assertEquals(0, select.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvNoResult).getVisibility());
        type(main, "RAIN");
        assertEquals(View.GONE, main.findViewById(R.id.tvNoResult).getVisibility());

        View row = row(main, "Evening Rain.wav");
        // The first tap starts the shared media player and sets the playing flag.
        row.findViewById(R.id.imvPlayPause).performClick();
        Screens.idle(0);
        assertEquals(Boolean.TRUE, MainActivity.Companion.isPlayingAudio().getValue());
        assertTrue(BaseFragment.Companion.getMediaPlayer().isPlaying());
        // The row is looked up again because it may be rebound after the play state changes; this
        // second tap stops playback.
        row(main, "Evening Rain.wav").findViewById(R.id.imvPlayPause).performClick();
        Screens.idle(0);
        assertEquals(Boolean.FALSE, MainActivity.Companion.isPlayingAudio().getValue());

        Screens.idle(2000); // the user listens a moment, then taps the row
        // Keeps the list's own entry for the identity check after the next screen opens.
        FileMusicLocal listed = null;
        for (FileMusicLocal item : select.getViewModelActivity().getMListAudio().getValue()) {
            if (item.getPath().equals(rain.getPath())) listed = item;
        }
        row(main, "Evening Rain.wav").performClick();
        Screens.idle(0);
        ConvertFragment convert = screen(main, ConvertFragment.class);
        FileMusicLocal input = convert.getViewmodelF().getMInputConvert();
        assertEquals(rain.getPath(), input.getPath());
        // The duration is in ms: 3000, allowing 60 ms either way for the encoder.
        assertEquals(3000, input.getDuration(), 60);
        // The entry handed on is equal in path but a distinct object from the one the list holds.
        assertNotSame(listed, input); // a copy goes on, the list keeps its own entry
        assertTrue(Screens.texts(main).contains("00:03"));
    }

    // ---- the search rule ----

    @Test
    public void searchMatchesPartOfTheNameWhateverItsCase() {
        // Case is ignored: "NING" matches "Morning" and "Evening" but not "Night Wind".
        assertEquals(Arrays.asList("Morning Bird.mp3", "Evening Rain.wav"), search("search", "NING"));
    }

    @Test
    public void cancelWithBlankTextRestoresTheWholeList() {
        // In "cancel" mode with blank text, every entry comes back in its original order.
        assertEquals(Arrays.asList("Morning Bird.mp3", "Evening Rain.wav", "Night Wind.m4a"), search("cancel", ""));
    }

    @Test
    public void blankSearchShowsNothing() {
        // A blank search returns no names at all, not the whole list.
        assertEquals(List.of(), search("search", "  "));
    }

    // ---- the merge selection's size limit ----

    @Test
    public void aSelectionPastTheLimitIsTakenBackFromTheListedEntryToo() {
        // The proxies return null for every call; the test relies on the selection rule never
        // calling them.
        SelectFileViewModel viewModel = new SelectFileViewModel(
                new SelectFileInterator(nothing(PreferencesHelper.class), nothing(UserDetailDao.class)));
        viewModel.onAttachView(nothing(SelectFileListener.DatabindingLisenter.class));
        FileMusicLocal listed = new FileMusicLocal();
        listed.setPath("/sdcard/Music/Long Song.wav");
        // 200 × 1024 = 204 800; a second selection of the same entry would bring the total to 400
        // of the 300 allowed.
        listed.setSize_on_disk(200 * 1024); // 200 of the 300 allowed
        ArrayList<FileMusicLocal> list = new ArrayList<>(List.of(listed));
        List<Object> accepted = new ArrayList<>();
        kotlin.jvm.functions.Function1<ArrayList<FileMusicLocal>, Unit> accept = chosen -> {
            accepted.add(chosen);
            return Unit.INSTANCE;
        };
        // The row's item is a copy of the listed entry.
        viewModel.increaseSelectAudio(list, new FileMusicLocal(listed), accept);
        assertEquals(1, listed.getTotalSelect());
        // The second selection goes past the limit: accept is not called again, and the listed
        // entry's count and the view model's total both stay at 1.
        viewModel.increaseSelectAudio(list, new FileMusicLocal(listed), accept);
        assertEquals(1, accepted.size());
        assertEquals(1, listed.getTotalSelect());
        assertEquals(1, viewModel.getTotalSelect().get());
    }

    // ---- the type decides the next screen ----

    @Test
    public void cutterTileLeadsToTheCutter() throws Exception {
        threeAudioFiles();
        MainActivity main = start();
        Screens.click(main, R.id.imvCutter);
        assertEquals(rain.getPath(), tap(main, "Evening Rain.wav", CutterFragment.class).getPath());
    }

    @Test
    public void converterTileLeadsToTheConverter() throws Exception {
        threeAudioFiles();
        MainActivity main = start();
        Screens.click(main, R.id.imvConverter);
        assertEquals(rain.getPath(), tap(main, "Evening Rain.wav", ConvertFragment.class).getPath());
    }

    @Test
    public void moreSpeedLeadsToTheSpeedScreen() throws Exception {
        threeAudioFiles();
        MainActivity main = start();
        Screens.click(main, R.id.imvMore);
        screen(main, MoreFragmentFragment.class);
        Screens.click(main, R.id.imvCutter); // the Speed tile
        assertEquals(rain.getPath(), tap(main, "Evening Rain.wav", SpeedChangeFragment.class).getPath());
    }

    @Test
    public void moreReverseGoesThroughLoadingWithType5ToTheReverseScreen() throws Exception {
        threeAudioFiles();
        MainActivity main = start();
        Screens.click(main, R.id.imvMore);
        screen(main, MoreFragmentFragment.class);
        Screens.click(main, R.id.imvMerge); // the Reverse tile
        FileMusicLocal input = tap(main, "Evening Rain.wav", LoadingHandleFragment.class);
        assertEquals(rain.getPath(), input.getPath());
        // The loading screen receives the handling type as an int argument under
        // "KEY_EXTRA_TYPE_HANDLE".
        assertEquals(5, Screens.current(main).requireArguments().getInt("KEY_EXTRA_TYPE_HANDLE"));

        FileMusicLocal reversed = screen(main, ReverseFragment.class).requireArguments().getParcelable("KEY_EXTRA_DATA");
        // A reversed file over 1 KB shows the loading step actually wrote output before moving on.
        assertTrue(reversed.getPath(), new File(reversed.getPath()).length() > 1024);
        // The list still holds the file itself: the reverse worked on a copy.
        boolean listed = false;
        for (FileMusicLocal item : ((MainViewModel) main.getViewModel()).getMListAudio().getValue()) {
            listed |= item.getPath().equals(rain.getPath());
        }
        assertTrue(listed);
    }

    // ---- helpers ----

    /** Taps the listed file and returns what the screen it leads to received. */
    private static FileMusicLocal tap(MainActivity main, String name, Class<? extends Fragment> next) {
        screen(main, SelectFileFragment.class);
        waitUntil(() -> Screens.texts(main).contains(name));
        row(main, name).performClick();
        Screens.idle(0);
        // Returns the Parcelable the next screen got as its argument, which the tool tests compare
        // by path.
        return screen(main, next).requireArguments().getParcelable("KEY_EXTRA_DATA");
    }

    /**
     * Builds three entries with a path and name only, and collects the names the callback
     * delivers; only results delivered before searchAudio() returns are counted.
     */
    private static List<String> search(String mode, String text) {
        SelectFileViewModel viewModel = new SelectFileViewModel(
                new SelectFileInterator(nothing(PreferencesHelper.class), nothing(UserDetailDao.class)));
        ArrayList<FileMusicLocal> list = new ArrayList<>();
        for (String name : Arrays.asList("Morning Bird.mp3", "Evening Rain.wav", "Night Wind.m4a")) {
            FileMusicLocal item = new FileMusicLocal();
            item.setPath("/sdcard/Music/" + name);
            item.setName(name);
            list.add(item);
        }
        List<String> found = new ArrayList<>();
        viewModel.searchAudio(mode, text, list, result -> {
            result.forEach(item -> found.add(item.getName()));
            return Unit.INSTANCE;
        });
        return found;
    }

    /** An implementation that does nothing; the code under test does not call it. */
    private static <T> T nothing(Class<T> type) {
        // A proxy returning null from a method declared to return a primitive would throw, so this
        // suits only calls whose results are objects or ignored.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> null));
    }

    /** Device with the files, storage granted, trial running, then Home as SubHomeActivity's close starts it. */
    private static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Device.install(app);
        Screens.newProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        Screens.idle(1000);
        return main;
    }

    private static <T extends Fragment> T screen(MainActivity main, Class<T> type) {
        // Polls because the screen changes asynchronously after a tap; the cast happens only once
        // the type matches.
        waitUntil(() -> type.isInstance(Screens.current(main)));
        return type.cast(Screens.current(main));
    }

    /**
     * setText() fires the search watcher, and idle(0) runs the filtering it posts.
     */
    private static void type(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.edtSearchAudio)).setText(text);
        Screens.idle(0);
    }

    /** The list row whose name is shown as the given text. */
    private static View row(MainActivity main, String name) {
        // Only attached children are scanned, so rows off screen are not found.
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rcvFiles);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.contentEquals(((android.widget.TextView) child.findViewById(R.id.tvName)).getText())) {
                return child;
            }
        }
        // The message lists every text on screen, to show what was there instead.
        throw new AssertionError("no row " + name + " in " + Screens.texts(main));
    }

    private static void waitUntil(BooleanSupplier condition) {
        // A 20 s real-time limit; each pass advances the looper and sleeps 10 ms so background
        // loading can finish.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Screens.idle(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
