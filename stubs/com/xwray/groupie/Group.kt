// Stand-in for the Groupie library (not served): groups of RecyclerView items.
package com.xwray.groupie

/**
 * A run of adapter items: a single [Item] or a nested group of them.
 */
interface Group {
    val itemCount: Int
    fun getItem(position: Int): Item<*>
    fun getPosition(item: Item<*>): Int
    fun registerGroupDataObserver(groupDataObserver: GroupDataObserver)
    fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver)
}

/**
 * Told when a group's items change; adapters and parent groups listen. Positions are within [group]'s items.
 */
interface GroupDataObserver {
    fun onChanged(group: Group)
    fun onItemChanged(group: Group, position: Int, payload: Any?) = onChanged(group)
    fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int, payload: Any?) = onChanged(group)
    fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) = onChanged(group)
    fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) = onChanged(group)
    fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) = onChanged(group)
}
