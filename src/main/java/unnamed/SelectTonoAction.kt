/*
 * Acts as a no-argument callback that stores a chosen tono in shared state and then sets a Boolean
 * state to false; every variant branch performs the same two writes in the same order.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Tono

internal class SelectTonoAction(
    private val tonoState: MutableState<Tono?>,
    private val tono: Tono,
    private val selectedState: MutableState<Boolean>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // The variant value does not change the outcome.
        when (variant) {

            0 -> {
                tonoState.value = tono
                selectedState.value = false
            }

            1 -> {
                tonoState.value = tono
                selectedState.value = false
            }

            else -> {
                tonoState.value = tono
                selectedState.value = false
            }
        }
    }
}
