/*
 * Adds one header row to a lazy list: a fixed-height, full-width column filled with a theme color
 * and showing white text centered both ways.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.discount_scale_header_color_1
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle5
import com.oblavan.capabilities.presentation.theme.undecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white

fun LazyListScope.DiscountHeaderItem() {
    item {
        // Background comes before padding in the chain, so the color fills the whole row and the
        // padding only insets the text.
        Column(
            modifier = Modifier
                .height(undecuple_internal_spacing)
                .fillMaxWidth()
                .background(discount_scale_header_color_1)
                .padding(monuple_internal_spacing),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The newline splits the label onto two lines; textAlign centers each line, while the
            // column's alignment centers the text block.
            Text(
                text = "Vende\nentre*",
                style = subtitle5.copy(color = white),
                textAlign = TextAlign.Center,
            )
        }
    }
}
