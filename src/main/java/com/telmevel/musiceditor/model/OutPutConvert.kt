/*
 * Parcelable option for one output type. It tracks whether the option is checked, enabled and
 * converted, and starts enabled but unchecked.
 */
package com.telmevel.musiceditor.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OutPutConvert(
    var type : String = "",
    var isCheck : Boolean = false,
    var isEnable : Boolean = true,
    var isConvertDone : Boolean = false
) : Parcelable
