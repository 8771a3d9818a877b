/*
 * Suspend lambda that loads product data for a prize being added to the cart. It collects the
 * result flow into a BonusesPDPResourceCollector bound to the same view model and intent.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope

class PrizePedidoProductLoader(
    val viewModel: BonusesPDPViewModel,
    val intent: BonusesPDPIntent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The intent is cast to AddPrizeToCart, so any other intent type throws
        // ClassCastException. The parent prize code goes through getValueOrEmpty before being
        // passed to the use case.
        this.viewModel.getPedidoProductUseCase
            .getPedidoProductData(
                getValueOrEmpty(
                    (this.intent as BonusesPDPIntent.AddPrizeToCart)
                        .prize.prizeCodeParent
                )
            ).collect(BonusesPDPResourceCollector(this.viewModel, this.intent))
    }
}
