/*
 * Updates a SpecialOfferedProduct in place from a product-detail Resource, then launches the add
 * action for it. The description and analytics come from the response and fall back to the
 * existing description or to empty analytics. Each analytics component is rewritten to carry the
 * product's final price. The screen label is chosen from source, and the global home model is
 * flagged before the action starts on the IO dispatcher.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.Analytics
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.common.model.pedidoproductdata.PedidoProductResponse
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.defaultHomeDataModel
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProductUpdateCoroutine(
    private val product: SpecialOfferedProduct,
    private val productIdText: String,
    private val viewModel: HomeViewModel,
    private val position: Int,
    private val fromCart: Boolean,
    private val source: String,
    private val productList: List<SpecialOfferedProduct?>,
    private val resource: Resource<*>
) {
    operator fun invoke() {
        // When data is null, the fallbacks below apply and the component list ends up empty; a
        // non-null value of another type makes this cast throw.
        val result = resource.data as PedidoProductResponse?
        product.descripcion = result?.data?.description ?: product.descripcion.getValueOrEmpty()
        product.analytics = result?.data?.analytics ?: Analytics.emptyValue
        product.precioCatalogo = product.precioFinal
        val componentesResponse = ArrayList<ComponentesAnalytic>()
        // orEmpty turns a missing component list into an empty one, so componentesAnalytics is
        // always replaced, never left unchanged.
        result?.data?.componentesAnalytics.apply {
            componentesResponse.addAll(
                this.orEmpty().map {
                    // The response's component objects are mutated and reused rather than copied.
                    it.index = 1
                    it.quantity = 1
                    it.discount = it?.discount
                    // The brand match ignores case, so "Sika" and "SIKA" both become "esika"; any
                    // other brand is kept as is.
                    it.itemBrand =
                        if (it.itemBrand.equals("sika", true))
                            "ESIKA".lowercase(Locale.ROOT)
                        else
                            it?.itemBrand
                    // This is set inside the loop, so the product's origin changes only when the
                    // response has at least one component.
                    product.origenPedidoWeb = "7013427"
                    it?.price = product?.precioFinal.toString()
                    it
                }
            )
        }
        product.componentesAnalytics = componentesResponse
        // Non-numeric text such as "12a" throws NumberFormatException here, before the global flag
        // is set or the action launched.
        val productId = this.productIdText.toInt()
        // Only an exact "PLP" selects the order label; any other source, including an empty one,
        // gets the home label.
        val listScreenValue = when (source) {
            "PLP" -> {
                "pedido :: set_insuperable"
            }
            else -> {
                "home :: set_insuperable"
            }
        }
        defaultHomeDataModel = defaultHomeDataModel.copy(
            isTAt = true
        )
        // A fresh scope on the IO dispatcher means invoke returns before the action runs, and the
        // no-op callback discards its results.
        CoroutineScope(Dispatchers.IO).launch {
            AddUnBeatableProductAction(
                viewModel,
                source,
                product,
                position,
                fromCart,
                listScreenValue,
                productId,
                productList
            ) { _, _, _, _ -> }
        }
    }
}
