package com.example.swipedrag

import androidx.recyclerview.widget.RecyclerView

/**
 * Asked to start dragging a row, for example from a drag handle.
 */
interface OnStartDragListener {

    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
}
