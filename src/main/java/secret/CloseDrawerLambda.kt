/*
 * Suspends until the drawer state finishes closing, so call it from a coroutine.
 */
package secret

import androidx.compose.material.DrawerState

suspend fun CloseDrawerLambda(state: DrawerState) = state.close()
