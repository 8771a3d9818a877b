/*
 * Builds the lazy list item that shows the order screen's thermometer message in a row. When the
 * message contains a marker phrase, a black warning icon comes before the text and the text uses a
 * wider start inset. Otherwise the text stands alone with the smaller inset.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.order.models.OrderScreenDataModel

internal fun thermometerItemComposable(
    screenDataModel: OrderScreenDataModel
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same substring test drives both the icon and the padding choice below, so the two
        // conditions must change together to keep the icon and the inset in step.
        if (screenDataModel.thermometerMessage.contains("Superaste")) {
            // size comes before padding, so the start and top padding shrink the drawn glyph
            // inside the fixed size rather than moving it.
            Icon(
                painter = painterResource(id = com.oblavan.capabilities.R.drawable.ic_warning),
                contentDescription = "Alert Icon",
                modifier = Modifier
                    .size(quintuple_internal_spacing)
                    .padding(
                        start = couple_internal_spacing,
                        top = couple_internal_spacing_1
                    ),
                tint = Color.Black
            )
        }

        // When the marker is present the text gets monuple_internal_spacing as its start inset.
        // Otherwise it starts at couple_internal_spacing, the same value as its top and end
        // padding.
        val padStart = if (screenDataModel.thermometerMessage.contains("Superaste"))
            monuple_internal_spacing
        else
            couple_internal_spacing

        // The text fills the rest of the row width and is cut off after two lines. Its semantics
        // are not merged with those of its children.
        Text(
            text = screenDataModel.thermometerMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = padStart,
                    top = couple_internal_spacing,
                    end = couple_internal_spacing,
                    bottom = half_internal_spacing
                )
                .semantics(
                    mergeDescendants = false,
                    properties = CheckoutProgressSemantics
                ),
            maxLines = 2,
            style = subtitle2.copy(color = text_black)
        )
    }
}
