/*
 * Builds a banner request from the consultant data held by the home view model and streams the
 * banner results into a HomeResultCollector, as a suspend action run with a coroutine scope.
 * Nothing is requested when no campaign is set.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.banner.BannerDataRequest
import com.oblavan.home.viewmodels.HomeViewModel

import kotlinx.coroutines.CoroutineScope

class BannerDataFetchAction(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A null campaign ends the action here, so the campaign read again below was present at
        // this check.
        if (viewModel.consultoraUtils.getCampaign() == null) return
        with(viewModel.consultoraUtils) {
            // Arguments are positional: regionCode and programCode each fill two slots, and the
            // currency falls back to "S/" through getValueOrDefault.
            val bannerRequestBody = BannerDataRequest(
                getValueOrEmpty(getCampaign()),
                200,
                getValueOrEmpty(programCode),
                0,
                getValueOrEmpty(billingDay),
                getValueOrEmpty(regionCode),
                getValueOrEmpty(zoneCode),
                getValueOrEmpty(regionCode),
                getValueOrEmpty(billingEndDate),
                getValueOrEmpty(nonBillableClosingTime),
                CommonExtensions.getValueOrDefault(getCurrencySymbol(), "S/"),
                CommonExtensions.getValueOrFalse(
                    isTestUser
                ),
                getValueOrEmpty(zoneId),
                getValueOrEmpty(programCode),
                getValueOrEmpty(getPersonalisationData()),
            )
            val data = viewModel.homeUseCase.getBannerData(
                bannerRequestBody,
                CommonUtils.bGetOddFromRefreshData.value
            )
            // Collection suspends this action until the flow ends, and the collector gets the same
            // scope and view model.
            data.collect(HomeResultCollector(coroutineScope, viewModel, 0))
        }
    }
}
