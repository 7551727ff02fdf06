// Stand-in for the Groupie library (not served): an item bound through a view binding.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewBinding> : Item<GroupieViewHolder<T>> {

    constructor() : super()

    constructor(id: Long) : super(id)

    abstract fun bind(viewBinding: T, position: Int)

    open fun bind(viewBinding: T, position: Int, payloads: List<Any>) = bind(viewBinding, position)

    protected abstract fun initializeViewBinding(view: View): T

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> = GroupieViewHolder(initializeViewBinding(itemView))

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) = bind(viewHolder.binding, position)

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int, payloads: List<Any>) =
        bind(viewHolder.binding, position, payloads)
}
