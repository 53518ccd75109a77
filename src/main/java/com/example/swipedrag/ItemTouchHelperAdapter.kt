package com.example.swipedrag

/**
 * Adapter side of SimpleItemTouchHelperCallback: told when a row is dragged onto another position
 * or swiped away.
 */
interface ItemTouchHelperAdapter {

    /**
     * Returns true when the item was moved.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
