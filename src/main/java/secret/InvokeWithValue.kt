/*
 * Passes the value straight to the block and returns the block's result.
 */
package secret

internal suspend inline fun InvokeWithValue(value: Any?, block: (Any?) -> Any?): Any? {
    return block(value)
}
