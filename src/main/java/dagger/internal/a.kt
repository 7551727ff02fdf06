package dagger.internal

import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Scopes a provider: the served DoubleCheck builds its object on the first get() and hands the
 * same object back afterwards.
 */
object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(provider: Provider<*>): javax.inject.a<T> {
        val scoped = DoubleCheck.provider(provider as Provider<T>)
        return object : javax.inject.a<T> {
            override fun get(): T = scoped.get()
        }
    }
}
