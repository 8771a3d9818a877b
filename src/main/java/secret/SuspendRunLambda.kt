/*
 * A suspend extension that only resets the tracker's state through resetState.
 */
package secret

internal suspend fun PressGestureTracker.suspendRunLambda() {
    resetState()
}
