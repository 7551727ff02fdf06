package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Coroutine context element that receives the action a server status carries. */
class n0(private val handler: (String) -> Unit) : AbstractCoroutineContextElement(a) {
    companion object a : CoroutineContext.Key<n0>

    fun o(action: () -> String) = handler(action())
}
