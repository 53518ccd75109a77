/*
 * Drives the audio-merge flow end to end under Robolectric, with real wav files written by ffmpeg.
 * setUp puts three tones in Music (two.wav 2 s, three.wav 3 s, one.wav 1 s) with staggered
 * modification times, puts Old.wav in the merge output folder, installs the device, grants storage
 * and marks the subscription as Free_Trial. Each test builds a fresh MainActivity through home()
 * and then chains the helpers in the order a user would: openSelection, tapRow for each file,
 * openMergeList, moveFromPopup or the adapter's dismiss, then openSaveDialog and ok. The tests
 * then check the merge list's order, toasts, the selection count, the output file's length and
 * which activities were started.
 */
package com.telmevel.musiceditor.ui.merge;

import static com.telmevel.musiceditor.Screens.waitFor;
import static com.telmevel.musiceditor.Screens.ffmpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.Screens;
import com.telmevel.musiceditor.device.Device;
import com.telmevel.musiceditor.model.FileMusicLocal;
import com.telmevel.musiceditor.ui.SubHomeActivity;
import com.telmevel.musiceditor.ui.SubVipActivity;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.ui.select_audio.SelectFileFragment;
import com.telmevel.musiceditor.utils.SharePreferenceUtils;
import com.telmevel.musiceditor.utils.dialog.SaveFileMergeAudioDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Merging audio files as a user does it: Home → Merger → tap rows → the merge list → Merge → the loading screen. */
@RunWith(RobolectricTestRunner.class)
public class MergeTest {

    private Application app;
    private File two;
    private File three;
    private File one;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // mkdirs returns false when the folder is already there, so the assertion accepts either a
        // new or an existing folder.
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        assertTrue(music.mkdirs() || music.isDirectory());
        // two.wav is a 2-second 440 Hz tone and three.wav a 3-second 660 Hz tone, so a merge of
        // both should last 5 seconds.
        two = new File(music, "two.wav");
        three = new File(music, "three.wav");
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=2", two.getPath());
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=660:duration=3", three.getPath());
        one = new File(music, "one.wav");
        // one.wav takes ffmpeg's default sine frequency and lasts 1 second.
        ffmpeg("-f", "lavfi", "-i", "sine=duration=1", one.getPath());
        // Makes three.wav one minute older than two.wav and one.wav two minutes older, so the
        // three files have distinct modification times, with two.wav the newest.
        assertTrue(three.setLastModified(two.lastModified() - 60_000));
        assertTrue(one.setLastModified(two.lastModified() - 120_000));
        // Old.wav in this folder is what makes the name "Old" collide in the save dialog of the
        // first test.
        File merged = new File(Environment.getExternalStorageDirectory(), "Music Editor/Merge");
        assertTrue(merged.mkdirs() || merged.isDirectory());
        ffmpeg("-f", "lavfi", "-i", "sine=duration=1", new File(merged, "Old.wav").getPath());
        // Done before any MainActivity is built in home().
        Device.install(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The default for every test; the last test overwrites it with Not_Subscription before it
        // opens home.
        SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", app);
    }

    @Test
    public void twoFilesReorderedMergeIntoOneWavOfTheirSummedLength() throws Exception {
        MainActivity main = home();
        SelectFileFragment select = openSelection(main);
        tapRow(main, select, "two.wav");
        tapRow(main, select, "three.wav");

        MergeListFragment merge = openMergeList(main);
        // The merge list keeps tap order.
        assertEquals(List.of("two.wav", "three.wav"), names(merge));
        // Moving row 0 down swaps the first two rows: [two, three] becomes [three, two].
        moveFromPopup(main, 0, R.id.tvMoveToDown);
        assertEquals(List.of("three.wav", "two.wav"), names(merge));

        SaveFileMergeAudioDialog dialog = openSaveDialog(main);
        // Two spaces count as an empty name, so the dialog shows the empty-name toast and stays
        // added instead of saving.
        ok(dialog, "  ");
        assertEquals(app.getString(R.string.name_is_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        // "Old" matches Old.wav written in setUp, so the dialog rejects it and stays open.
        ok(dialog, "Old");
        assertEquals(app.getString(R.string.this_name_already_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());

        ok(dialog, "Mix");
        File out = new File(Environment.getExternalStorageDirectory(), "Music Editor/Merge/Mix.wav");
        // The save finishes off the click path, so the test waits for the success toast before
        // probing the file.
        waitFor(() -> app.getString(R.string.save_file_success).equals(ShadowToast.getTextOfLatestToast()));
        // 3 s from three.wav plus 2 s from two.wav gives 5.0 s, within 0.05 s.
        assertEquals(5.0, Screens.seconds(out), 0.05);
    }

    @Test
    public void theSelectionEnablesMergeFromTwoAndCloseClearsIt() throws Exception {
        MainActivity main = home();
        SelectFileFragment select = openSelection(main);
        // The top Merge button, whose enabled state follows the selection size.
        View merge = main.findViewById(R.id.lcvSelectTopMerge);

        tapRow(main, select, "two.wav");
        assertEquals(1, select.getViewModelActivity().getMListMerge().size());
        // One selected file is not enough; the button turns on only at two.
        assertFalse(merge.isEnabled());
        tapRow(main, select, "one.wav");
        assertEquals(2, select.getViewModelActivity().getMListMerge().size());
        assertTrue(merge.isEnabled());

        // Close empties the selection (size 0) and disables Merge, while the selection screen
        // stays current.
        Screens.click(main, R.id.imvClose);
        assertEquals(0, select.getViewModelActivity().getMListMerge().size());
        assertFalse(merge.isEnabled());
        assertTrue(Screens.current(main) instanceof SelectFileFragment);
    }

    @Test
    public void theRowPopupMovesRowsASwipeDeletesWithUndoAndOneRowLeftClosesTheList() throws Exception {
        MainActivity main = home();
        SelectFileFragment select = openSelection(main);
        tapRow(main, select, "two.wav");
        tapRow(main, select, "three.wav");
        tapRow(main, select, "one.wav");
        MergeListFragment merge = openMergeList(main);

        // Bottom on row 0 moves it to the end: [two, three, one] becomes [three, one, two].
        moveFromPopup(main, 0, R.id.tvMoveToBottom);
        assertEquals(List.of("three.wav", "one.wav", "two.wav"), names(merge));
        // Up on row 2 swaps it with row 1: [three, one, two] becomes [three, two, one].
        moveFromPopup(main, 2, R.id.tvMoveToUp);
        assertEquals(List.of("three.wav", "two.wav", "one.wav"), names(merge));
        // Top on row 2 moves it to the front: [three, two, one] becomes [one, three, two].
        moveFromPopup(main, 2, R.id.tvMoveToTop);
        assertEquals(List.of("one.wav", "three.wav", "two.wav"), names(merge));

        // Calls the adapter's swipe handler directly on the middle row, which removes three.wav:
        // [one, three, two] becomes [one, two].
        merge.getAdapter().onItemDismiss(1);
        Screens.idle(100);
        assertEquals(List.of("one.wav", "two.wav"), names(merge));
        // Undo is found by its text anywhere in the window's view tree and puts three.wav back at
        // index 1.
        click(main.getWindow().getDecorView(), "Undo");
        assertEquals(List.of("one.wav", "three.wav", "two.wav"), names(merge));
        // The restored row is in the selection again: Back counts three, and the list reopens with it.
        main.onBackPressed();
        waitFor(() -> Screens.current(main) instanceof SelectFileFragment);
        Screens.idle(600);
        // A count of three shows that the undone row was added back to the selection as well.
        assertEquals(3, select.getViewmodelF().getTotalSelect().get());
        merge = openMergeList(main);
        assertEquals(List.of("one.wav", "three.wav", "two.wav"), names(merge));

        // The first dismissal leaves two rows, so the list stays open; the second leaves one row,
        // so the app goes back to the selection screen.
        merge.getAdapter().onItemDismiss(0);
        Screens.idle(100);
        assertTrue(Screens.current(main) instanceof MergeListFragment);
        merge.getAdapter().onItemDismiss(0);
        Screens.idle(100);
        assertTrue(Screens.current(main) instanceof SelectFileFragment);
    }

    @Test
    public void notSubscribedTheFirstMergeIsFreeAndTheNextOpensTheOffer() throws Exception {
        // Overwrites setUp's Free_Trial, so this test runs as a user without a subscription.
        SharePreferenceUtils.putStringValue("Status_Subscription", "Not_Subscription", app);
        MainActivity main = home();
        SelectFileFragment select = openSelection(main);
        tapRow(main, select, "two.wav");
        tapRow(main, select, "three.wav");
        openMergeList(main);
        ok(openSaveDialog(main), "First");
        // Waits for both the output file and the success toast, because either one alone may
        // appear first.
        waitFor(() -> new File(Environment.getExternalStorageDirectory(), "Music Editor/Merge/First.wav").isFile()
                && app.getString(R.string.save_file_success).equals(ShadowToast.getTextOfLatestToast()));
        // Gives the app time to start its follow-up activities after the save.
        Screens.idle(1500);
        // Two activities are started, MainActivity and SubHomeActivity, in an order the test does
        // not fix, so their class names are collected into a set.
        java.util.Set<String> started = new java.util.HashSet<>();
        started.add(shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        started.add(shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(java.util.Set.of(MainActivity.class.getName(), SubHomeActivity.class.getName()), started);

        // A fresh process and activity; the earlier free merge still counts, since the second
        // Merge click opens no save dialog and starts SubVipActivity.
        MainActivity again = home();
        select = openSelection(again);
        tapRow(again, select, "two.wav");
        tapRow(again, select, "three.wav");
        openMergeList(again);
        Screens.click(again, R.id.llActionMerge);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("SaveFileMergeAudioDialog"));
        assertEquals(SubVipActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- the user's steps ----

    private MainActivity home() {
        // Each MainActivity is built after Screens.newProcess, including the second one in the
        // subscription test.
        Screens.newProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(0);
        return main;
    }

    private SelectFileFragment openSelection(MainActivity main) {
        Screens.click(main, R.id.imvMerge);
        SelectFileFragment select = (SelectFileFragment) Screens.current(main);
        // Waits until the adapter holds at least four entries, which is the number of wav files
        // setUp writes, and then idles so the rows are laid out before tapRow reads them.
        waitFor(() -> select.getAdapter().getData() != null && select.getAdapter().getData().size() >= 4);
        Screens.idle(500);
        return select;
    }

    private void tapRow(MainActivity main, SelectFileFragment select, String name) {
        // Only attached children are scanned, so the named file has to be visible; each child is
        // mapped through its adapter position to its FileMusicLocal item.
        RecyclerView rows = main.findViewById(R.id.rcvFiles);
        Screens.idle(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            FileMusicLocal item = (FileMusicLocal) select.getAdapter().getData().get(rows.getChildAdapterPosition(row));
            if (item.getName().equals(name)) {
                row.performClick();
                Screens.idle(100);
                return;
            }
        }
        // Reached when no visible row carries the name, so a missing file fails the test here
        // rather than silently tapping nothing.
        throw new AssertionError("no row " + name);
    }

    private MergeListFragment openMergeList(MainActivity main) {
        Screens.click(main, R.id.lcvSelectTopMerge);
        return (MergeListFragment) Screens.current(main);
    }

    private void moveFromPopup(MainActivity main, int row, int action) {
        // row is a child index among the attached views of the merge list, not an adapter
        // position.
        RecyclerView rows = main.findViewById(R.id.rcvMerges);
        Screens.idle(0);
        rows.getChildAt(row).findViewById(R.id.imvMoreMerge).performClick();
        Screens.idle(0);
        // The row's more button opens a PopupWindow, which is read back as the latest popup known
        // to the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().findViewById(action).performClick();
        Screens.idle(0);
    }

    private SaveFileMergeAudioDialog openSaveDialog(MainActivity main) {
        Screens.click(main, R.id.llActionMerge);
        // The dialog is found by its fragment tag; null here means Merge did not open it.
        SaveFileMergeAudioDialog dialog = (SaveFileMergeAudioDialog) main.getSupportFragmentManager()
                .findFragmentByTag("SaveFileMergeAudioDialog");
        assertNotNull(dialog);
        return dialog;
    }

    private static void ok(SaveFileMergeAudioDialog dialog, String name) {
        ((EditText) dialog.requireView().findViewById(R.id.edtInput)).setText(name);
        // Fills the name field, presses OK, then idles so the toast, dismissal or save start can
        // run.
        dialog.requireView().findViewById(R.id.tvOK).performClick();
        Screens.idle(0);
    }

    /** Clicks the shown view under root whose text is the given one. */
    private static void click(View root, String text) {
        // contentEquals compares the String with the view's CharSequence text; the search recurses
        // depth first and clicks every TextView whose text matches.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            root.performClick();
            Screens.idle(0);
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                click(group.getChildAt(i), text);
            }
        }
    }

    // ---- reading the screens ----

    private static List<String> names(MergeListFragment merge) {
        // Names come out in the adapter's current order, which is what the reorder assertions
        // compare against.
        List<String> names = new ArrayList<>();
        for (FileMusicLocal item : merge.getAdapter().getData()) {
            names.add(item.getName());
        }
        return names;
    }
}
