/*
 * Marks the press scope as released, then unlocks its mutex.
 */
package secret

private fun PressGestureScopeImpl.releaseLockAction() {
    isReleased = true
    mutex.unlock()
}
