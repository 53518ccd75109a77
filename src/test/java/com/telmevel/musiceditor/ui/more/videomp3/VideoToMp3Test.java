/*
 * Drives Video to MP3 from the More screen under Robolectric, with real video files written by
 * ffmpeg into Movies. setUp writes a 5-second 320x240 video with a 440 Hz tone, grants storage and
 * resets the process. home installs the device and builds MainActivity, and then openSelectVideo,
 * gridItem, tap and setTrim follow a user's steps through the grid to the trim screen. The tests
 * check the preview, trim and export to a 2-second mp3, camera-capture results with and without a
 * media store row, how content observers are registered, and the offer shown to users without a
 * subscription. Only the first test writes the Free_Trial status.
 */
package com.telmevel.musiceditor.ui.more.videomp3;

import static com.telmevel.musiceditor.Screens.ffmpeg;
import static com.telmevel.musiceditor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.Screens;
import com.telmevel.musiceditor.device.Device;
import com.telmevel.musiceditor.model.FileMusicLocal;
import com.telmevel.musiceditor.model.FileVideoLocal;
import com.telmevel.musiceditor.ui.SubHomeActivity;
import com.telmevel.musiceditor.ui.home.HomeFragment;
import com.telmevel.musiceditor.ui.loading.LoadingHandleFragment;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoFragment;
import com.telmevel.musiceditor.utils.SharePreferenceUtils;
import com.telmevel.musiceditor.utils.widget.VideoCutBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Home → More → Video to MP3: pick a video (from the grid or the camera), trim it, export its sound. */
@RunWith(RobolectricTestRunner.class)
public class VideoToMp3Test {

    private Application app;
    private File video;

    /** Storage granted and a fresh tap clock; the movies folder holds a 5-second video with sound. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        assertTrue(movies.mkdirs() || movies.isDirectory());
        video = new File(movies, "Beach Walk.mp4");
        // -shortest ends the file with the shorter of the two inputs, both 5 s here, and yuv420p
        // sets the pixel format of the test video.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=5:size=320x240:rate=25", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=5", "-shortest", "-pix_fmt", "yuv420p", video.getPath());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.newProcess();
    }

    @Test
    public void exportsSecondsOneToThreeOfTheVideoAsA2SecondMp3AndReturnsHome() throws Exception {
        SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", app);
        MainActivity main = home();
        View item = gridItem(main);
        // A long press opens the preview, and Back hides it (INVISIBLE) while the selection screen
        // stays current.
        item.findViewById(R.id.imvClickRipple).performLongClick();
        View preview = main.findViewById(R.id.clPreviewVideo);
        waitFor(() -> preview.getVisibility() == View.VISIBLE);
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle(0);
        assertEquals(View.INVISIBLE, preview.getVisibility());
        assertTrue(Screens.current(main) instanceof SelectVideoFragment);

        VideoToMp3Fragment trim = tap(main, item);
        // The trim screen receives the same path as the file that setUp wrote.
        assertEquals(video.getPath(), trim.getViewmodelF().getVideo().getPath());
        Screens.click(main, R.id.imvPlayPause);
        // A center progress past 500 shows that playback advanced; the second click pauses it.
        waitFor(() -> trim.getViewmodelF().getCenterProgress() > 500);
        Screens.click(main, R.id.imvPlayPause);
        assertFalse(trim.getAppPlayer().isPlayingVideo());

        // Trims to 1000–3000 ms, which marks the trim as edited so that Close asks before leaving.
        setTrim(main, 1000, 3000);
        Screens.click(main, R.id.imvClose); // an edited trim asks before leaving
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tvCancel).performClick();
        Screens.idle(0);
        assertTrue(Screens.current(main) instanceof VideoToMp3Fragment);
        Screens.click(main, R.id.tvExportMp3);
        LoadingHandleFragment loading = screen(main, LoadingHandleFragment.class);
        // The loading screen receives handle type 6 and the picked range in its FileMusicLocal
        // argument.
        assertEquals(6, loading.requireArguments().getInt("KEY_EXTRA_TYPE_HANDLE"));
        FileMusicLocal input = loading.requireArguments().getParcelable("KEY_EXTRA_DATA");
        assertEquals(1000, input.getCutFrom());
        assertEquals(3000, input.getCutTo());
        // Export is done once the app starts its next activity.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        File out = new File(Environment.getExternalStorageDirectory(), "Music Editor/Video to mp3");
        // Only names of the form Beach Walk(n).mp3 count, and exactly one must exist.
        File[] mp3 = out.listFiles((dir, name) -> name.matches("Beach Walk\\(\\d+\\)\\.mp3"));
        assertNotNull(mp3);
        assertEquals(1, mp3.length);
        assertEquals("mp3", Screens.probe(mp3[0], "stream=codec_name"));
        // 3000 − 1000 ms gives a 2.0-second mp3, within 0.1 s.
        assertEquals(2.0, Double.parseDouble(Screens.probe(mp3[0], "format=duration")), 0.1);
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The recorded intent is built into a new MainActivity to check that it lands on the home
        // screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        Screens.idle(0);
        assertTrue(Screens.current(again) instanceof HomeFragment);
    }

    @Test
    public void aVideoFromTheCameraOpensVideoToMp3() throws Exception {
        // With the only video deleted, the grid is empty and shows tvNoVideo.
        assertTrue(video.delete()); // no video on the device yet
        MainActivity main = home();
        openSelectVideo(main);
        waitFor(() -> main.findViewById(R.id.tvNoVideo).getVisibility() == View.VISIBLE);
        Screens.click(main, R.id.imvActionVideo);
        Intent capture = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());

        // The camera app records a video into the media store, which the grid hears of, and hands back its entry.
        File recorded = new File(video.getParentFile(), "VID_0001.mp4");
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=3:size=320x240:rate=25", "-f", "lavfi", "-i",
                "sine=duration=3", "-shortest", "-pix_fmt", "yuv420p", recorded.getPath());
        // The recording is written after the capture intent has been sent, and the grid has to
        // pick it up from the media store change.
        Device.refresh();
        RecyclerView grid = main.findViewById(R.id.rcvVideo);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, main.findViewById(R.id.tvNoVideo).getVisibility());
        long id;
        // Looks up the media store _ID by file path, because the camera returns a content URI
        // rather than a path.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?",
                new String[]{recorded.getPath()}, null)) {
            assertTrue(cursor.moveToFirst());
            id = cursor.getLong(0);
        }
        Intent result = new Intent().setData(
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id));
        // Hands the capture result back to the activity as if the camera app had finished.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, result);
        Screens.idle(0);

        FileVideoLocal picked = screen(main, VideoToMp3Fragment.class).getViewmodelF().getVideo();
        assertEquals(recorded.getPath(), picked.getPath());
        // The recorded video is 3 s, and the read duration is allowed 100 ms either way.
        assertEquals(3000, picked.getDuration(), 100);
    }

    @Test
    public void aCameraEntryWithNoRowFallsBackToItsUri() throws Exception {
        MainActivity main = home();
        openSelectVideo(main);
        Screens.click(main, R.id.imvActionVideo);
        Intent capture = shadowOf(main).getNextStartedActivity();
        // ID 987654 has no row, so the fragment falls back to the URI's own path.
        Uri gone = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 987654);
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(gone));
        Screens.idle(0);
        assertEquals(gone.getPath(), screen(main, VideoToMp3Fragment.class).getViewmodelF().getVideo().getPath());
    }

    @Test
    public void leavingTheVideoListStopsWatchingTheMediaStore() {
        MainActivity main = home();
        Uri files = MediaStore.Files.getContentUri("external");
        // Opening the grid adds exactly one observer on the external files URI, and leaving it
        // brings the count back to the starting value.
        int before = shadowOf(app.getContentResolver()).getContentObservers(files).size();
        gridItem(main);
        assertEquals(before + 1, shadowOf(app.getContentResolver()).getContentObservers(files).size());
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> !(Screens.current(main) instanceof SelectVideoFragment));
        Screens.idle(0);
        assertEquals(before, shadowOf(app.getContentResolver()).getContentObservers(files).size());
    }

    @Test
    public void withoutSubscriptionExportOpensTheOffer() throws Exception {
        MainActivity main = home();
        // This test never writes Free_Trial, so Export opens SubHomeActivity and the trim screen
        // stays current.
        tap(main, gridItem(main));
        Screens.click(main, R.id.tvExportMp3);
        assertTrue(Screens.current(main) instanceof VideoToMp3Fragment);
        Intent offer = shadowOf(main).getNextStartedActivity();
        assertEquals(SubHomeActivity.class.getName(), offer.getComponent().getClassName());
    }

    /** Home, as SubHomeActivity's close opens it, on the device as it is now. */
    private MainActivity home() {
        // Installed on each call, so a device change made earlier in the test is in place when
        // MainActivity is built.
        Device.install(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        Screens.idle(1000);
        return main;
    }

    /** More, then its Video to MP3 card (bound to the id imvConverter). */
    private static SelectVideoFragment openSelectVideo(MainActivity main) {
        Screens.click(main, R.id.imvMore);
        Screens.click(main, R.id.imvConverter);
        return screen(main, SelectVideoFragment.class);
    }

    /** The grid shows the one video with its thumbnail and duration. */
    private View gridItem(MainActivity main) {
        openSelectVideo(main);
        RecyclerView grid = main.findViewById(R.id.rcvVideo);
        waitFor(() -> grid.getChildCount() > 0);
        // Exactly one grid cell is expected, labelled 00:05, and it is returned only after its
        // thumbnail has loaded.
        assertEquals(1, grid.getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.tvNoVideo).getVisibility());
        View item = grid.getChildAt(0);
        assertEquals("00:05", ((TextView) item.findViewById(R.id.tvDuration)).getText().toString());
        waitFor(() -> ((ImageView) item.findViewById(R.id.imvThumbnail)).getDrawable() != null);
        return item;
    }

    /** A tap on the grid item opens the trim screen, whose bar builds its strip of frames from the video. */
    private static VideoToMp3Fragment tap(MainActivity main, View item) {
        item.findViewById(R.id.imvClickRipple).performClick();
        VideoToMp3Fragment trim = screen(main, VideoToMp3Fragment.class);
        // Waits until the trim bar has built its frame strip bitmap, so later trim calls act on a
        // laid-out bar.
        waitFor(() -> ((VideoCutBar) main.findViewById(R.id.vcbTrim)).getBitmap() != null);
        return trim;
    }

    /** As a drag of the bar's thumbs ends: the bar holds the range and tells its listener. */
    private static void setTrim(MainActivity main, long from, long to) {
        VideoCutBar bar = main.findViewById(R.id.vcbTrim);
        bar.setRangeProgress(from, to);
        // The listener is called directly with the same range and 1 as its last argument.
        bar.getRangeChangeListener().onRangeChanged(bar, from, to, 1);
        Screens.idle(0);
    }

    private static <T extends Fragment> T screen(MainActivity main, Class<T> type) {
        // Waits until the current fragment has the requested type, then casts it, so the callers'
        // cast cannot fail.
        waitFor(() -> type.isInstance(Screens.current(main)));
        return type.cast(Screens.current(main));
    }
}
