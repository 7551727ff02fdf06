// Stand-in for the Groupie library (not served): an optional header, children and footer.
package com.xwray.groupie

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

open class Section @JvmOverloads constructor(
    private var header: Group? = null,
    children: Collection<Group> = emptyList(),
) : NestedGroup() {

    private val children = mutableListOf<Group>()
    private var footer: Group? = null

    init {
        header?.let { adopt(it) }
        addAll(children)
    }

    override fun visibleGroups(): List<Group> = listOfNotNull(header) + children + listOfNotNull(footer)

    open fun add(group: Group) {
        adopt(group)
        children.add(group)
        notifyItemRangeInserted(itemCountBefore(group), group.itemCount)
    }

    open fun add(position: Int, group: Group) {
        adopt(group)
        children.add(position, group)
        notifyItemRangeInserted(itemCountBefore(group), group.itemCount)
    }

    open fun addAll(groups: Collection<Group>) {
        if (groups.isEmpty()) return
        val start = headerItemCount() + children.sumOf { it.itemCount }
        groups.forEach { adopt(it) }
        children.addAll(groups)
        notifyItemRangeInserted(start, groups.sumOf { it.itemCount })
    }

    open fun remove(group: Group) {
        val start = itemCountBefore(group)
        if (children.remove(group)) {
            release(group)
            notifyItemRangeRemoved(start, group.itemCount)
        }
    }

    open fun removeAll(groups: Collection<Group>) {
        groups.forEach { remove(it) }
    }

    open fun clear() {
        val count = children.sumOf { it.itemCount }
        children.forEach { release(it) }
        children.clear()
        notifyItemRangeRemoved(headerItemCount(), count)
    }

    /** Replaces the children with [groups]. */
    open fun update(groups: Collection<Group>) = update(groups, true)

    /**
     * Replaces the children with [groups], telling the observers only what changed: the old and new items are
     * compared with DiffUtil by [Item.isSameAs] and [Item.hasSameContentAs], a changed item carrying
     * [Item.getChangePayload]; [detectMoves] is DiffUtil's.
     */
    open fun update(groups: Collection<Group>, detectMoves: Boolean) {
        val oldItems = children.flatMap { group -> (0 until group.itemCount).map { group.getItem(it) } }
        val newItems = groups.flatMap { group -> (0 until group.itemCount).map { group.getItem(it) } }
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = newItems[newPosition].isSameAs(oldItems[oldPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = newItems[newPosition].hasSameContentAs(oldItems[oldPosition])
            override fun getChangePayload(oldPosition: Int, newPosition: Int) = oldItems[oldPosition].getChangePayload(newItems[newPosition])
        }, detectMoves)
        children.forEach { release(it) }
        children.clear()
        groups.forEach { adopt(it) }
        children.addAll(groups)
        val start = headerItemCount()
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(start + position, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(start + position, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(start + fromPosition, start + toPosition)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(start + position, count, payload)
        })
    }

    private fun headerItemCount() = header?.itemCount ?: 0

    fun setHeader(group: Group) {
        removeHeader()
        header = group.also { adopt(it) }
        notifyItemRangeInserted(0, group.itemCount)
    }

    fun removeHeader() {
        val count = headerItemCount()
        header?.let { release(it) }
        header = null
        notifyItemRangeRemoved(0, count)
    }

    fun setFooter(group: Group) {
        removeFooter()
        footer = group.also { adopt(it) }
        notifyItemRangeInserted(itemCount - group.itemCount, group.itemCount)
    }

    fun removeFooter() {
        val count = footer?.itemCount ?: 0
        footer?.let { release(it) }
        footer = null
        notifyItemRangeRemoved(itemCount, count)
    }
}
