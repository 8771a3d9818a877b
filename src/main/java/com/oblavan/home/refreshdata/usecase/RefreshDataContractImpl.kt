/*
 * Refreshes the consultora data when no campaign is stored or a refresh is forced. It saves the
 * result, then starts the multi-billing-dates and personalisation loads in the injected scope. The
 * outcome is published on RefreshDataUpdateChannel. It is true when data was already present, or
 * once the billing-dates call succeeds or errors. It is false when the user data call ends in any
 * status other than loading or success. The personalisation load never publishes.
 */
package com.oblavan.home.refreshdata.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery
import com.oblavan.core.interactions.refreshData.RefreshDataContract
import com.oblavan.core.interactions.session.RefreshDataUpdateChannel
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.refreshdata.RefreshData
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshDataContractImpl @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val multiBillingUtils: MultiBillingUtils,
    private val refreshDataRepo: RefreshDataRepo,
    private val coroutineScope: CoroutineScope
) : RefreshDataContract {

    override suspend fun updateConsultoraData(forceRefresh: Boolean) {
        // A null stored campaign means nothing has been saved yet, and forceRefresh skips that
        // check.
        if (consultoraUtils.getCampaign() == null || forceRefresh) {
            // Called without an argument, so the interface default version "170" is sent.
            refreshDataRepo.getUserRefreshData().collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // resource.data is the response wrapper. Its inner data may be null, and
                        // that null is still passed on to be saved and used for both follow-up
                        // queries.
                        val refreshData = resource.data?.data
                        consultoraUtils.saveConsultoraData(refreshData)
                        // Both loads are launched rather than awaited, so this method can return
                        // before they finish. They run for as long as the injected scope lives.
                        coroutineScope.launch { multiBillingDate(refreshData) }
                        coroutineScope.launch { personalizationData(refreshData) }
                    }
                    Resource.Status.LOADING -> Unit
                    else -> RefreshDataUpdateChannel.publish(false)
                }
            }
        } else {
            // Data is already present, so success is reported without any network call.
            RefreshDataUpdateChannel.publish(true)
        }
    }

    // Loads the multi-billing dates for the campaign of the refreshed data.
    suspend fun multiBillingDate(refreshData: RefreshData?) {
        // Null fields fall back through getValueOrEmpty. The level is fixed at 0 and the app
        // version at 170 here.
        val multiBillingDatesQuery = MultiBillingDatesQuery(
            refreshData?.campaign.getValueOrEmpty(),
            0,
            refreshData?.codeSegmentRolling.getValueOrEmpty(),
            refreshData?.billingEndDate.getValueOrEmpty(),
            refreshData?.billingStartDate.getValueOrEmpty(),
            170
        )
        refreshDataRepo.getMultiBillingDates(multiBillingDatesQuery).collect { resource ->
            when (resource.status) {
                Resource.Status.NONE -> Unit
                Resource.Status.SUCCESS -> {
                    multiBillingUtils.saveMultiBillingDates(resource.data)
                    // Publishing happens only after the dates are saved, so a listener reacting to
                    // true can read them.
                    RefreshDataUpdateChannel.publish(true)
                }
                // An error still publishes true, so a failed billing-dates load does not mark the
                // refresh as failed.
                Resource.Status.ERROR -> RefreshDataUpdateChannel.publish(true)
                Resource.Status.LOADING -> Unit
            }
        }
    }

    // Loads the search personalisation data for the campaign of the refreshed data.
    private suspend fun personalizationData(refreshData: RefreshData?) {
        // A missing campaign becomes getValueOrEmpty's fallback value, and the request is still
        // sent with it.
        refreshDataRepo.getPersonalizationData(refreshData?.campaign.getValueOrEmpty()).collect { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> consultoraUtils.savePersonalisationData(resource.data)
                // Failures are dropped silently: nothing is saved and nothing is published.
                Resource.Status.ERROR -> Unit
                Resource.Status.NONE -> Unit
                Resource.Status.LOADING -> Unit
            }
        }
    }
}
