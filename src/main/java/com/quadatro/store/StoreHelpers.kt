/*
 * Collects stateless helpers that share no state and need no call order. Many promise entry points
 * route to one function, which installs a context-based ErrorCallback as the fail handler. The
 * rest pack flag bits, fill lists and maps, and map single array elements. Others wrap Moshi,
 * String.format, StringBuilder and Parcel calls, adding not-null checks that throw with the
 * caller's message.
 */
package com.quadatro.store

import android.content.Context
import android.os.Parcel
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.firebase.encoders.proto.a
import com.zalvirex.showroom.di.ApiModuleHolder
import com.zalvirex.showroom.di.NetworkServiceFactory
import com.zalvirex.showroom.extensions.ErrorCallback
import com.belnevio.sse.models.NameValuePair
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.H
import org.jdeferred.Promise
import com.cybevel.vortex.exposed.VXError

object StoreHelpers {
    /**
     * With a null context nothing is registered, and the promise is left as it was.
     */
    fun failPromise(context: Context?, promise: Promise<*, VXError, *>) {
        context?.let { promise.fail(ErrorCallback(it)) }
    }

    /**
     * Every function from here to handlePromiseError forwards unchanged to failPromise, so all
     * eleven behave alike, including on a null context.
     */
    fun navigate(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)
    fun evaluate(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)
    fun handleNavigationPromise(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)
    fun handleFailure(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)
    fun handlePromise(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)
    fun openVortex(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)
    fun launch(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)
    fun launchTransaction(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)
    fun subscribe(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)
    fun attachErrorHandler(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)
    fun handlePromiseError(context: Context?, promise: Promise<*, VXError, *>) = failPromise(context, promise)

    fun addNameValuePair(name: String, value: String, flags: Int, list: ArrayList<NameValuePair>) {
        list.add(NameValuePair(name, value, flags))
    }

    @JvmStatic
    fun putPair(map: HashMap<String, Any?>, firstKey: String, firstValue: Int?, secondValue: Int, secondKey: String) {
        map[firstKey] = firstValue
        map[secondKey] = secondValue
    }

    /**
     * Always adds 0x80, so 0x1, 0x2 and 0x4 give 0x87. getModeBits of that keeps 0x80, and
     * getPackedFlag of it gives 0.
     */
    fun setFlagBits(first: Int, second: Int, third: Int): Int = (first or second or third) or 0x80
    fun getModeBits(flags: Int): Int = flags and 0x180
    fun getPackedFlag(flags: Int): Int = flags and 0x40

    /**
     * A null argument throws, reporting name or message as the parameter. function is never
     * invoked, so the result is just the length.
     */
    fun getCharCountChecked(
        sequence: CharSequence,
        name: String,
        function: (Char) -> Any?,
        message: String,
    ): Int {
        Intrinsics.checkNotNullParameter(sequence, name)
        Intrinsics.checkNotNullParameter(function, message)
        return sequence.length
    }

    /**
     * Unsigned addition wraps modulo 2^32: 5u with offset -1 gives 4, and 0xFFFFFFFFu with offset
     * 1 gives 0.
     */
    fun addUInt(value: UInt, offset: Int): Int = (value + offset.toUInt()).toInt()
    /**
     * Adds to the inclusive end: 0..9 with offset 1 gives 10, and the empty range 5..4 still gives
     * 4 + offset.
     */
    fun endPlusOffset(range: IntRange, offset: Int): Int = range.last + offset
    /**
     * The binder is read before the parcel is recycled, and the parcel must not be used after this
     * call.
     */
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    fun adapterFor(moshi: Moshi, type: Class<*>, fieldName: String, message: String): JsonAdapter<*> {
        val adapter = moshi.adapter<Any>(type, emptySet(), fieldName)
        Intrinsics.checkNotNullExpressionValue(adapter, message)
        return adapter
    }

    /**
     * Indexes are not bounds-checked here, so a bad index throws before function runs. The
     * unsigned variants below reinterpret the bits: byte -1 becomes 255u, and int -1 becomes
     * 4294967295u.
     */
    fun mapCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? =
        function(sequence[index])

    fun mapUByteAt(bytes: ByteArray, index: Int, function: (UByte) -> Any?): Any? =
        function(bytes[index].toUByte())

    fun mapUIntAt(ints: IntArray, index: Int, function: (UInt) -> Any?): Any? =
        function(ints[index].toUInt())

    fun mapULongAt(longs: LongArray, index: Int, function: (ULong) -> Any?): Any? =
        function(longs[index].toULong())

    fun mapUShortAt(shorts: ShortArray, index: Int, function: (UShort) -> Any?): Any? =
        function(shorts[index].toUShort())

    fun buildStringWithCapacity(capacity: Int, text: String): String = H.b(StringBuilder(capacity), text)
    /**
     * Capacity only presizes the builder, so the result always equals text. A negative capacity
     * makes the StringBuilder constructor throw.
     */
    fun concatWithCapacity(capacity: Int, text: String, message: String): String {
        val result = StringBuilder(capacity).append(text).toString()
        Intrinsics.checkNotNullExpressionValue(result, message)
        return result
    }

    /**
     * Only the first count args reach the pattern, so [1, 2, 3] with count 2 and "%d-%d" gives
     * "1-2". A count above args.size pads with nulls, and a negative count throws.
     */
    fun formatLocalized(args: Array<Any?>, count: Int, locale: Locale, pattern: String, message: String): String {
        val formatted = String.format(locale, pattern, *Arrays.copyOf(args, count))
        Intrinsics.checkNotNullExpressionValue(formatted, message)
        return formatted
    }

    /**
     * On a miss an empty list is stored first, so later calls with that key return the same list
     * instance.
     */
    fun getOrCreateList(map: LinkedHashMap<Any, ArrayList<Any?>>, key: Any): ArrayList<Any?> =
        map.getOrPut(key) { ArrayList<Any?>() }

    fun singletonEncoderMap(type: Class<*>, encoder: a): HashMap<Class<*>, a> =
        hashMapOf(type to encoder)

    fun iterateChecked(
        iterable: Iterable<Any?>,
        name: String,
        function: (Any?) -> Any?,
        message: String,
    ): Iterator<Any?> {
        Intrinsics.checkNotNullParameter(iterable, name)
        Intrinsics.checkNotNullParameter(function, message)
        return iterable.iterator()
    }

    fun iterateSequenceChecked(
        sequence: Sequence<Any?>,
        name: String,
        function: (Any?) -> Any?,
        message: String,
    ): Iterator<Any?> {
        Intrinsics.checkNotNullParameter(sequence, name)
        Intrinsics.checkNotNullParameter(function, message)
        return sequence.iterator()
    }

    /**
     * Entries are copied into a new HashMap presized to map.size before wrapping. Later changes to
     * map therefore do not show through, but the value objects themselves are shared.
     */
    fun copyUnmodifiable(map: HashMap<Any, Any?>): Map<Any, Any?> =
        Collections.unmodifiableMap(map.toMap(HashMap<Any, Any?>(map.size)))

    fun createProvider(holder: ApiModuleHolder, delegate: javax.inject.a<Any?>, id: Int): javax.inject.a<Any?> =
        dagger.internal.a.a(NetworkServiceFactory(holder, delegate, id))

    fun noOp() = Unit
}
