package secret

class MapWithDefault<K, V>(val map: MutableMap<K, V>, val default: (K) -> V) : MutableMap<K, V> by map, MapWrapper<K, V> {
    override fun getBackingMap(): Map<K, V> = map

    override fun lookup(key: K): V {
        // Falls back to the default only for keys that are absent, without storing the result
        val value = map[key]
        // A key that is present with a null value returns null, not the default.
        @Suppress("UNCHECKED_CAST")
        return if (value == null && !map.containsKey(key)) default(key) else value as V
    }

    override fun putAll(from: Map<out K, V>) {
        map.putAll(from)
    }

    /**
     * Equality and hash come from the backing map, so a wrapper equals a plain map with the same
     * entries.
     */
    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
