package app.telemetry

/** Values grouped by key; a key with no values gives an empty set. */
class GroupedPairs<K, V>(pairs: Iterable<Pair<K, V>>) {
    private val groups: Map<K, Set<V>> = pairs.groupBy({ it.first }, { it.second }).mapValues { it.value.toSet() }

    operator fun get(key: K): Set<V> = groups[key] ?: emptySet()
}
