/*
 * Private callable that takes no input and always returns false.
 */
package secret

private class AlwaysFalseCallback {
    operator fun invoke(): Boolean {
        return false
    }

}
