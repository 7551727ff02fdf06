// Stand-in for the Groupie library (not served): a group made of child groups.
package com.xwray.groupie

abstract class NestedGroup : Group, GroupDataObserver {

    private val observers = mutableListOf<GroupDataObserver>()

    /** The children whose items show, in order. */
    protected abstract fun visibleGroups(): List<Group>

    val groupCount: Int
        get() = visibleGroups().size

    fun getGroup(position: Int): Group = visibleGroups()[position]

    override val itemCount: Int
        get() = visibleGroups().sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> {
        var start = 0
        for (group in visibleGroups()) {
            if (position < start + group.itemCount) return group.getItem(position - start)
            start += group.itemCount
        }
        throw IndexOutOfBoundsException("Wanted item at $position but there are only $start items")
    }

    override fun getPosition(item: Item<*>): Int {
        var start = 0
        for (group in visibleGroups()) {
            val position = group.getPosition(item)
            if (position >= 0) return start + position
            start += group.itemCount
        }
        return -1
    }

    override fun registerGroupDataObserver(groupDataObserver: GroupDataObserver) {
        if (groupDataObserver !in observers) observers.add(groupDataObserver)
    }

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        observers.remove(groupDataObserver)
    }

    override fun onChanged(group: Group) = notifyChanged()

    // A child's change reaches the observers at the child's place among this group's items; a child that does not
    // show (a collapsed group's) changes nothing shown.
    override fun onItemChanged(group: Group, position: Int, payload: Any?) =
        itemCountBefore(group).let { if (it >= 0) notifyItemRangeChanged(it + position, 1, payload) }

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int, payload: Any?) =
        itemCountBefore(group).let { if (it >= 0) notifyItemRangeChanged(it + positionStart, itemCount, payload) }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) =
        itemCountBefore(group).let { if (it >= 0) notifyItemRangeInserted(it + positionStart, itemCount) }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) =
        itemCountBefore(group).let { if (it >= 0) notifyItemRangeRemoved(it + positionStart, itemCount) }

    override fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) =
        itemCountBefore(group).let { if (it >= 0) notifyItemMoved(it + fromPosition, it + toPosition) }

    /** How many items come before [group]'s among this group's, or -1 when it does not show. */
    protected fun itemCountBefore(group: Group): Int {
        var start = 0
        for (each in visibleGroups()) {
            if (each === group) return start
            start += each.itemCount
        }
        return -1
    }

    protected fun adopt(group: Group) = group.registerGroupDataObserver(this)

    protected fun release(group: Group) = group.unregisterGroupDataObserver(this)

    open fun notifyChanged() {
        observers.toList().forEach { it.onChanged(this) }
    }

    protected fun notifyItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        if (itemCount > 0) observers.toList().forEach { it.onItemRangeChanged(this, positionStart, itemCount, payload) }
    }

    protected fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (itemCount > 0) observers.toList().forEach { it.onItemRangeInserted(this, positionStart, itemCount) }
    }

    protected fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {
        if (itemCount > 0) observers.toList().forEach { it.onItemRangeRemoved(this, positionStart, itemCount) }
    }

    protected fun notifyItemMoved(fromPosition: Int, toPosition: Int) {
        observers.toList().forEach { it.onItemMoved(this, fromPosition, toPosition) }
    }
}
