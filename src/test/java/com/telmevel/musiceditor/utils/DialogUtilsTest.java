/*
 * Drives the studio popup from DialogUtils through a failed ringtone cut and records the order of
 * the callbacks it fires. The test builds a real activity, opens the popup on an empty temporary
 * file and clicks the set-ringtone item. It then answers Dexter's permission screen with a denial.
 * Each callback is a lambda from record that appends its label to the shared calls list, so the
 * final assertion checks both which callbacks ran and their order.
 */
package com.telmevel.musiceditor.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;
import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.model.FileMusicLocal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Filled by the lambdas from record, in the order the popup invokes them.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void aFailedRingtoneCutShowsTheLoadingThenDismissesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Three minutes long, so it is cut to two first; the file is unreadable, so the cut fails.
        FileMusicLocal audio = new FileMusicLocal();
        audio.setPath(folder.newFile("song.mp3").getPath());
        audio.setName("song.mp3");
        audio.setDuration(180_000L);
        DialogUtils.INSTANCE.popupMyStudioDisplay(activity, audio, record("init"), record("dismiss"),
                record("delete"), record("loading"), (path, name) -> Unit.INSTANCE, record("pause"));

        DialogUtils.INSTANCE.getPopupStudioMore().getContentView().findViewById(R.id.tvSetRingtone).performClick();
        // WRITE_SETTINGS goes through Dexter's permission screen, which reports it denied.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.WRITE_SETTINGS},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The result can arrive after the click returns, so the loop sleeps and drains the main
        // looper until four calls arrive. It gives up after 200 rounds of 50 ms, about 10 s.
        for (int i = 0; i < 200 && calls.size() < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Delete is not part of this path, and loading is shown before dismiss.
        assertEquals(List.of("init", "pause", "loading", "dismiss"), calls);
    }

    /**
     * Returns a Kotlin no-argument callback that logs name into calls and returns Unit, as Kotlin
     * function types require when called from Java.
     */
    private Function0<Unit> record(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }
}
