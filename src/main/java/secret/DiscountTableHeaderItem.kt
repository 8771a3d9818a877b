/*
 * Draws a fixed-height, full-width header bar holding one centered title in white text, with its
 * height, padding, color and text style all taken from theme constants. It is stored as a
 * composable lambda that takes a LazyItemScope, which is the receiver type that lazy list item
 * content gets.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.presentation.theme.discount_scale_header_color_2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle5
import com.oblavan.capabilities.presentation.theme.undecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white

/**
 * Modifier order matters here: background comes before padding, so the color fills the whole bar,
 * including its padded edge.
 */
val DiscountTableHeaderItem: @Composable (LazyItemScope) -> Unit = { scope ->
    Column(
        modifier = Modifier.height(undecuple_internal_spacing)
            .fillMaxWidth()
            .background(discount_scale_header_color_2)
            .padding(monuple_internal_spacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // textAlign centers any wrapped lines inside the Text, while the column's horizontal
        // alignment only centers the Text block itself.
        Text(
            text = "Revista GANA y ofertas digitales",
            style = subtitle5.copy(color = white),
            textAlign = TextAlign.Center
        )
    }
}
