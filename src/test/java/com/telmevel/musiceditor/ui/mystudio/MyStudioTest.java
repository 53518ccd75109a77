/*
 * Drives the My Studio screen under Robolectric as a user would. The @Before method writes three
 * short ffmpeg tones into the Cut and Record output folders. Each test reaches the screen through
 * open(), which taps Home's My Studio tile, and then acts on pages fetched by page(). The helpers
 * find rows and tabs by their shown text, and names() reads the adapter, so the assertions check
 * what is listed and on screen. open() sets the shared controller field and close() tears it down
 * after every test; open() also resets MyStudioFragment's static companion flags before the
 * activity starts.
 */
package com.telmevel.musiceditor.ui.mystudio;

import static com.telmevel.musiceditor.Screens.ffmpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.Screens;
import com.telmevel.musiceditor.device.Device;
import com.telmevel.musiceditor.model.FileMusicLocal;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment;
import com.telmevel.musiceditor.ui.record.RecordFragment;
import com.telmevel.musiceditor.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My Studio from Home: the outputs by tab, their row popup and multi-select, as a user works them. */
@RunWith(RobolectricTestRunner.class)
public class MyStudioTest {

    /**
     * Pager positions, not labels: tapping the "Record" tab must leave the pager's current item at
     * 3, and page() indexes the view model's fragment list with the same numbers.
     */
    private static final int CUT = 0, RECORD = 3;
    /**
     * Set by outputs(); the tests check the disk against these folders after a delete or rename,
     * not only the list.
     */
    private File cuts, records;
    /**
     * Assigned in open() and torn down in close(); close() skips the teardown when it is still
     * null because a test failed before opening.
     */
    private ActivityController<MainActivity> controller;

    /** Two cuts (the second older) and one recording in the app's output folders. */
    @Before
    public void outputs() throws Exception {
        // The output root must match the folder names the app lists, or both pages would stay
        // empty and waitFor would never see the rows.
        File root = new File(Environment.getExternalStorageDirectory(), "Music Editor");
        cuts = new File(root, "Cut");
        records = new File(root, "Record");
        // mkdirs() returns false for a folder that already exists, so this also fails when the
        // storage was not fresh at the start of the test.
        assertTrue(cuts.mkdirs() && records.mkdirs());
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=2", new File(cuts, "Guitar Intro.mp3").getPath());
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=550:duration=3", new File(cuts, "Drum Loop.mp3").getPath());
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=660:duration=2", new File(records, "Voice Memo.mp3").getPath());
        // Backdating Drum Loop by 60 000 ms gives the newest-first order Guitar Intro, then Drum
        // Loop, that every list assertion expects.
        File older = new File(cuts, "Drum Loop.mp3");
        assertTrue(older.setLastModified(older.lastModified() - 60_000));
    }

    @After
    public void close() {
        // Runs the activity down in lifecycle order; idle(0) then drains whatever the teardown
        // posted, so nothing carries into the next test.
        if (controller != null) controller.pause().stop().destroy();
        Screens.idle(0);
    }

    @Test
    public void listsByTabRenamesDeletesAndSharesASelection() {
        MainActivity main = open();
        ListMyAudioFragment cut = page(main, CUT);
        // The list fills after open() returns, so the test polls until both rows reach the
        // adapter; names() returns an empty list meanwhile rather than throwing.
        Screens.waitFor(() -> names(cut).size() == 2);
        assertEquals(Arrays.asList("Guitar Intro.mp3", "Drum Loop.mp3"), names(cut));

        tab(main, "Record");
        // Checks that the tab tap moved the pager itself, so page(main, RECORD) below is the page
        // now shown.
        assertEquals(RECORD, ((ViewPager) main.findViewById(R.id.vPagerMyStudio)).getCurrentItem());
        ListMyAudioFragment record = page(main, RECORD);
        Screens.waitFor(() -> names(record).size() == 1);
        assertEquals(List.of("Voice Memo.mp3"), names(record));

        // Delete the recording: the popup's Delete asks, then the file and the row go; the tab offers "Create now".
        popup(record, "Voice Memo.mp3", R.id.tvDelete);
        // The confirmation dialog's button reuses the popup entry's id tvDelete; only this second
        // tap removes the file and the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        Screens.idle(0);
        assertTrue(names(record).isEmpty());
        assertFalse(new File(records, "Voice Memo.mp3").exists());
        // llNoAlbum is the empty-state block that holds the "Create now" entry tapped next.
        assertEquals(View.VISIBLE, record.requireView().findViewById(R.id.llNoAlbum).getVisibility());

        // Create now opens the Recorder; Back shows My Studio's pages again, in its new pager.
        record.requireView().findViewById(R.id.llCreateNow).performClick();
        Screens.waitFor(() -> Screens.current(main) instanceof RecordFragment);
        Screens.idle(600);
        main.onBackPressed();
        Screens.waitFor(() -> Screens.current(main) instanceof MyStudioFragment);
        Screens.idle(600);
        // isShown() is true only when the view and every ancestor are visible and attached, so
        // this proves the earlier page fragment's view is on screen again after Back, not merely
        // flagged VISIBLE.
        assertTrue(record.requireView().findViewById(R.id.llNoAlbum).isShown());
        assertEquals(Arrays.asList("Guitar Intro.mp3", "Drum Loop.mp3"), names(cut));
        // row() throws when no laid-out child shows the name, so this also checks that both rows
        // were bound again in the new pager.
        assertTrue(row(cut, "Guitar Intro.mp3").isShown() && row(cut, "Drum Loop.mp3").isShown());

        // Back on Cut by swipe, rename the older cut.
        ((ViewPager) main.findViewById(R.id.vPagerMyStudio)).setCurrentItem(CUT);
        Screens.idle(600);
        rename(main, cut, "Drum Loop.mp3", "Beat");
        // The dialog takes the name without its extension, and the app adds ".mp3" back: typing
        // "Beat" yields "Beat.mp3", still in the second row.
        assertEquals(Arrays.asList("Guitar Intro.mp3", "Beat.mp3"), names(cut));
        assertTrue(new File(cuts, "Beat.mp3").exists());
        assertFalse(new File(cuts, "Drum Loop.mp3").exists());

        // Long press enters multi-select; both rows are toggled and shared.
        row(cut, "Guitar Intro.mp3").performLongClick();
        Screens.idle(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutMultiSelect).getVisibility());
        // The long press only enters multi-select; each tap toggles one row, so after these two
        // taps exactly both rows are selected.
        row(cut, "Guitar Intro.mp3").performClick();
        Screens.idle(0);
        row(cut, "Beat.mp3").performClick();
        Screens.idle(600);
        cut.requireView().findViewById(R.id.llShare).performClick();
        Screens.idle(0);
        // getNextStartedActivity() pops the last intent the activity started, here the share
        // chooser, which wraps the actual send intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // One stream URI per selected file; with two or more files the intent is SEND_MULTIPLE
        // rather than SEND.
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        // The URIs carry the app's content provider authority rather than file paths; their order
        // matches the list, which here is also the order tapped.
        assertEquals("com.telmevel.musiceditor.provider", uris.get(0).getAuthority());
        assertTrue(uris.toString(), uris.get(0).getPath().endsWith("/Guitar Intro.mp3")
                && uris.get(1).getPath().endsWith("/Beat.mp3") && uris.get(0).getAuthority().equals(uris.get(1).getAuthority()));

        main.onBackPressed(); // back leaves multi-select, not the screen
        Screens.idle(0);
        assertEquals(View.GONE, main.findViewById(R.id.layoutMultiSelect).getVisibility());
        assertTrue(Screens.current(main) instanceof MyStudioFragment);
    }

    // ---- rules ----

    @Test
    public void searchFiltersByNameAndCancelRestoresTheList() {
        MainActivity main = open();
        ListMyAudioFragment cut = page(main, CUT);
        Screens.waitFor(() -> names(cut).size() == 2);
        Screens.click(main, R.id.imvSearch);
        ((EditText) main.findViewById(R.id.edtSearchAudio)).setText("DRUM");
        // setText() fires the search watcher; idle(0) runs the filtering it posts before names()
        // reads the adapter.
        Screens.idle(0);
        // The match ignores case: "DRUM" finds "Drum Loop.mp3" and drops "Guitar Intro.mp3".
        assertEquals(List.of("Drum Loop.mp3"), names(cut));
        ((EditText) main.findViewById(R.id.edtSearchAudio)).setText("piano");
        Screens.idle(0);
        // "piano" matches no name, so the adapter is empty and the no-result label shows.
        assertEquals(View.VISIBLE, cut.requireView().findViewById(R.id.tvNoResult).getVisibility());
        // Cancel clears the filter: the full list comes back in its original order and the
        // no-result label hides again.
        Screens.click(main, R.id.tvCancel);
        assertEquals(Arrays.asList("Guitar Intro.mp3", "Drum Loop.mp3"), names(cut));
        assertEquals(View.GONE, cut.requireView().findViewById(R.id.tvNoResult).getVisibility());
    }

    @Test
    public void selectAllLabelsAllAndClearingItCountsNone() {
        MainActivity main = open();
        ListMyAudioFragment cut = page(main, CUT);
        Screens.waitFor(() -> names(cut).size() == 2);
        row(cut, "Drum Loop.mp3").performLongClick();
        Screens.idle(0);
        row(cut, "Drum Loop.mp3").performClick();
        Screens.idle(0);
        // After the long press the count is 0; the one tap makes it 1, shown as "Select (1)".
        assertEquals("Select (1)", text(main, R.id.tvTotalSelect));
        Screens.click(main, R.id.tvSelectAll);
        // The first Select All tap selects every row, and the label reads "(All)" rather than the
        // count 2.
        assertEquals("Select (All)", text(main, R.id.tvTotalSelect));
        assertEquals(View.VISIBLE, cut.requireView().findViewById(R.id.cvShareDelete).getVisibility());
        // A second tap clears the selection: the label loses its count and the share/delete bar
        // hides, as it does whenever nothing is selected.
        Screens.click(main, R.id.tvSelectAll);
        assertEquals("Select", text(main, R.id.tvTotalSelect));
        assertEquals(View.GONE, cut.requireView().findViewById(R.id.cvShareDelete).getVisibility());
    }

    @Test
    public void renameRefusesAnEmptyOrExistingName() {
        MainActivity main = open();
        ListMyAudioFragment cut = page(main, CUT);
        Screens.waitFor(() -> names(cut).size() == 2);
        // Two spaces count as empty, so the name is trimmed before the check.
        rename(main, cut, "Drum Loop.mp3", "  ");
        assertEquals("Name is empty", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts so the next assertion reads only what the second OK showed.
        ShadowToast.reset();
        Screens.idle(600);
        // A refused name leaves the dialog open, so its view is reused for the next two attempts.
        View dialog = main.getSupportFragmentManager().findFragmentByTag("RenameAudioDialog").requireView();
        ((EditText) dialog.findViewById(R.id.edtInput)).setText("Guitar Intro");
        dialog.findViewById(R.id.tvOK).performClick();
        Screens.idle(0);
        assertEquals("This name already exists", ShadowToast.getTextOfLatestToast());
        // Neither file is overwritten, and the list keeps both entries unchanged.
        assertTrue(new File(cuts, "Drum Loop.mp3").exists() && new File(cuts, "Guitar Intro.mp3").exists());
        assertEquals(Arrays.asList("Guitar Intro.mp3", "Drum Loop.mp3"), names(cut));
        // A name in a folder that isn't there can't be given: the dialog says so and the row stays.
        Screens.idle(600);
        ((EditText) dialog.findViewById(R.id.edtInput)).setText("Live/Drums");
        dialog.findViewById(R.id.tvOK).performClick();
        Screens.idle(0);
        // The slash makes "Live/Drums" a path into a folder that does not exist, so the rename
        // fails and only the general error toast shows.
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(cuts, "Drum Loop.mp3").exists());
        assertEquals(Arrays.asList("Guitar Intro.mp3", "Drum Loop.mp3"), names(cut));
    }

    // ---- helpers ----

    /** Trial running, storage granted, Home as SubHomeActivity's close starts it, then Home's My Studio tile. */
    private MainActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // Writes the subscription status the app reads at start, before any activity exists.
        SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Device.install(app);
        Screens.newProcess();
        // A new process starts with My Studio's shared flags at their first values.
        MyStudioFragment.Companion.isShowSearch().setValue(false);
        MyStudioFragment.Companion.isSelectMulti().setValue(false);
        MyStudioFragment.Companion.isSelectAll().setValue(false);
        MyStudioFragment.Companion.setMTextSearch("");
        // setup() runs the activity through create, start and resume; the controller is kept so
        // close() can end it.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = controller.get();
        Screens.idle(1000);
        Screens.click(main, R.id.imvMyStudio);
        Screens.waitFor(() -> Screens.current(main) instanceof MyStudioFragment);
        Screens.idle(600);
        return main;
    }

    /**
     * Looks the page up in the current screen's view model by pager position; the cast fails if My
     * Studio is not the current screen.
     */
    private static ListMyAudioFragment page(MainActivity main, int index) {
        return (ListMyAudioFragment) ((MyStudioFragment) Screens.current(main)).getViewmodelF().getMFragment().get(index);
    }

    /** The names the page's list shows. */
    private static List<String> names(ListMyAudioFragment page) {
        List<String> names = new ArrayList<>();
        if (page.getMAdapter() == null || page.getMAdapter().getData() == null) return names;
        for (Object item : page.getMAdapter().getData()) names.add(((FileMusicLocal) item).getName());
        return names;
    }

    /**
     * Scans only the RecyclerView's attached children, so a row that is not laid out is reported
     * as missing.
     */
    private static View row(ListMyAudioFragment page, String name) {
        RecyclerView list = page.requireView().findViewById(R.id.rcvAudio);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // contentEquals() compares the label's CharSequence directly, without converting it to
            // a String first.
            if (name.contentEquals(((TextView) child.findViewById(R.id.tvName)).getText())) return child;
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * The tabs are items of a RecyclerView, not a TabLayout, so the tap goes to the matching
     * item's label view.
     */
    private static void tab(MainActivity main, String title) {
        RecyclerView tabs = main.findViewById(R.id.rcvTab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View child = tabs.getChildAt(i);
            if (title.contentEquals(((TextView) child.findViewById(R.id.tvTab)).getText())) {
                child.findViewById(R.id.tvTab).performClick();
                Screens.idle(600);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Opens the row's "more" popup and taps one of its entries. */
    private static void popup(ListMyAudioFragment page, String name, int entry) {
        row(page, name).findViewById(R.id.imvMoreAudio).performClick();
        Screens.idle(0);
        // The popup is taken as the application's most recently shown PopupWindow, so the
        // more-button tap and idle(0) just before it are what make it the right one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        Screens.idle(600);
    }

    /** The popup's Rename, the new name typed into its dialog, OK. */
    private static void rename(MainActivity main, ListMyAudioFragment page, String name, String newName) {
        popup(page, name, R.id.tvRename);
        View dialog = main.getSupportFragmentManager().findFragmentByTag("RenameAudioDialog").requireView();
        // The dialog must prefill the name without its extension: for "Drum Loop.mp3",
        // lastIndexOf('.') is 9, giving "Drum Loop". A name with no dot would make substring()
        // throw here.
        assertEquals(name.substring(0, name.lastIndexOf('.')), ((EditText) dialog.findViewById(R.id.edtInput)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edtInput)).setText(newName);
        dialog.findViewById(R.id.tvOK).performClick();
        Screens.idle(600);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
