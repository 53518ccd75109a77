/*
 * Stores and reads one token string under a fixed key in a private SharedPreferences file,
 * implementing PreferencesHelper. The file is opened once, when the singleton is built, from the
 * application held by BaseApplication.
 */
package com.telmevel.musiceditor.data.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.telmevel.musiceditor.BaseApplication
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The implementation is injected into the higher level classes using Dagger.
 */
@Singleton
class PreferencesManager
@Inject
constructor() : PreferencesHelper {
    private val preferencesName = "BaseApp_Preference"

    private val sharedPreferences: SharedPreferences =
        BaseApplication.mApp.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    override fun getToken(): String? {
        return sharedPreferences.getString("PREF_KEY_TOKEN", null)
    }

    override fun setToken(token: String) {
        // The edit extension defaults to apply, so the write reaches disk asynchronously.
        sharedPreferences.edit {
            putString("PREF_KEY_TOKEN", token)
        }
    }

    companion object
}
