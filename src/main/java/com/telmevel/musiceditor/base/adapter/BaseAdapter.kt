/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and gives it the
 * row's item and a shared listener through the item and listener variables. Any list type is
 * accepted; setAllListPause only touches FileMusicLocal entries.
 */
package com.telmevel.musiceditor.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telmevel.musiceditor.BR
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.utils.extension.loge

class BaseAdapter(private val inflater: LayoutInflater, @LayoutRes private val resLayout: Int) :
    RecyclerView.Adapter<BaseAdapter.ViewHolderBase>() {
    public var data: ArrayList<*>? = null
        /**
         * The JVM name keeps this setter from clashing with setData below; every assignment
         * redraws all rows.
         */
        @JvmName("assignData") set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Screens also call setData(..) and setListener(..); both forward to the properties.
    fun setData(value: ArrayList<*>?) { data = value }

    override fun getItemCount(): Int {
        // A null list shows as an empty list.
        return data?.size ?: 0
    }

    public var listener: ListItemListener? = null
        @JvmName("assignListener") set

    fun setListener(value: ListItemListener?) { listener = value }

    fun setAllListPause() {
        loge(this, "set adapter loss focus again")
        // Items that are not FileMusicLocal are skipped by the safe cast; the map result is
        // discarded.
        data?.map {
            (it as? FileMusicLocal)?.apply {
                playing = false
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val item = data?.get(position)
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.listener, listener)
        // Binds at once, so a reused row does not show its previous item until the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding = DataBindingUtil.inflate(inflater, resLayout, parent, false) as ViewDataBinding
        return ViewHolderBase(binding)
    }

    class ViewHolderBase(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Marker interface with no members; the listener is passed as-is to the binding's listener
     * variable.
     */
    interface ListItemListener

}
