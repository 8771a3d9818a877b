/*
 * Suspends while the given repository resets its state.
 */
package secret

suspend fun suspendUnitLambda(repository: ResettableState) {
    repository.resetState()
}
