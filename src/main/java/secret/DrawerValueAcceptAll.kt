/*
 * Accepts every requested bottom drawer state change by returning true for each value.
 */
package secret

import androidx.compose.material.BottomDrawerValue

object DrawerValueAcceptAll : Function1<BottomDrawerValue, Boolean> {
    override operator fun invoke(value: BottomDrawerValue): Boolean {
        return true
    }
}
