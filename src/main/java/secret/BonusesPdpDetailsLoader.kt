/*
 * Sends a product details fetch intent carrying every argument unchanged, then suspends collecting
 * view states into the same collector type used for the bonus screen, built here with 0 instead of
 * 1.
 */
package secret

import androidx.navigation.NavController

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel
import com.oblavan.common.model.bonus.BonusesLevelStateEnum

import kotlinx.coroutines.flow.Flow

internal suspend fun loadBonusesPdpDetails(
    viewModel: BonusesPDPViewModel,
    products: List<ProductDetailsDto?>,
    productSku: String,
    bonusSetLevel: Int,
    bonusLevel: BonusesLevelStateEnum,
    pdpCode: String,
    animationCount: Int,
    pos: Int,
    viewStateFlow: Flow<Any>,
    navController: NavController
) {

    // The intent takes the arguments positionally in the parameter order, so reordering either
    // list must keep both aligned.
    viewModel.performAction(
        BonusesPDPIntent.FetchBonusesProductDetails(
            products,
            productSku,
            bonusSetLevel,
            bonusLevel,
            pdpCode,
            animationCount,
            pos
        ))
    // Returns only when the flow completes or the coroutine is cancelled.
    viewStateFlow.collect(BonusScreenStateCollector(navController, 0))
}
