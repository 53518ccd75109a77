/*
 * Parcelable supertype that FileVideoLocal, Profile and UserDetail all extend.
 */
package com.telmevel.musiceditor.model

import android.os.Parcelable

abstract class ModelBase : Parcelable
