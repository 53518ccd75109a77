/*
 * Room entity stored in the profile table, with id as its primary key and parcelable through
 * ModelBase. Age, height and weight default to -1 when they are not given.
 */
package com.telmevel.musiceditor.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "profile")
class Profile(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long = 0,
    @ColumnInfo(name = "age")
    var age: Int = -1,
    @ColumnInfo(name = "height")
    var height: Float = -1f,
    @ColumnInfo(name = "weight")
    var weight: Float = -1f,
    ) : ModelBase()
