// Stand-in for the Groupie library (not served): a parent item whose children show when expanded.
package com.xwray.groupie

open class ExpandableGroup @JvmOverloads constructor(
    private val parent: Group,
    isExpanded: Boolean = false
) : NestedGroup() {

    private val children = mutableListOf<Group>()

    var isExpanded: Boolean = isExpanded
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    init {
        adopt(parent)
    }

    override fun visibleGroups(): List<Group> = if (isExpanded) listOf(parent) + children else listOf(parent)

    fun add(group: Group) {
        adopt(group)
        children.add(group)
        if (isExpanded) notifyChanged()
    }

    fun addAll(groups: Collection<Group>) {
        groups.forEach { adopt(it) }
        children.addAll(groups)
        if (isExpanded) notifyChanged()
    }

    fun onToggleExpanded() {
        isExpanded = !isExpanded
    }
}
