/*
 * Confirm callback that returns true for every DismissValue, so no dismissal is ever rejected.
 */
package secret

import androidx.compose.material.DismissValue

object AlwaysConfirmDismiss : (DismissValue) -> Boolean {
    override fun invoke(dismissValue: DismissValue): Boolean = true
}
