package secret

/** Marks [state] as cancelled and releases its mutex. */
class UnlockMutexAction2(
    val state: PressGestureState,
) {
    fun unlock() {
        // The flag is set before unlocking, so the next mutex holder sees it.
        state.cancelled = true
        state.mutex.unlock()
    }
}
