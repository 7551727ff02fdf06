// Stand-in for the Groupie library (not served): a RecyclerView adapter over a list of groups.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>(), GroupDataObserver {

    private val groups = mutableListOf<Group>()
    private var lastItemForViewType: Item<*>? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    var spanCount: Int = 1

    /** Span sizes from each item's getSpanSize, for a GridLayoutManager. */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = getItem(position).getSpanSize(spanCount, position)
    }

    val groupCount: Int
        get() = groups.size

    fun getGroupAtAdapterPosition(position: Int): Group = getItem(position).let { item ->
        groups.first { it.getPosition(item) >= 0 }
    }

    fun getTopLevelGroup(position: Int): Group = groups[position]

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        onItemLongClickListener = listener
    }

    fun add(group: Group) {
        group.registerGroupDataObserver(this)
        groups.add(group)
        notifyDataSetChanged()
    }

    fun add(index: Int, group: Group) {
        group.registerGroupDataObserver(this)
        groups.add(index, group)
        notifyDataSetChanged()
    }

    fun addAll(groups: Collection<Group>) {
        groups.forEach { it.registerGroupDataObserver(this) }
        this.groups.addAll(groups)
        notifyDataSetChanged()
    }

    fun remove(group: Group) {
        if (groups.remove(group)) {
            group.unregisterGroupDataObserver(this)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        notifyDataSetChanged()
    }

    /** Replaces the groups with [groups]. */
    fun update(groups: Collection<Group>) {
        this.groups.forEach { it.unregisterGroupDataObserver(this) }
        this.groups.clear()
        groups.forEach { it.registerGroupDataObserver(this) }
        this.groups.addAll(groups)
        notifyDataSetChanged()
    }

    fun updateAsync(groups: List<Group>) = update(groups)

    fun replaceAll(groups: Collection<Group>) = update(groups)

    fun getItem(position: Int): Item<*> {
        var start = 0
        for (group in groups) {
            if (position < start + group.itemCount) return group.getItem(position - start)
            start += group.itemCount
        }
        throw IndexOutOfBoundsException("Requested position $position in group adapter but there are only $start items")
    }

    fun getItem(holder: VH): Item<*> = holder.item ?: getItem(holder.bindingAdapterPosition)

    fun getAdapterPosition(item: Item<*>): Int {
        var start = 0
        for (group in groups) {
            val position = group.getPosition(item)
            if (position >= 0) return start + position
            start += group.itemCount
        }
        return -1
    }

    fun getAdapterPosition(group: Group): Int {
        var start = 0
        for (each in groups) {
            if (each === group) return start
            start += each.itemCount
        }
        return -1
    }

    override fun getItemCount(): Int = groups.sumOf { it.itemCount }

    override fun getItemId(position: Int): Long = getItem(position).getId()

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        lastItemForViewType = item
        return item.getViewType()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = lastItemForViewType?.takeIf { it.getViewType() == viewType }
            ?: (0 until itemCount).map { getItem(it) }.first { it.getViewType() == viewType }
        val itemView = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        return item.createViewHolder(itemView) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        // The adapter's listeners go on first and only when set, so the listeners an item sets on its own view stay.
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { view -> holder.item?.let { listener.onItemClick(it, view) } }
        }
        onItemLongClickListener?.let { listener ->
            holder.itemView.setOnLongClickListener { view -> holder.item?.let { listener.onItemLongClick(it, view) } ?: false }
        }
        item.bindHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: VH) {
        holder.item?.unbindHolder(holder)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        holder.item?.attached(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        holder.item?.detached(holder)
    }

    override fun onChanged(group: Group) = notifyDataSetChanged()

    override fun onItemChanged(group: Group, position: Int, payload: Any?) {
        val item = group.getItem(position)
        val adapterPosition = getAdapterPosition(item)
        if (adapterPosition >= 0) notifyItemChanged(adapterPosition, payload) else notifyDataSetChanged()
    }

    // A group's ranged changes reach only its rows (all rows when the group is not one of the adapter's).
    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int, payload: Any?) =
        getAdapterPosition(group).let { if (it >= 0) notifyItemRangeChanged(it + positionStart, itemCount, payload) else notifyDataSetChanged() }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) =
        getAdapterPosition(group).let { if (it >= 0) notifyItemRangeInserted(it + positionStart, itemCount) else notifyDataSetChanged() }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) =
        getAdapterPosition(group).let { if (it >= 0) notifyItemRangeRemoved(it + positionStart, itemCount) else notifyDataSetChanged() }

    override fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) =
        getAdapterPosition(group).let { if (it >= 0) notifyItemMoved(it + fromPosition, it + toPosition) else notifyDataSetChanged() }
}

open class GroupieAdapter : GroupAdapter<GroupieViewHolder>()

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: android.view.View)
}

fun interface OnItemLongClickListener {
    fun onItemLongClick(item: Item<*>, view: android.view.View): Boolean
}
