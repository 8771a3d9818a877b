/*
 * Applies values from several flows to the home screen state, reading each value according to the
 * integer kind fixed when the collector is built. Each branch casts the value to the type its kind
 * expects, derives fields from it, and replaces the shared defaultHomeDataModel with a copy that
 * changes only those fields. The branch then passes that model to viewModel.updateViewState.
 * Because every branch starts from the current shared model, fields set by other collectors are
 * kept rather than reset. Kind 1 only writes to preferences and never updates the view state.
 */
package secret

import com.oblavan.caminobrillante.models.CaminoBrillanteResult
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.utils.validateSectionVisibility
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.digitalcatalog.DigitalCatalogMessageDataResult
import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.common.model.pedidoproductdata.PendingOrdersAmountData
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.CatalogData
import com.oblavan.home.models.digitalCatalog.BrandData
import com.oblavan.home.models.digitalCatalog.DigitalCatalogDataResult
import com.oblavan.home.models.earningsAndIncentives.FinanceDataResult
import com.oblavan.home.models.refreshdata.UnBeatableSetDataResult
import com.oblavan.home.popups.model.response.PopUpDataResponse
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.defaultHomeDataModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The kind chooses both the branch in emit and the type each emitted value must have; a value of
 * another type makes the cast throw ClassCastException.
 */
class HomeDataCollector(
    val viewModel: HomeViewModel,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as PendingOrdersAmountData
                defaultHomeDataModel = defaultHomeDataModel.copy(
                    isPendingOrderBalanceSuccess = false,
                    pendingOrderBalanceAmount = (if ((data.status == DataStatus.Success)) CommonExtensions.getValueOrZero(data.successResponseModel.pedidoPendiente) else 0f)
                )
                viewModel.updateViewState(defaultHomeDataModel)
            }
            1 -> {
                val result = value as CaminoBrillanteResult
                if (result.status == DataStatus.Success) {
                    // An empty or missing level list leaves the stored level unchanged.
                    if (result.successResponseModel.data?.nivelConsultora?.isNotEmpty() == true) {
                        // Uses the level of the entry flagged esActual, or "1" when no entry is
                        // flagged.
                        val nivelActual =
                            result.successResponseModel.data?.nivelConsultora?.find { it.esActual }?.nivel
                                ?: "1"
                        viewModel.appPreferencesStorage.saveBrillianteCurrentLevel(nivelActual)
                    }
                }
            }
            2 -> {
                val result = value as DigitalCatalogDataResult
                if (result.status == DataStatus.Success) {
                    val brandData = result.successResponseModel.data?.catalogs?.map {
                        // For each catalog, takes the remote config home metadata entry with id
                        // "digital_catalog", then the brand in it whose sequence equals the
                        // catalog's brandId; with no match, countryVisibility is passed as null.
                        val brandMeta = viewModel.remoteConfig.remoteConfigState.value.homeMetaData?.find { it.id == "digital_catalog" }?.eventsMetaData?.brands?.find { brand -> brand?.sequence == it.brandId }
                        // Missing country, region or zone codes are passed as empty strings.
                        val isVisible =
                            validateSectionVisibility(
                                viewModel.consultoraUtils.countryIso ?: "",
                                viewModel.consultoraUtils.regionCode ?: "",
                                viewModel.consultoraUtils.zoneCode ?: "",
                                brandMeta?.countryVisibility
                            )
                        BrandData(
                            it.brandId,
                            it.image
                        ).apply {
                            this.isVisible = isVisible
                        }
                    }

                    // A null catalog list gives an empty brand list rather than skipping the
                    // update.
                    val catalogData = CatalogData(
                        brandList = brandData?.toMutableList() ?: mutableListOf(),
                        link = getValueOrEmpty(result.successResponseModel.data?.link),
                        desicoId = viewModel.getCampaignCode()
                    )
                    defaultHomeDataModel = defaultHomeDataModel.copy(
                        isDigitalCatalogLoaded = false,
                        digitalCatalogBrands = catalogData
                    )
                    viewModel.updateViewState(defaultHomeDataModel)
                }
            }
            3 -> {
                val result = value as DigitalCatalogMessageDataResult
                if (result.status == DataStatus.Success) {
                    // An empty list keeps the messages already in the model.
                    val messageList = result.successResponseModel.data as MutableList<MessageData>
                    if (messageList.isNotEmpty()) {
                        defaultHomeDataModel = defaultHomeDataModel.copy(
                            messageList = messageList
                        )
                        viewModel.updateViewState(defaultHomeDataModel)
                    }
                }
            }
            4 -> {
                val result = value as FinanceDataResult
                if (result.status == DataStatus.Success) {
                    // The server's order limit is replaced by the consultant's maximumOrderAmount
                    // before the data is stored.
                    val financeData = result.successResponseModel.data.copy(
                        orderLimitAmount = viewModel.consultoraUtils.maximumOrderAmount,
                    )
                    defaultHomeDataModel = defaultHomeDataModel.copy(
                        isFinanceCollected = false,
                        financeData = financeData
                    )
                    viewModel.updateViewState(defaultHomeDataModel)
                }
            }
            5 -> {
                val data = value as RemoteConfigData
                val isYiroEnabled = CommonExtensions.isYiroEnabled(
                    data.yiroData,
                    viewModel.consultoraUtils.countryIso ?: "",
                    viewModel.consultoraUtils.zoneCode,
                    viewModel.consultoraUtils.consultoraCode,
                )
                defaultHomeDataModel = defaultHomeDataModel.copy(
                    isYiroEnabled = isYiroEnabled
                )
                viewModel.updateViewState(defaultHomeDataModel)
            }
            6 -> {
                // A null value is ignored, so the previously loaded pop-up data stays in the
                // model.
                val state = value as PopUpDataResponse?
                if (state != null) {
                    defaultHomeDataModel = defaultHomeDataModel.copy(
                        isPopUpStateLoaded = true,
                        popUpData = state
                    )
                    viewModel.updateViewState(defaultHomeDataModel)
                }
            }
            else -> {
                // This branch handles every kind other than 0 through 6.
                val result = value as UnBeatableSetDataResult
                if (result.status == DataStatus.Success) {
                    // A null or empty product list clears both product lists and returns early, so
                    // the program code is not saved and no analytics are built.
                    if (result.successResponseModel.data?.data == null || result.successResponseModel.data?.data?.isEmpty() == true) {
                        defaultHomeDataModel = defaultHomeDataModel.copy(
                            isUnBeatableProductsCollected = false,
                            unBeatableProductsModel = emptyList(),
                            unBeatableProductsModelShow = emptyList()
                        )
                        viewModel.updateViewState(defaultHomeDataModel)
                        return
                    }
                    viewModel.appPreferencesStorage.saveCodigoProgramCode("UnBeatableSet")
                    // Each product is changed in place: its web order origin may be rewritten and
                    // an Analytics object is attached to it.
                    result.successResponseModel.data?.data?.map {
                        // A web order origin of "0" is replaced by the fixed origin code.
                        if (it.origenPedidoWeb == "0") {
                            it.origenPedidoWeb = "7013401"
                        }
                        // The brand description is lowercased before it is mapped to the analytics
                        // brand name.
                        val brandName = CommonUtils.getBrandNameForAnalytics(it.descripcionMarca.lowercase())
                        Analytics(
                            itemIdentifier = it.cuv,
                            itemName = it.descripcionCUV,
                            quantity = 1,
                            itemSku = "(not available)",
                            category = it.cuv,
                            brand = brandName,
                            price = "(not available)",
                            index = "(not available)",
                            campaignCode = "(not available)",
                            gdnFlagId = "(not available)",
                            gdnFlagArg = "(not available)",
                            gdnFlagCode = "(not available)",
                            country = "(not available)",
                            salePrice = it.precioFinal.toString(),
                            saleDiscount = it.descuento.toString(),
                            discountedQuantity = 1,
                            null
                        ).also { analytics -> it.analytics = analytics }
                    }
                    // Runs only after every product has its Analytics attached.
                    result.successResponseModel.data?.data?.let { appendIndexForAnalytics(it) }
                    // The full list is sorted with esNovedad products first, and the sort keeps
                    // the original order within each group. For example, with six products of
                    // which two are new, both lists lead with those two, and the shown list holds
                    // only them. With no new products, the shown list is the first four products
                    // in the original order.
                    defaultHomeDataModel = defaultHomeDataModel.copy(
                        isUnBeatableProductsCollected = false,
                        unBeatableProductsModel = result.successResponseModel.data?.data?.sortedByDescending { it.esNovedad } ?: emptyList(),
                        // Up to four new products, else the first four products.
                        unBeatableProductsModelShow = result.successResponseModel.data?.data?.filter { product -> product.esNovedad }
                            ?.take(4)
                            ?.ifEmpty { result.successResponseModel.data?.data?.take(4) }
                            ?: emptyList()
                    )
                    viewModel.updateViewState(defaultHomeDataModel)
                }
            }
        }
    }
}
