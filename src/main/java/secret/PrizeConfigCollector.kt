/*
 * Collects the prize config use case's output for campaign, consultant ID and country ID, sending
 * every emission to PrizeGiftSaveCollector.
 */
package secret

import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.viewmodels.OrderViewModel

suspend fun OrderViewModel.PrizeConfigCollector() {
    prizeConfigUseCase.invoke(getValueOrEmpty(consultoraUtils.campaign), getValueOrEmpty(consultoraUtils.consultoraID), getValueOrEmpty(consultoraUtils.countryId)).collect(PrizeGiftSaveCollector(this))
}
