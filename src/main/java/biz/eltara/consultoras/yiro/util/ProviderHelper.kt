/*
 * Keeps one process-wide mutable map of objects keyed by string. By default the key is the simple
 * class name of the reified type, so add, get, contains and remove line up by type.
 */
package biz.eltara.consultoras.yiro.util

object ProviderHelper {
    val registry = mutableMapOf<String, Any>()

    // Without an explicit key, entries are stored under the simple class name of T.
    inline fun <reified T: Any> add(item: T, key: String? = null) {
        // simpleName is null for anonymous classes, so the !! throws there.
        val mapKey = key?: T::class.simpleName!!
        registry[mapKey] = item
    }

    inline fun <reified T> get(key: String? = null): T {
        val mapKey = key?: T::class.simpleName!!
        return registry[mapKey] as T
    }

    /**
     * contains and remove take no key, so entries added under an explicit key can only be reached
     * through get.
     */
    inline fun <reified T: Any> contains(): Boolean {
        return registry.contains(T::class.simpleName!!)
    }

    inline fun <reified T: Any> remove() {
        val mapKey = T::class.simpleName!!
        registry.let {
            if (it.contains(mapKey)) it.remove(mapKey)
        }
    }
}
