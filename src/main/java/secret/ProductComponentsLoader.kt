/*
 * Converts each component of a product list response into a choose-option model and appends it to
 * optionsState, then optionally starts an animated scroll. Each append assigns a new list, so
 * every component causes its own state write that observers of optionsState can see. Price, group,
 * brand, commercial name and product code are passed through as nullable values.
 */
package secret

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ProductComponentsLoader(
    data: ProductListResponseData,
    shouldLaunch: Boolean,
    optionsState: MutableState<List<ChooseProductOptionDataModel>>,
    scrollState: ScrollState,
    sheetHeight: MutableState<Float>
) {
    // Components are used in the order given. A null element still produces a model built from the
    // helper fallbacks, and options becomes an empty list whenever opciones is null.
    data.components.forEach { components ->
        with(CommonExtensions) {
            // Existing entries are kept, so loading the same data twice leaves duplicate models in
            // the list.
            optionsState.value += ChooseProductOptionDataModel(
                components?.cuv.getValueOrEmpty(),
                components?.squareFactor.getValueOrZero(),
                components?.precioUnitario,
                components?.grupo,
                components?.marcaID,
                components?.indicadorDigitable.getValueOrFalse(),
                isGift = components?.esRegalo.getValueOrFalse(),
                isError = mutableStateOf(false),
                options = mutableStateOf(components?.opciones ?: emptyList()),
                selectedOption = mutableStateOf(emptyList()),
                commercialName = components?.nombreComercial,
                productCode = components?.codigoProducto
            )
        }
    }
    // The scroll runs in a child coroutine, so this function returns without waiting for it.
    // sheetHeight holds where the similar offers sit on screen, so the page scrolls down to them.
    if (shouldLaunch) launch { scrollState.animateScrollTo(sheetHeight.value.toInt()) }
}
