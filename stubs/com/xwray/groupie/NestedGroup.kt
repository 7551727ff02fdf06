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

    protected fun adopt(group: Group) = group.registerGroupDataObserver(this)

    protected fun release(group: Group) = group.unregisterGroupDataObserver(this)

    open fun notifyChanged() {
        observers.toList().forEach { it.onChanged(this) }
    }
}
