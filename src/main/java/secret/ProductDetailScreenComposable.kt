package secret

import androidx.compose.runtime.Composable
import com.oblavan.common.model.pdp.RewardProductType
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.model.ProductDetailsDataModel
import com.oblavan.home.pdp.view.ProductDetailScreen
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

/**
 * Captures every ProductDetailScreen argument so the screen can be handed over as a no-argument
 * composable.
 */
class ProductDetailScreenComposable(
    private val model: ProductDetailsDataModel,
    private val viewModel: ProductDetailsViewModel,
    private val onEvent: (ProductDetailsIntent) -> Unit,
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val rewardType: RewardProductType,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    private val number: Int,
    private val flagThree: Boolean,
    private val flagFour: Boolean,
    private val flagFive: Boolean,
    private val extraText: String,
    private val flagSix: Boolean,
    private val flagSeven: Boolean,
    private val flagEight: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Many arguments share a type (String, Boolean), so any reordering still compiles but
        // silently passes wrong values. Keep this order identical to ProductDetailScreen's
        // parameters.
        ProductDetailScreen(
            model,
            viewModel,
            onEvent,
            firstText,
            secondText,
            thirdText,
            rewardType,
            flagOne,
            flagTwo,
            number,
            flagThree,
            flagFour,
            flagFive,
            extraText,
            flagSix,
            flagSeven,
            flagEight
        )
    }
}
