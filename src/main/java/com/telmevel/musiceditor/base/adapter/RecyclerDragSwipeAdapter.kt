/*
 * Adapter for the merge list of FileMusicLocal rows that supports drag reordering and swipe
 * removal through the ItemTouchHelperAdapter callbacks. Rows are bound as in BaseAdapter.
 * insertItem and the move helpers change the list and notify, and insertions and swipes are
 * reported to the merge listener. The row holder highlights itself while dragged.
 */
package com.telmevel.musiceditor.base.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telmevel.musiceditor.BR
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.merge.MergeListListener
import com.example.swipedrag.ItemTouchHelperAdapter
import com.example.swipedrag.ItemTouchHelperViewHolder
import com.example.swipedrag.OnStartDragListener
import java.util.Collections

class RecyclerDragSwipeAdapter(private val inflater: LayoutInflater, @LayoutRes private val resLayout: Int, private val mDragStartListener: OnStartDragListener) :
    RecyclerView.Adapter<RecyclerDragSwipeAdapter.ViewHolderBase>(), ItemTouchHelperAdapter {
    var data: ArrayList<FileMusicLocal> = ArrayList()
        set(value) {
            // The list is stored by reference, not copied, and every row is redrawn.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return data.size
    }

    var listener: MergeListListener.DatabindingListenerAdapter? = null

    fun insertItem(item: FileMusicLocal, position: Int) : Boolean{
      // Duplicates are refused by equals and return false; position must lie between 0 and the
      // size. Example: inserting into five items at position 2 makes six and reports index 2 to
      // the listener.
      if (!data.contains(item)){
          item.playing = false
          data.add(position, item)
          notifyItemInserted(position)
          data.indexOf(item).also {
              listener?.onItemAdded(item ,it)
          }
          return true
      }else{
         return false
      }
    }

    fun moveToBottom(itemToMove: FileMusicLocal) {
        val index = data.indexOf(itemToMove)
        // itemToMove must be in the list; indexOf gives -1 otherwise and removeAt throws.
        data.removeAt(index)
        data.add(data.size, itemToMove)
        notifyDataSetChanged()
    }

    fun moveToTop(itemToMove: FileMusicLocal) {
        data.indexOf(itemToMove).also {
            data.removeAt(it)
        }
        data.add(0, itemToMove)
        notifyDataSetChanged()
    }

    override fun onItemDismiss(position: Int) {
        // The listener sees the item before it is removed, while it is still at this position.
        listener?.onDeleteAudio(data[position])
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // A drag across several rows arrives as successive moves, so swapping neighbours carries
        // the row along; for example, 0 to 1 then 1 to 2 takes the first item to third place.
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    fun setAllListPause() {
        data.map {
            it.playing = false
        }
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val item = data.get(position)
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.listener, listener)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding = DataBindingUtil.inflate(inflater, resLayout, parent, false) as ViewDataBinding
        // The layout must contain an AppCompatImageView with id imvMoreMerge; a missing view gives
        // null, which the non-null holder parameter rejects.
        val handleView = binding.root.findViewById<AppCompatImageView>(R.id.imvMoreMerge)
        return ViewHolderBase(binding, handleView)
    }

    class ViewHolderBase(val binding: ViewDataBinding, val handleView: AppCompatImageView) : RecyclerView.ViewHolder(binding.root),
        ItemTouchHelperViewHolder {
        override fun onItemClear() {
            // Posting defers the change to the view's message queue, after the current touch
            // callback returns.
            itemView.post {
                // A transparent background removes the drag highlight.
                itemView.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        override fun onItemSelected() {
            itemView.post {
                itemView.setBackgroundColor(Color.parseColor("#8AFFFFFF"))
            }
        }
    }


    var MAX_CLICK_DURATION = 100
    var MAX_CLICK_DISTANCE = 5

    /**
     * Both callbacks return true, so a detector using this listener treats each single tap as
     * handled.
     */
    inner class SingleTapConfirm : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            return true
        }

        override fun onSingleTapUp(event: MotionEvent?): Boolean {
            return true
        }
    }

}
