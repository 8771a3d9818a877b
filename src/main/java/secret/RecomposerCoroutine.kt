/*
 * Runs the recomposer's recompose-and-apply loop and suspends for as long as that loop runs.
 */
package secret

import androidx.compose.runtime.Recomposer

suspend fun RecomposerCoroutine(recv: Recomposer): Unit {
    recv.runRecomposeAndApplyChanges()
}
