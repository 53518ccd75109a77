/*
 * Holds one SQLiteOpenHelper for the app and hands out the two DAOs as anonymous objects over it.
 * The companion's lazy instance is built from BaseApplication.mApp on first access. Each DAO call
 * goes through readableDatabase or writableDatabase, which opens the file and runs onCreate once
 * when the file is new. Rows map to Profile and UserDetail by column name, and inserts replace a
 * row with the same primary key.
 */
package com.telmevel.musiceditor.data.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.telmevel.musiceditor.BaseApplication
import com.telmevel.musiceditor.model.Profile
import com.telmevel.musiceditor.model.UserDetail
import com.telmevel.musiceditor.utils.AppConstants

/**
 * The app's database, with the tables "profile" and "userDetail" that the entities name. Building
 * it does not open the file; the first read or write does, on the caller's thread.
 */
class BaseDao private constructor(context: Context) :
    SQLiteOpenHelper(context, AppConstants.ROOM_DB_USER_NAME, null, 1) {

    companion object {
        /**
         * lazy's default mode is synchronized, so threads racing on first access still get one
         * helper; BaseApplication.mApp must be set by then.
         */
        val instance: BaseDao by lazy { BaseDao(BaseApplication.mApp) }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Runs only when the file does not yet exist; an installed database keeps the tables it
        // already has.
        db.execSQL("CREATE TABLE profile (id INTEGER PRIMARY KEY NOT NULL, age INTEGER NOT NULL, height REAL NOT NULL, weight REAL NOT NULL)")
        db.execSQL("CREATE TABLE userDetail (id TEXT PRIMARY KEY NOT NULL, email TEXT NOT NULL, phoneNumber TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun getProfileDao(): ProfileDao = object : ProfileDao {
        override fun getProfile(): Profile? =
            readableDatabase.query("profile", null, null, null, null, null, null, "1").use {
                if (it.moveToFirst()) Profile(
                    id = it.getLong(it.getColumnIndexOrThrow("id")),
                    age = it.getInt(it.getColumnIndexOrThrow("age")),
                    height = it.getFloat(it.getColumnIndexOrThrow("height")),
                    weight = it.getFloat(it.getColumnIndexOrThrow("weight"))
                ) else null
            }

        override fun insert(profile: Profile) {
            val values = ContentValues().apply {
                put("id", profile.id)
                put("age", profile.age)
                put("height", profile.height)
                put("weight", profile.weight)
            }
            // CONFLICT_REPLACE deletes the row with the same id before inserting; on other
            // failures this call returns -1 rather than throwing.
            writableDatabase.insertWithOnConflict("profile", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    fun getUserDetailDao(): UserDetailDao = object : UserDetailDao {
        override fun getUserDetailById(id: String): UserDetail? =
            readableDatabase.query("userDetail", null, "id = ?", arrayOf(id), null, null, null).use {
                if (it.moveToFirst()) UserDetail(
                    id = it.getString(it.getColumnIndexOrThrow("id")),
                    email = it.getString(it.getColumnIndexOrThrow("email")),
                    phoneNumber = it.getString(it.getColumnIndexOrThrow("phoneNumber"))
                ) else null
            }

        override fun insert(userDetail: UserDetail) {
            val values = ContentValues().apply {
                put("id", userDetail.id)
                put("email", userDetail.email)
                put("phoneNumber", userDetail.phoneNumber)
            }
            writableDatabase.insertWithOnConflict("userDetail", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }
}
