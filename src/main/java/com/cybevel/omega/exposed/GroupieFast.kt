package com.cybevel.omega.exposed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * An item of a [GroupieFastAdapter]: it binds with the adapter that shows it, so it can reach
 * the adapter's callbacks.
 */
abstract class GroupieFastItem<A, T : ViewBinding> : BindableItem<T>() {

    abstract fun bind(adapter: A, viewBinding: T, position: Int)

    /**
     * Items are bound through [GroupieFastAdapter], which passes itself.
     */
    override fun bind(viewBinding: T, position: Int) {}
}

/**
 * A RecyclerView adapter over a flat list of [GroupieFastItem]s; update() takes the feed's
 * sections (entries that are no such item are skipped) and diffs them against the shown ones by
 * id and content.
 */
open class GroupieFastAdapter : RecyclerView.Adapter<GroupieViewHolder<ViewBinding>>() {

    var items: List<GroupieFastItem<*, *>> = emptyList()
        private set

    @JvmOverloads
    fun update(newItems: List<*>, detectMoves: Boolean = true) {
        val old = items
        items = newItems.filterIsInstance<GroupieFastItem<*, *>>()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].isSameAs(items[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].hasSameContentAs(items[newPosition])
        }, detectMoves).dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): GroupieFastItem<*, *> = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].getId()

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder<ViewBinding> {
        val item = items.first { it.getViewType() == viewType } as GroupieFastItem<*, ViewBinding>
        val view = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        return item.createViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GroupieViewHolder<ViewBinding>, position: Int) {
        (items[position] as GroupieFastItem<Any?, ViewBinding>).bind(this, holder.binding, position)
    }
}
