// Stand-in for the Groupie library (not served): an optional header, children and footer.
package com.xwray.groupie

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
        notifyChanged()
    }

    open fun add(position: Int, group: Group) {
        adopt(group)
        children.add(position, group)
        notifyChanged()
    }

    open fun addAll(groups: Collection<Group>) {
        if (groups.isEmpty()) return
        groups.forEach { adopt(it) }
        children.addAll(groups)
        notifyChanged()
    }

    open fun remove(group: Group) {
        if (children.remove(group)) {
            release(group)
            notifyChanged()
        }
    }

    open fun removeAll(groups: Collection<Group>) {
        groups.forEach { remove(it) }
    }

    open fun clear() {
        children.forEach { release(it) }
        children.clear()
        notifyChanged()
    }

    /** Replaces the children with [groups]. */
    open fun update(groups: Collection<Group>) {
        children.forEach { release(it) }
        children.clear()
        groups.forEach { adopt(it) }
        children.addAll(groups)
        notifyChanged()
    }

    open fun update(groups: Collection<Group>, detectMoves: Boolean) = update(groups)

    fun setHeader(group: Group) {
        header?.let { release(it) }
        header = group.also { adopt(it) }
        notifyChanged()
    }

    fun removeHeader() {
        header?.let { release(it) }
        header = null
        notifyChanged()
    }

    fun setFooter(group: Group) {
        footer?.let { release(it) }
        footer = group.also { adopt(it) }
        notifyChanged()
    }

    fun removeFooter() {
        footer?.let { release(it) }
        footer = null
        notifyChanged()
    }
}
