/*
 * Room entity stored in the userDetail table and keyed by a String id. It holds an email and a
 * phone number and is parcelable through ModelBase.
 */
package com.telmevel.musiceditor.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "userDetail")
class UserDetail(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    @ColumnInfo(name = "email")
    var email : String = "",
    @ColumnInfo(name = "phoneNumber")
    var phoneNumber : String = ""
) : ModelBase()
