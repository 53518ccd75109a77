package com.telmevel.musiceditor.base.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing (px): spacing between neighbouring cells and edgeSpacing along the outer left,
 * right and top edges, shared out so every column keeps the same width.
 */
class GridSpacingDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Horizontal space each cell gives up, so all columns stay equally wide.
        val share = (2 * edgeSpacing + (spanCount - 1) * spacing) / spanCount
        outRect.left = edgeSpacing + column * (spacing - share)
        outRect.right = share - outRect.left
        outRect.top = if (position < spanCount) edgeSpacing else spacing
    }
}
