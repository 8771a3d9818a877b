/*
 * Click handler that toggles a reward product in the cart by sending intents through onIntent. It
 * removes the product when the shared selected state is true and adds it otherwise. Nothing is
 * sent when the reward has no product. Both intents use quantity 1 and the same fixed tag string.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.common.model.pdp.RewardProductType
import com.oblavan.home.pdp.intent.ProductDetailsIntent

class RewardClickAction(
    private val reward: RewardProductType,
    private val selectedState: MutableState<Boolean>,
    private val onIntent: (ProductDetailsIntent) -> Unit,
    private val title: String?,
) : () -> Unit {
    override fun invoke() {
        if (reward.product != null) {
            // The removal intent carries a NavigateBackClick built over the same onIntent and
            // selectedState.
            if (selectedState.value) {
                ProductDetailsIntent.RemoveFromCart(
                    reward.product!!,
                    1,
                    NavigateBackClick(onIntent, selectedState),
                    "festival :: premio :: pdp"
                )
                    .also(onIntent)
            } else if (reward.product != null) {
                // Adding leaves selectedState unchanged here. It becomes true only when whoever
                // handles AddRewardToCart invokes the trailing callback.
                ProductDetailsIntent.AddRewardToCart(
                    reward.product!!,
                    1,
                    "festival :: premio :: pdp",
                    false,
                    emptyList(),
                    title,
                    reward.hasSelectedAward,
                    reward.itemClickedIndex,
                    { selectedState.value = true }
                ).also(onIntent)
            }
        }
    }
}
