package com.cybevel.vortex.exposed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.cybevel.vortex.internal.RouteHandler
import com.cybevel.vortex.internal.VXRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

/**
 * One routing request: Vortex.get(uri) (or Vortex[uri]) with its extras, filter and result
 * launcher, started by from(context[, parent]). The promise resolves with the transaction whose
 * resource is ready to open, or rejects with a [VXError].
 *
 * An address is accepted when a pattern given to createRoutePattern matches it (its groups
 * become the path's params). The first resource of addDefaultResource whose pattern matches then
 * gives the target (an activity or fragment class, a [VXRedirect], or none) and the filters.
 * Filters run in this order: the resource's, the request's, the route pattern's, the global ones.
 */
class Vortex private constructor(private val uri: String?) {

    private val extras = mutableListOf<Pair<String, Bundle?>>()
    private var filter: VXFilter? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var flags = 0
    private var options: ActivityOptionsCompat? = null

    fun setExtras(key: String = VXBundle.EXTRA_BUNDLE, bundle: Bundle?): Vortex = apply {
        extras.add(key to bundle)
    }

    fun addFilter(filter: VXFilter): Vortex = apply { this.filter = filter }

    fun addFlags(flags: Int): Vortex = apply { this.flags = this.flags or flags }

    fun addOptions(options: ActivityOptionsCompat?): Vortex = apply { this.options = options }

    fun addActivityResultLauncher(launcher: ActivityResultLauncher<Intent>?): Vortex = apply {
        this.launcher = launcher
    }

    fun from(fragment: Fragment): Promise<VXTransaction, VXError, Any> =
        start(fragment.requireContext(), fragment, null)

    @JvmOverloads
    fun from(context: Context, parent: VXTransaction? = null): Promise<VXTransaction, VXError, Any> =
        start(context, parent?.fragment, parent)

    private fun start(context: Context, fragment: Fragment?, parent: VXTransaction?): Promise<VXTransaction, VXError, Any> {
        val result = DeferredObject<VXTransaction, VXError, Any>()
        scope.launch {
            try {
                resolve(context, fragment, parent)
                    .done { result.resolve(it.apply { vxTransactionStatus = VXTransactionStatus.RESOLVED }) }
                    .fail { result.reject(it) }
            } catch (error: Throwable) {
                result.reject(onCoroutineError?.invoke(error) ?: VXError(error.message ?: error.toString()))
            }
        }
        return result.promise()
    }

    private suspend fun resolve(context: Context, fragment: Fragment?, parent: VXTransaction?): Promise<VXTransaction, VXError, Any> {
        val uri = uri?.takeIf { it.isNotBlank() } ?: return rejected("No route given")
        val url = Uri.parse(uri)
        val action = url.buildUpon().clearQuery().fragment(null).build()
        val address = action.toString()
        val pattern = patterns.firstOrNull { it.handler?.params(address) != null }
            ?: return rejected("No route pattern matches '$uri'")
        val resource = resources.firstOrNull { it.handler?.matches(address, pattern.handler?.scheme) == true }
            ?: return rejected("No resource for '$uri'")

        val query = LinkedHashMap(parent?.query ?: emptyMap())
        for (key in url.queryParameterNames) {
            url.getQueryParameter(key)?.let { query[key] = it }
        }
        val bundle = parent?.vxBundle ?: VXBundle()
        extras.forEach { (key, value) -> bundle.addExtras(key, value) }
        launcher?.let { bundle.activityResultLauncher = it }
        if (flags != 0) bundle.setFlags(bundle.flags or flags)
        options?.let { bundle.options = it }

        val entries = resource.entries.orEmpty()
        val route = VXRoute().also {
            it.path = resource.path
            it.handler = resource.handler
            it.entries = ArrayList(entries)
        }
        val transaction = VXTransaction(
            context = context,
            fragment = fragment,
            vxRoute = route,
            vxPath = VXPath(url, url, pattern.handler?.params(address)),
            vxBundle = bundle,
            vxFilter = filter,
            query = query
        )
        transaction.vxPathFallback = parent?.vxPath
        transaction.vxResource = VXResource(entries.firstOrNull()?.takeIf { it is Class<*> || it is VXRedirect })

        val filters = route.entries.orEmpty().filterIsInstance<VXFilter>() +
            pattern.entries.orEmpty().filterIsInstance<VXFilter>() + globalFilters
        for (each in filters) {
            each.execute(transaction)
            when (transaction.vxTransactionStatus) {
                VXTransactionStatus.RESOLVED -> return DeferredObject<VXTransaction, VXError, Any>().resolve(transaction)
                VXTransactionStatus.REJECTED -> return rejected("Route '$uri' was refused")
                VXTransactionStatus.PENDING -> {}
            }
        }

        return when (val target = transaction.vxResource?.target) {
            is VXRedirect -> target.redirect(transaction)
            is Class<*> -> prepare(target, transaction)
            else -> DeferredObject<VXTransaction, VXError, Any>().resolve(transaction)
        }
    }

    /**
     * The target's own preparator (nested, marked [VXPrepare]) prepares it; when the target is
     * the activity already shown, it is updated instead.
     */
    private fun prepare(target: Class<*>, transaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
        val preparator = preparatorOf(target)
        val deferred = DeferredObject<VXTransaction, VXError, Any>()
        val current = transaction.context.findActivity()
        return if (current != null && target.isInstance(current)) {
            preparator.update(deferred, transaction)
        } else {
            preparator.prepare(deferred, transaction)
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        private val resources = mutableListOf<VXRoute>()
        private val patterns = mutableListOf<VXRoute>()
        private val globalFilters = mutableListOf<VXFilter>()
        private var onCoroutineError: ((Throwable) -> VXError)? = null

        @JvmStatic
        operator fun get(uri: String?): Vortex = Vortex(uri)

        @JvmStatic
        fun from(vortex: Vortex, context: Context): Promise<VXTransaction, VXError, Any> = vortex.from(context)

        @JvmStatic
        fun from(vortex: Vortex, fragment: Fragment): Promise<VXTransaction, VXError, Any> = vortex.from(fragment)

        /**
         * A pattern registered again replaces the earlier entry in place.
         */
        @JvmStatic
        fun addDefaultResource(pattern: String, vararg entries: Any) {
            put(resources, route(pattern, entries.toList()))
        }

        @JvmStatic
        fun createRoutePattern(pattern: String, vararg filters: Any) {
            put(patterns, route(pattern, filters.toList()))
        }

        @JvmStatic
        fun addGlobalFilter(filter: VXFilter) {
            if (filter !in globalFilters) globalFilters.add(filter)
        }

        @JvmStatic
        fun setOnCoroutineError(handler: (Throwable) -> VXError) {
            onCoroutineError = handler
        }

        /**
         * Stable insertion sort by scheme: a resource moves above one whose scheme pattern covers
         * its own, so specific schemes are tried before general ones.
         */
        @JvmStatic
        fun sortResources() {
            for (i in 1 until resources.size) {
                val route = resources[i]
                val scheme = route.handler!!.scheme
                var j = i
                while (j > 0 && resources[j - 1].handler!!.scheme.let { it > scheme && scheme < it }) {
                    resources[j] = resources[j - 1]
                    j--
                }
                resources[j] = route
            }
        }

        private fun route(pattern: String, entries: List<Any>) = VXRoute().also {
            val uri = Uri.parse(pattern)
            it.path = VXPath(uri, uri)
            it.handler = RouteHandler(pattern)
            it.entries = ArrayList(entries)
        }

        private fun put(list: MutableList<VXRoute>, route: VXRoute) {
            val index = list.indexOf(route)
            if (index >= 0) list[index] = route else list.add(route)
        }

        private fun rejected(message: String): Promise<VXTransaction, VXError, Any> =
            DeferredObject<VXTransaction, VXError, Any>().reject(VXError(message))

        private fun preparatorOf(target: Class<*>): VXPreparator {
            var type: Class<*>? = target
            while (type != null) {
                val nested = type.declaredClasses.flatMap { listOf(it) + it.declaredClasses }
                nested.firstOrNull {
                    it.isAnnotationPresent(VXPrepare::class.java) && VXPreparator::class.java.isAssignableFrom(it)
                }?.let { return it.getDeclaredConstructor().newInstance() as VXPreparator }
                type = type.superclass
            }
            return VXPreparator()
        }

        private fun Context.findActivity(): Activity? {
            var context: Context? = this
            while (context is ContextWrapper) {
                if (context is Activity) return context
                context = context.baseContext
            }
            return null
        }
    }
}
