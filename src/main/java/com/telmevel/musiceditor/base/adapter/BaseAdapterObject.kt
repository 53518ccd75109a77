/*
 * Typed RecyclerView adapter with the same row binding as BaseAdapter, but it keeps its own list.
 * setDataItem copies the given items into that list and redraws, so later changes to the caller's
 * list are not shown.
 */
package com.telmevel.musiceditor.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telmevel.musiceditor.BR

class BaseAdapterObject<T >(private val inflater: LayoutInflater, @LayoutRes private val resLayout: Int) :
    RecyclerView.Adapter<BaseAdapterObject.ViewHolderBase>() {
     var data: ArrayList<T> = ArrayList()

    override fun getItemCount(): Int {
        return data.size
    }

    public var listener: ListItemListener? = null
        /**
         * The JVM name keeps this setter from clashing with setListener below.
         */
        @JvmName("assignListener") set

    // MyStudioFragment calls setListener(..); it forwards to the property.
    fun setListener(value: ListItemListener?) { listener = value }

    fun setDataItem(value: ArrayList<T>){
        this.data.clear()
        this.data.addAll(value)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        // The layout must declare item and listener variables; setVariable skips names the binding
        // does not have.
        val item = data[position]
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.listener, listener)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding = DataBindingUtil.inflate(inflater, resLayout, parent, false) as ViewDataBinding
        return ViewHolderBase(binding)
    }

    class ViewHolderBase(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    interface ListItemListener

}
