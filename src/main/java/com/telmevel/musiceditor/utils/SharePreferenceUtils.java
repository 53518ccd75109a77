/*
 * Static helpers that read and write typed values in the SharedPreferences file named
 * "MusicEditor", opened in private mode (0), plus one helper that logs an analytics event. Each
 * call reopens the file by name through the given Context, so any Context of the app reaches the
 * same data. Writes use apply, which updates memory at once and queues the disk write. Reading a
 * key with a getter of a different type than it was written with throws ClassCastException.
 */
package com.telmevel.musiceditor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SharePreferenceUtils {
    /**
     * Each constant's value equals its own name, so the stored key text matches the identifier.
     */
    public static final String Count_Recorder = "Count_Recorder";
    public static final String Count_Cutter = "Count_Cutter";
    public static final String Merge = "Merge";
    public static final String Converter = "Converter";
    public static final String Day_Cutter_Recorder = "Day_Cutter_Recorder";

    public static final String day_check_7 = "day_check_7";
    public static final String day_check_7_show = "day_check_7_show";
    public static final String Status_Subscription = "Status_Subscription";
    public static final String Free_Trial = "Free_Trial";
    public static final String Not_Subscription = "Not_Subscription";

    public static final String is_rate_country = "is_rate_country";
    public static final String is_rate = "is_rate";


    /**
     * apply reports no failure; later reads in this process see the new value even before it
     * reaches disk.
     */
    public static void putBooleanValue(String key, boolean value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MusicEditor", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putStringValue(String key, String value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MusicEditor", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The boxed Float is unboxed with floatValue, so passing null throws NullPointerException
     * before anything is written.
     */
    public static void putFloatValue(String key, Float value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MusicEditor", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value.floatValue());
        editor.apply();
    }

    public static void putLongValue(String key, long value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MusicEditor", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putIntValue(String key, int value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MusicEditor", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Returns an empty string rather than null when the key is absent.
     */
    public static String getStringValue(String key, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MusicEditor", 0);
        return preferences.getString(key, "");
    }

    /**
     * Only the int getter lets the caller choose the default; for example
     * getIntValue(Count_Recorder, ctx, 0) returns 0 until putIntValue has stored that key.
     */
    public static int getIntValue(String key, Context context, int defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences("MusicEditor", 0);
        return preferences.getInt(key, defaultValue);
    }

    /**
     * An absent key reads as 0.0, and the primitive result is boxed into a Float.
     */
    public static Float getFloatValue(String key, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MusicEditor", 0);
        return preferences.getFloat(key, 0.0F);
    }

    /**
     * An absent key reads as 0, boxed into a Long.
     */
    public static Long getLongValue(String key, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MusicEditor", 0);
        return preferences.getLong(key, 0L);
    }

    /**
     * An absent key reads as false.
     */
    public static boolean getBooleanValue(String key, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MusicEditor", 0);
        return preferences.getBoolean(key, false);
    }

    /**
     * The bundle holds one parameter whose name and value are both the event name, so logging
     * "Merge" sends event Merge with parameter Merge="Merge".
     */
    public static void putEventFirebase(FirebaseAnalytics firebaseAnalytics, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(eventName, eventName);
        firebaseAnalytics.logEvent(eventName, bundle);

    }

}
