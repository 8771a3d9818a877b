/*
 * Turns a PDP cart request into an UpdateCart intent carrying the option list that fits the
 * product. Products without options send an empty list, a single component with square factor 1
 * uses the option held in cuvState, and other products use the options chosen in selectionState.
 * Each dispatch first copies the PDP-from-checkout flag in CheckoutUtils. After the branch, when
 * logSuggestive is set, a SuggestiveReplacementLog intent is also sent.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.checkIfOptionSelected
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CheckoutUtils
import com.oblavan.common.usecase.analytics.generateOriginDePedidoApp
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.util.getProductOptionsList
import com.oblavan.home.util.extension.ProductExtensions.toProduct

/**
 * Captures screen state at construction, so inCart, quantity and the origin strings are the values
 * at that time, while the MutableState fields are read on each click.
 */
class UpdateCartClickHandler(
    private val resetFlag: Boolean,
    private val product: ProductListResponseData,
    private val dispatch: Function1<ProductDetailsIntent, Unit>,
    private val fromSuggestion: Boolean,
    private val logSuggestive: Boolean,
    private val originSection: String,
    private val originDetail: String,
    private val inCart: Boolean,
    private val quantity: Int,
    private val isSpecial: Boolean,
    private val origin: String,
    private val suggestiveOnly: Boolean,
    private val cuvState: MutableState<ComponentsOptions?>,
    private val options: MutableList<ProductCUVOpcion>,
    private val errorState: MutableState<Boolean>,
    private val selectionState: MutableState<List<ChooseProductOptionDataModel>>,
    private val screenState: MutableState<Boolean>,
) : Function1<Int, Unit> {
    /**
     * requestQuantity is the quantity asked for now and goes first in UpdateCart, while quantity
     * is the captured value passed later in the argument list.
     */
    override fun invoke(requestQuantity: Int) {
        when {
            // The early return skips both the cart update and the suggestive log.
            resetFlag -> {
                screenState.value = true
                return
            }
            // A product counts as having options when any non-null component has a non-empty
            // opciones list; null components are skipped.
            product.components.any {
                it?.opciones?.isNotEmpty() == true
            } -> {
                when {
                    // A single component with square factor 1 uses the option held in cuvState
                    product.components.size == 1 && product.components[0]?.squareFactor == 1 -> {
                        // A null or empty cuv means no option is picked, so errorState is set
                        // instead and only the suggestive log may still run.
                        if (cuvState.value?.cuv.isNullOrEmpty().not()) {
                            // Overwrites the first entry of the shared options list in place, so
                            // the list must hold at least one element; quantity is fixed at 1.
                            options[0].apply {
                                cuv = cuvState.value?.cuv
                                tono = cuvState.value?.nombreOpcion
                                codigoSap = cuvState.value?.codigoProducto
                                marcaId = cuvState.value?.marcaID
                                cantidad = 1
                            }
                            // Copied just before dispatch so the cart update reads the current
                            // PDP-from-checkout value.
                            CheckoutUtils.isCheckoutGanaSection =
                                CheckoutUtils.isPdpCalledFromCheckoutGanaSection
                            // The suggestive flag is true only when both fromSuggestion and
                            // logSuggestive are set; the trailing lambda does nothing.
                            dispatch(
                                ProductDetailsIntent.UpdateCart(
                                    requestQuantity,
                                    options,
                                    AnalyticsSectionStack.currentAnalyticsSection,
                                    originSection,
                                    originDetail,
                                    inCart,
                                    quantity,
                                    isSpecial,
                                    origin,
                                    fromSuggestion && logSuggestive,
                                    suggestiveOnly,
                                ) {}
                            )
                        } else {
                            errorState.value = true
                        }
                    }
                    // If this check is also false, the when matches nothing, so neither a cart
                    // intent nor an error flag is produced.
                    checkIfOptionSelected(selectionState.value.toMutableList()) -> {
                        CheckoutUtils.isCheckoutGanaSection =
                            CheckoutUtils.isPdpCalledFromCheckoutGanaSection
                        dispatch(
                            ProductDetailsIntent.UpdateCart(
                                requestQuantity,
                                getProductOptionsList(selectionState),
                                AnalyticsSectionStack.currentAnalyticsSection,
                                originSection,
                                originDetail,
                                inCart,
                                quantity,
                                isSpecial,
                                origin,
                                fromSuggestion && logSuggestive,
                                suggestiveOnly,
                            ) {}
                        )
                    }
                }
            }
            else -> {
                // Products with no options update the cart with an empty option list.
                CheckoutUtils.isCheckoutGanaSection =
                    CheckoutUtils.isPdpCalledFromCheckoutGanaSection
                dispatch(
                    ProductDetailsIntent.UpdateCart(
                        requestQuantity,
                        emptyList(),
                        AnalyticsSectionStack.currentAnalyticsSection,
                        originSection,
                        originDetail,
                        inCart,
                        quantity,
                        isSpecial,
                        origin,
                        fromSuggestion && logSuggestive,
                        suggestiveOnly,
                    ) {}
                )
            }
        }
        // Runs after every branch except the reset, including the error and unselected cases.
        if (logSuggestive) {
            // suggestiveOnly wins with a fixed origin; otherwise fromSuggestion appends " :: " and
            // the component variable value to the section since the last root, and without it the
            // section alone is used.
            val prodOrigin =
                if (suggestiveOnly) "pdp :: sugerido :: pdp" else if (fromSuggestion) AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection() +
                    " :: " + AnalyticsSections.Component.Variable.value else AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection()
            // toProduct is built twice, once for the payload and once to read origenPedidoWeb,
            // which defaults to empty before prodOrigin is combined in.
            dispatch(
                ProductDetailsIntent.SuggestiveReplacementLog(
                    product.cuv,
                    product.toProduct(),
                    true,
                    product.toProduct().origenPedidoWeb.getValueOrEmpty().generateOriginDePedidoApp(
                        prodOrigin,
                    ),
                )
            )
        }
    }
}
