/*
 * Accepts every backdrop state change and vetoes none, whatever the target value.
 */
package secret

import androidx.compose.material.BackdropValue

object BackdropAcceptor : Function1<BackdropValue, Boolean> {
    override fun invoke(it: BackdropValue): Boolean {
        return true
    }
}
