/*
 * JSONObject and JSONArray helpers: a put that skips blank input, and mapping an array into a
 * list.
 */
package ixrerex.core

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.putIfNotBlank(name: String, value: String?) {
    // Example: a value of null or "  " is not stored, and neither is any value under a blank name.
    if (!name.isBlank() && value != null && !value.isBlank()) {
        put(name, value)
    }
}

fun <T> JSONArray.mapJsonArray(convertFunction: (Any) -> T): List<T> {
    val collection = arrayListOf<T>()
    (0 until length()).forEach { i ->
        collection.add(convertFunction(get(i)))
    }
    return collection
}
