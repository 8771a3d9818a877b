/*
 * Draws a fixed-height, full-width band in the primary color with a centered white "Catálogo"
 * label. It is meant as one row of a lazy list because it extends LazyItemScope, though the body
 * uses no member of that scope.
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

import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle5
import com.oblavan.capabilities.presentation.theme.undecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white

@Composable
fun LazyItemScope.CatalogTitleItem() {
    // The padding sits inside the fixed theme height, so the text area is that height minus
    // padding on both sides; content is centered both ways.
    Column(
        modifier = Modifier
            .height(undecuple_internal_spacing)
            .fillMaxWidth()
            .background(primary)
            .padding(all = monuple_internal_spacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label is a literal, so unlike the drawer labels it is not looked up by country.
        Text(
            text = "Catálogo",
            style = subtitle5.copy(color = white),
            textAlign = TextAlign.Center,
        )
    }
}
