/*
 * Click handler that sets onManageGenericCollateralDialog to true when the network is available
 * and otherwise sets showNoNetworkDialog to true.
 */
package secret

import android.content.Context

import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.network.rest.helpers.isNetworkAvailable

internal class NetworkCheckClickAction(
    private val capture: Int,
    private val context: Context,
    private val onManageGenericCollateralDialog: MutableState<Boolean>,
    private val showNoNetworkDialog: MutableState<Boolean>,
): Function0<Unit> {
    override fun invoke() {
        when (capture) {
            0 -> {
                if (context.isNetworkAvailable()) {
                    // This handler only ever sets states to true and never sets them back to
                    // false.
                    onManageGenericCollateralDialog.value = true
                } else {
                    showNoNetworkDialog.value = true
                }
            }
            else -> {
                if (context.isNetworkAvailable()) {
                    onManageGenericCollateralDialog.value = true
                } else {
                    showNoNetworkDialog.value = true
                }
            }
        }
    }
}
