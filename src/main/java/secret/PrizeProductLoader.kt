/*
 * Requests pedido product data for the prize's parent code, passed through getValueOrEmpty, and
 * collects the result with a PrizeProductCollector built from the view model and the remaining
 * arguments.
 */
package secret

import com.oblavan.bonus.viewmodels.BonusViewModel
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.core.utils.getValueOrEmpty

suspend fun loadPrizeProduct(
    bonusViewModel: BonusViewModel,
    prizeDetails: Prizes,
    size: String,
    material: String,
    remainingLiquidity: Int,
    bonusLevel: Int,
    source: String
) {
    bonusViewModel.getPedidoProductUseCase.getPedidoProductData(
        prizeDetails.prizeCodeParent.getValueOrEmpty(),
    ).collect(PrizeProductCollector(bonusViewModel, size, material, remainingLiquidity, bonusLevel, source))
}
