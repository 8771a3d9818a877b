/*
 * Takes the product details model, the view model, the event handler and the remaining text, flag
 * and number values, and returns a composable lambda that renders ProductDetailScreen with them.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.common.model.pdp.RewardProductType
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.model.ProductDetailsDataModel
import com.oblavan.home.pdp.view.ProductDetailScreen
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

/**
 * Arguments are passed by position, so their order must match ProductDetailScreen's parameters;
 * many share the types String and Boolean, so a swap would still compile.
 */
fun ProductDetailScreenComposable(
    model: ProductDetailsDataModel,
    viewModel: ProductDetailsViewModel,
    onEvent: (ProductDetailsIntent) -> Unit,
    firstText: String,
    secondText: String,
    thirdText: String,
    rewardType: RewardProductType,
    flagOne: Boolean,
    flagTwo: Boolean,
    number: Int,
    flagThree: Boolean,
    flagFour: Boolean,
    flagFive: Boolean,
    extraText: String,
    flagSix: Boolean,
    flagSeven: Boolean,
    flagEight: Boolean,
): @Composable () -> Unit = {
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
