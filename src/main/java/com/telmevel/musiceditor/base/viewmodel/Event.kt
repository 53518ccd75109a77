package com.telmevel.musiceditor.base.viewmodel

/**
 * One change for the screen: whether the loading view shows, and an optional message to toast.
 */
class Event(val isLoading: Boolean = false, val message: String? = null)
