/*
 * Runs the optional callback, doing nothing when it is null.
 */
package secret

suspend fun runCallback(callback: (() -> Unit)?) {
    callback?.invoke()
}
