/*
 * Hides the backdrop's back layer, suspending while the scaffold state animates.
 */
package secret

import androidx.compose.material.BackdropScaffoldState

class BackdropConcealSuspend(private val scaffoldState: BackdropScaffoldState) {
    suspend operator fun invoke() {
        scaffoldState.conceal()
    }
}
