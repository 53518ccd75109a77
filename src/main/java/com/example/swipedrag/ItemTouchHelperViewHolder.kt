package com.example.swipedrag

/**
 * View holder side of SimpleItemTouchHelperCallback: told when its row is picked up for a drag or
 * swipe, and when it is let go.
 */
interface ItemTouchHelperViewHolder {

    fun onItemSelected()

    fun onItemClear()
}
