/*
 * Matches the payload entry stored under name against a comma-separated list of accepted values.
 */
package secret

open class KeyValueFilter(open val name: String) {
    open fun containsValueInList(payload: Map<String, Any>?, value: String?): Boolean {
        if (payload == null || value == null || value.isBlank()) return false
        val actual = payload[name] as String?
        val targets = value.trim().split(",").map(String::trim)
        return targets.any { actual == it }
    }
}
