// Stand-in for the Groupie library (not served): one adapter row.
package com.xwray.groupie

import android.view.View
import java.util.concurrent.atomic.AtomicLong

abstract class Item<VH : GroupieViewHolder> @JvmOverloads constructor(
    private val id: Long = ID_COUNTER.decrementAndGet()
) : Group {

    private var parentObserver: GroupDataObserver? = null

    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    open fun bind(viewHolder: VH, position: Int, payloads: List<Any>) = bind(viewHolder, position)

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    open fun unbind(viewHolder: VH) {}

    open fun onViewAttachedToWindow(viewHolder: VH) {}

    open fun onViewDetachedFromWindow(viewHolder: VH) {}

    open fun getId(): Long = id

    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    open fun isSameAs(other: Item<*>): Boolean = getViewType() == other.getViewType() && getId() == other.getId()

    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    /** The payload a changed item is rebound with (null: bound afresh). */
    open fun getChangePayload(newItem: Item<*>): Any? = null

    open fun getViewType(): Int = getLayout()

    override val itemCount: Int
        get() = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("Item has one position, not $position")
        return this
    }

    override fun getPosition(item: Item<*>): Int = if (item === this) 0 else -1

    override fun registerGroupDataObserver(groupDataObserver: GroupDataObserver) {
        parentObserver = groupDataObserver
    }

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        if (parentObserver === groupDataObserver) parentObserver = null
    }

    open fun notifyChanged() {
        parentObserver?.onItemChanged(this, 0, null)
    }

    open fun notifyChanged(payload: Any?) {
        parentObserver?.onItemChanged(this, 0, payload)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun bindHolder(holder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        holder.item = this
        bind(holder as VH, position, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun unbindHolder(holder: GroupieViewHolder) {
        unbind(holder as VH)
        holder.item = null
    }

    @Suppress("UNCHECKED_CAST")
    internal fun attached(holder: GroupieViewHolder) = onViewAttachedToWindow(holder as VH)

    @Suppress("UNCHECKED_CAST")
    internal fun detached(holder: GroupieViewHolder) = onViewDetachedFromWindow(holder as VH)

    private companion object {
        val ID_COUNTER = AtomicLong(0)
    }
}
