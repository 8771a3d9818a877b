/*
 * Suspends while the backdrop scaffold animates to its revealed state.
 */
package secret

import androidx.compose.material.BackdropScaffoldState

class RevealBackdropLambda(
    private val scaffoldState: BackdropScaffoldState
) {
    suspend operator fun invoke() {
        scaffoldState.reveal()
    }
}
