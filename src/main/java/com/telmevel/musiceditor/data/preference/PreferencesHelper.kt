package com.telmevel.musiceditor.data.preference

/**
 * Saving and retrieving data to/from Shared Preferences
 */

interface PreferencesHelper {

    /**
     * Null means no token has been saved yet.
     */
    fun getToken(): String?

    fun setToken(token: String)

}
