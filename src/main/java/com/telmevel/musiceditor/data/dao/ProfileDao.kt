package com.telmevel.musiceditor.data.dao

import com.telmevel.musiceditor.model.Profile

/**
 * Reads and writes the one stored profile. Calls run on the caller's thread.
 */
interface ProfileDao {

    fun getProfile(): Profile?

    /**
     * A profile with the id of a stored one replaces it.
     */
    fun insert(profile: Profile)
}
