/*
 * A dismiss-confirm callback that accepts every DismissValue by always returning true.
 */
package secret

import androidx.compose.material3.DismissValue

object DismissConfirmLambda : (DismissValue) -> Boolean {
    override fun invoke(it: DismissValue): Boolean = true
}
