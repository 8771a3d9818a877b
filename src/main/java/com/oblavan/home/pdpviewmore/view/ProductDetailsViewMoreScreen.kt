package com.oblavan.home.pdpviewmore.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsContent
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsImage
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsOfferName
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

/**
 * A composable function that displays the product details view more screen.
 *
 * This screen includes the product image, name, price, and specifications.
 * It also allows users to navigate to a full-screen image view.
 *
 * @param viewModel The ViewModel for the product details screen.
 * @param userIntent A lambda function to handle user intents.
 * @param flag A boolean flag; not used by this screen.
 * @param components The components of the product details.
 */
@Composable
fun ProductDetailsViewMoreScreen(
    viewModel: ProductDetailsViewModel,
    userIntent: (ProductDetailsIntent) -> Unit,
    flag : Boolean,
    components: Components
) {
    val scrollState = rememberScrollState()
    // Primary image goes first, followed by any extra images. The full-screen list below uses the
    // same order, so a position picked here refers to the same slot there.
    val imageURLs = mutableListOf(components.imagenURL)
    components.listaImagenURL?.let { imageURLs.addAll(it) }

    val fullScreenImageURLs = mutableListOf(components.imagenURL)
    components.listaImagenURLOld?.let { fullScreenImageURLs.addAll(it) }
    // Holds the tapped image position; starts at Int.emptyValue() until an image is tapped, and is
    // kept across recompositions.
    val imageIndex = remember { mutableIntStateOf(Int.emptyValue()) }
    // Chooses between the details view and the full-screen image view.
    val isImageScreen = remember { mutableStateOf(Boolean.emptyValue()) }
    if (!isImageScreen.value) {
        Column(verticalArrangement = Arrangement.Top) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = couple_internal_spacing)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top
            ) {
                // A tap stores the index and switches to the full-screen branch below.
                ProductDetailsImage(false, listOfImages = imageURLs.filterNotNull(), onPageChange = { index ->
                    imageIndex.intValue  = index
                    isImageScreen.value = true
                })
                // Brand and commercial name fall back to an empty string. Up to the first two entries
                // of especificaciones are joined on a newline; a null list gives an empty string.
                ProductDetailsOfferName(
                    components.nombreMarca?: "",
                    components.nombreComercial?: "",
                    components.especificaciones?.take(2)?.joinToString("\n") ?: ""
                )
                Spacer(modifier = Modifier.height(verticalSpacingLarge))
                Text(
                    text = "Precio\npara ti",
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = couple_internal_spacing, top = monuple_internal_spacing, end = couple_internal_spacing),
                    style = inputLabelStyle.copy(color = text_black))

                Text(
                    text = components.precioUnitario.getFormattedPrice(),
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = couple_internal_spacing),
                    style = subtitle1.copy(color = text_black))
                // Sections are rendered only when the list is non-null and non-empty.
                if (components.secciones.isNullOrEmpty().not()) {
                    ProductDetailsContent(components)
                }
            }
        }
    } else {
        // Null URLs are dropped because the image screen takes List<String>. On back, the returned
        // index is stored so the details carousel reopens at the image last shown.
        ProductViewMoreImageScreen(fullScreenImageURLs.filterNotNull(), imageIndex.intValue, userIntent, onBackClick = { index ->
            imageIndex.intValue = index
            isImageScreen.value = false
        }, viewModel)
    }
}
