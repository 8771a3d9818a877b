/*
 * Collects the view model's bonus data flow, passing emissions to a BonusDataUpdater.
 */
package secret

import com.oblavan.order.viewmodels.OrderViewModel

class BonusDataCollector(private val orderViewModel:OrderViewModel) {

    suspend fun  collectBonusData(){
        val flow =
            orderViewModel.bonusDataUseCase.getBonusData()
        flow.collect (BonusDataUpdater(orderViewModel))
    }
}
