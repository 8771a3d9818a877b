/*
 * Accepts every swipe dismiss value by returning true for any DismissValue input.
 */
package secret

import androidx.compose.material3.DismissValue

object AlwaysDismissPredicate : Function1<DismissValue, Boolean> {
    override fun invoke(it: DismissValue): Boolean = true
}
