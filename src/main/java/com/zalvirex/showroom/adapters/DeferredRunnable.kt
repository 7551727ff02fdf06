package com.zalvirex.showroom.adapters

class DeferredRunnable(val target: Any, val kind: Int): Runnable {
    // kind 0 refreshes an adapter, any other kind runs a callback
    override fun run() {
        when (kind) {
            0 -> {
                (target as AdvantageAdapter).notifyDataSetChanged()
            }
            else -> {
                (target as () -> Unit).invoke()
            }
        }
    }
}
