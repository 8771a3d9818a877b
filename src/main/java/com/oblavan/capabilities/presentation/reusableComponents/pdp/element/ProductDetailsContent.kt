/*
 * Shows a product's detail section: a heading built from the commercial name, then one
 * ProductDetailsItem per entry in secciones, with spacers above and below. The spacers, heading
 * and column are emitted straight into the caller's layout, so how they stack depends on the
 * parent container.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.theme.coupleInternalSpacing
import com.oblavan.capabilities.presentation.theme.halfInternalSpacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.textBlack
import com.oblavan.capabilities.presentation.theme.tripleInternalSpacing

@Composable
fun ProductDetailsContent(
    components: Components?
) {
    Spacer(modifier = Modifier.height(tripleInternalSpacing))

    // With a null components the interpolation yields the text "Detalle de null". The heading
    // semantics let accessibility services treat this line as a section title.
    Text(
        text = "Detalle de ${components?.nombreComercial}",
        modifier = Modifier
            .padding(
                start = coupleInternalSpacing,
                end = coupleInternalSpacing,
                bottom = halfInternalSpacing
            )
            .semantics { heading() },
        style = subtitle1.copy(color = textBlack)
    )

    val accordionItems = components?.secciones

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        // A null components or secciones leaves the column empty, while the spacers and heading
        // still render.
        accordionItems?.forEach {
            ProductDetailsItem(it)
        }
    }
    Spacer(modifier = Modifier.height(tripleInternalSpacing))

}
