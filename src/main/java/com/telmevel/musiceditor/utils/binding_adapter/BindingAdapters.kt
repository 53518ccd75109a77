package com.telmevel.musiceditor.utils.binding_adapter

import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.utils.AudioUtils
import com.telmevel.musiceditor.utils.widget.CustomViewPager

// Adapters called by the checked-in *BindingImpl classes (as BindingAdaptersKt.x(view, value)),
// plus onDebouncedClick for views set up in code.

/**
 * Clicks closer together than this (ms) on the same view count as one.
 */
private const val DEBOUNCE_INTERVAL = 500L

/**
 * Click listener that passes a click on only when the previous one it passed on is at least
 * DEBOUNCE_INTERVAL ms old.
 */
private class DebouncedClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = -DEBOUNCE_INTERVAL

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < DEBOUNCE_INTERVAL) return
        lastClickTime = now
        onClick.invoke(view)
    }
}

fun onDeboundClick(view: View, listener: View.OnClickListener?) {
    if (listener == null) {
        view.setOnClickListener(null)
    } else {
        view.setOnClickListener(DebouncedClickListener { listener.onClick(it) })
    }
}

fun View.onDebouncedClick(action: () -> Unit) {
    setOnClickListener(DebouncedClickListener { action() })
}

/**
 * The long press is handed to an OnClickListener and always counts as handled.
 */
fun onLongClick(view: View, listener: View.OnClickListener?) {
    if (listener == null) {
        view.setOnLongClickListener(null)
    } else {
        view.setOnLongClickListener {
            listener.onClick(it)
            true
        }
    }
}

private fun showPlayPause(view: ImageView, isPlaying: Boolean) {
    view.setImageResource(
        if (isPlaying) R.drawable.ic_pause_circle_purple else R.drawable.ic_play_circle_purple
    )
}

/**
 * Pause icon while the audio plays, play icon otherwise.
 */
fun statePlayMusic(view: ImageView, isPlaying: Boolean) {
    showPlayPause(view, isPlaying)
}

fun statePlayMusicTotal(view: ImageView, playing: Boolean) {
    showPlayPause(view, playing)
}

fun statePlayMusicMerge(view: ImageView, isPlaying: Boolean) {
    showPlayPause(view, isPlaying)
}

/**
 * In multi-select mode the button shows whether the item is selected; otherwise it is the
 * play/pause button. A null item shows play.
 */
fun statePlayMusicAndSelect(view: ImageView, item: FileMusicLocal?) {
    if (item != null && item.isMultiSelect) {
        view.setImageResource(if (item.isSelected) R.drawable.ic_check_on else R.drawable.ic_check_off)
    } else {
        showPlayPause(view, item?.isPlaying == true)
    }
}

/**
 * Duration in ms as "MM:SS".
 */
fun showDuration(textView: TextView, duration: Long) {
    textView.text = AudioUtils.getDuration(duration)
}

/**
 * The selected tab is bold and selected (for a selector background); the others regular.
 */
fun setSelectTabTrim(textView: TextView, selected: Boolean) {
    textView.isSelected = selected
    textView.typeface =
        Typeface.create(textView.typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
}

/**
 * A disabled view is dimmed to half opacity.
 */
fun setEnableView(view: View, enable: Boolean) {
    view.isEnabled = enable
    view.alpha = if (enable) 1f else 0.5f
}

private const val FADE_DURATION = 200L

/**
 * Fades the view in (VISIBLE) or out (then GONE); a view already in the asked state is left as
 * it is.
 */
fun setVisibleAnimate(view: View, visible: Boolean) {
    view.animate().cancel()
    if (visible) {
        if (view.visibility == View.VISIBLE && view.alpha == 1f) return
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        // A null end action drops one that a fade-out cancelled before it started left pending.
        view.animate().alpha(1f).setDuration(FADE_DURATION).withEndAction(null)
    } else {
        if (view.visibility != View.VISIBLE) return
        view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }
    }
}

/**
 * Pages can be swiped only while neither search nor multi-select is on.
 */
fun setSwipeAble(pager: CustomViewPager, notSearch: Boolean, notSelectMulti: Boolean) {
    pager.isSwipeAble = notSearch && notSelectMulti
}

/**
 * Thumbnail from a frame of the video at path.
 */
fun loadItemVideo(imageView: ImageView, path: String?) {
    Glide.with(imageView).load(path).centerCrop().into(imageView)
}
