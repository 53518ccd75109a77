package com.telmevel.musiceditor.data.dao

import com.telmevel.musiceditor.model.UserDetail

/**
 * Reads and writes user details by their String id. Calls run on the caller's thread.
 */
interface UserDetailDao {

    fun getUserDetailById(id: String): UserDetail?

    /**
     * A detail with the id of a stored one replaces it.
     */
    fun insert(userDetail: UserDetail)
}
