/*
 * Resolves requested datums against registered data providers and turns each fetched result into a
 * CachedValue. Registration fills a list of all registrations and a map from each datum to the
 * registration that serves it. During resolution, one provider is asked for each datum in order.
 * Values that don't match the datum's declared String, Int, Long or Boolean type are coerced with
 * a warning. Any failure during a fetch or coercion is stored as an error entry for that datum, so
 * the remaining datums are still resolved.
 */
package app.telemetry

import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class DataResolver {
    /**
     * Holds every registration in registration order, and grows with each call to
     * registerProviders.
     */
    private val providers = mutableListOf<ProviderRegistration>()
    /**
     * Maps each datum to one registration; when several providers list the same datum, the last
     * one registered wins, because later puts overwrite earlier ones.
     */
    private val providerByDatum = mutableMapOf<DataIdentifier<*>, ProviderRegistration>()

    fun registerProviders(providers: List<DataProvider>) {
        for (provider in providers) {
            val registration = ProviderRegistration(provider)
            this.providers.add(registration)
            for (item in provider.items) {
                // Example: if providers A and B both list datum X, X ends up mapped to B's
                // registration.
                providerByDatum[item] = registration
            }
        }

        // Here `providers` is the parameter, which shadows the field, so only the Marker providers
        // from this call are passed on.
        MarkerRegistry.C(providers.filterIsInstance<Marker>())
    }

    /**
     * Returns the same mutable map object typed as a read-only Map, so later registrations show
     * through it.
     */
    internal val registrations: Map<DataIdentifier<*>, ProviderRegistration> get() = providerByDatum

    /** The values of the given datums, each from the provider registered for it. */
    suspend fun fetchAll(datums: List<DataIdentifier<*>>): DatumStore = mergeResults(datums)

    /**
     * Returns resolveData's pairs unchanged; each payload is a CachedValue.
     */
    internal suspend fun pairDatumsWithPayloads(
        datums: List<DataIdentifier<*>>,
        provider: DataProvider,
    ): List<Pair<DataIdentifier<*>, Any>> = resolveData(datums, provider)

    /**
     * Fetches sequentially, one datum at a time, and returns one pair per input datum in the same
     * order.
     */
    private suspend fun resolveData(
        data: List<DataIdentifier<*>>,
        provider: DataProvider,
    ): List<Pair<DataIdentifier<*>, CachedValue>> {
        return data.map { datum ->
            val result: Result<CachedValue> = runCatching {
                // A CachedValue passes through as is, and an Exception that is returned rather
                // than thrown is stored as an error.
                when (val value = provider.fetch(datum)) {
                    is CachedValue -> value
                    is Exception -> CachedValue.wrapError(value)
                    null -> {
                        check(datum.type.isMarkedNullable)
                        { "DataProvider ${provider::class} produced a `null` value for for datum $datum, which cannot be null." }
                        CachedValue.wrapValue(null)
                    }
                    else -> {
                        // Coerce the produced value to the datum's declared type where possible
                        val coerced: Any = when (datum.type) {
                            // Types are matched by KType equality. Any other declared type keeps
                            // the produced value unchanged.
                            stringType, nullableStringType ->
                                if (value !is String) {
                                    TelemetryLogger.warn("DataProvider ${provider::class} produced a ${value::class} value ($value) when a ${String::class} was expected")
                                    value.toString()
                                } else {
                                    value
                                }
                            intType, nullableIntType ->
                                if (value !is Int) {
                                    TelemetryLogger.warn("DataProvider ${provider::class} produced a ${value::class} value ($value) when an ${Int::class} was expected")
                                    // Example: a Long 5 becomes 5 and a Double 3.9 truncates to 3.
                                    // A String "abc" throws NumberFormatException, and a Long of
                                    // 3000000000 fails the check; both become error entries.
                                    when (value) {
                                        is String -> value.toInt()
                                        is Long -> {
                                            check(value < Int.MAX_VALUE)
                                            value.toInt()
                                        }
                                        is Float -> {
                                            check(value < Int.MAX_VALUE)
                                            value.toInt()
                                        }
                                        is Double -> {
                                            check(value < Double.MAX_VALUE)
                                            value.toInt()
                                        }
                                        else -> error("For $datum, DataProvider ${provider::class} produced a ${value::class} value ($value) when an ${Int::class} was required. Coercion is not possible.")
                                    }
                                } else {
                                    value
                                }
                            longType, nullableLongType ->
                                if (value !is Long) {
                                    TelemetryLogger.warn("DataProvider ${provider::class} produced a ${value::class} value ($value) when a ${Long::class} was expected")
                                    // Int widens exactly, while Float and Double truncate toward
                                    // zero, so 2.7 becomes 2.
                                    when (value) {
                                        is String -> value.toLong()
                                        is Int -> value.toLong()
                                        is Float -> value.toLong()
                                        is Double -> value.toLong()
                                        else -> error("For $datum, DataProvider ${provider::class} produced a ${value::class} value when an ${Long::class} was required. Coercion is not possible.")
                                    }
                                } else {
                                    value
                                }
                            booleanType, nullableBooleanType ->
                                if (value !is Boolean) {
                                    TelemetryLogger.warn("DataProvider ${provider::class} produced a ${value::class} value ($value) when a ${Long::class} was expected")
                                    // toBooleanStrict accepts only "true" or "false" exactly;
                                    // "TRUE" or "1" throws and becomes an error entry.
                                    when (value) {
                                        is String -> value.toBooleanStrict()
                                        else -> error("For $datum, DataProvider ${provider::class} produced a ${value::class} value when an ${Int::class} was required. Coercion is not possible.")
                                    }
                                } else {
                                    value
                                }
                            else -> value
                        }
                        CachedValue.wrapValue(coerced)
                    }
                }
            }
            // Any throwable from the fetch, a check, parsing or error() is stored as an error for
            // this datum instead of escaping the whole map.
            val resultAsCached = result.getOrElse { CachedValue.wrapError(it) }
            datum to resultAsCached
        }
    }

    /**
     * Nullable and non-nullable KTypes are distinct values, which is why each type appears twice
     * in the when branches.
     */
    companion object {

        val stringType = typeOf<String>()
        val nullableStringType = typeOf<String?>()
        val intType = typeOf<Int>()
        val nullableIntType = typeOf<Int?>()
        val longType = typeOf<Long>()
        val nullableLongType = typeOf<Long?>()
        val booleanType = typeOf<Boolean>()
        val nullableBooleanType = typeOf<Boolean?>()
    }
}
