/*
 * Suspends while collecting Gana event config, passing each emission to handleGanaConfigResponse.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun OfferViewModel.collectGanaEvents() {
    this.ganaUseCase.getGanaEventsConfigData().collect(::handleGanaConfigResponse)
}
