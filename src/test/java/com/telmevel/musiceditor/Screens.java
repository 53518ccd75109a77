package com.telmevel.musiceditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.telmevel.musiceditor.device.Device;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.ui.SubHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Drives the app as Android starts it under Robolectric and reads what each screen shows. */
public final class Screens {

    private Screens() {
    }

    /** Installs the device stand-in, starts the manifest's launcher activity and lets its first frame run. */
    public static Activity launch() {
        Device.install(RuntimeEnvironment.getApplication());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.telmevel.musiceditor", SubHomeActivity.class.getName());
        Activity activity = Robolectric.buildActivity(SubHomeActivity.class, launcher).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Gives the app's statics what a new process starts with, where this JVM keeps them from the last test: no
     * tap accepted yet by the shared click guard, and a playing state that the last test's screens, never
     * destroyed, no longer observe (they would pause this test's player).
     */
    public static void newProcess() {
        try {
            Field lastTap = Class.forName("com.telmevel.musiceditor.utils.extension.ExtensionsKt")
                    .getDeclaredField("lastSingleClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, -500L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MainActivity.Companion.setPlayingAudio(new MutableLiveData<>());
    }

    /** Runs the main looper, moving the clock on by the given milliseconds. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    /** The texts of the shown views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Runs Debian's ffmpeg with the given arguments; the run must succeed. */
    public static void ffmpeg(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
        command.addAll(List.of(args));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    /** Runs the main looper until the condition holds, for at most a minute. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen that MainActivity's navigation host shows now (null before the host is set up). */
    public static Fragment current(FragmentActivity main) {
        Fragment host = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first value ffprobe gives for the entries (such as format=duration) of the file, which must exist. */
    public static String probe(File file, String entries) throws Exception {
        assertTrue(file + " missing", file.isFile());
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries,
                "-of", "default=noprint_wrappers=1:nokey=1", file.getPath()).start();
        String line;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            line = reader.readLine();
        }
        assertEquals(0, process.waitFor());
        assertNotNull(line);
        return line.trim();
    }

    /** The file's duration in seconds, as ffprobe reads it. */
    public static double seconds(File file) throws Exception {
        return Double.parseDouble(probe(file, "format=duration"));
    }

    /** The mean volume in dB of the given window of the file, as ffmpeg's volumedetect reports it. */
    public static double meanVolume(File file, double from, double length) throws Exception {
        Process run = new ProcessBuilder("ffmpeg", "-hide_banner", "-ss", String.valueOf(from), "-t",
                String.valueOf(length), "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-")
                .redirectErrorStream(true).start();
        String text = new String(run.getInputStream().readAllBytes());
        assertEquals(0, run.waitFor());
        Matcher m = Pattern.compile("mean_volume: (-?[\\d.]+) dB").matcher(text);
        assertTrue(text, m.find());
        return Double.parseDouble(m.group(1));
    }

    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity));
    }
}
