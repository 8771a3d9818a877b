/*
 * Lays out a sheet offering product sets: a close icon, a centered title, a horizontally scrolling
 * row of products and an underlined link to stop showing it. It reports once that it was shown,
 * and otherwise only forwards taps to the caller's callbacks. The product row's content is built
 * by ProductsRowContent from the list, the highlighted flag, the item renderer and the row action.
 * As a ColumnScope extension it must be called inside a Column, whose weight lets the scrolling
 * part shrink.
 */
package secret

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.presentation.theme.yruinvigintuple_external_spacing

/**
 * highlighted is not read here; it is passed unchanged to ProductsRowContent along with
 * itemContent.
 */
@Composable
fun ColumnScope.UnbeatableSetsSheetContent(
    products: List<Product>,
    highlighted: Boolean,
    onShown: () -> Unit,
    onCloseClick: () -> Unit,
    onRowAction: () -> Unit,
    onDoNotShowAgain: () -> Unit,
    itemContent: @Composable (
        item: Product,
        highlighted: Boolean,
    ) -> Unit,
) {
    // A constant key makes onShown run once per entry into composition, not on recomposition;
    // leaving and re-entering composition runs it again.
    LaunchedEffect(null) {
        onShown()
    }

    Column(
        modifier = Modifier
            .padding(vertical = verticalSpacingXLarge),
        verticalArrangement = Arrangement.Top
    ) {
        // Padding comes before size and clickable, so the tap area is only the sized icon, not the
        // end padding around it.
        Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = verticalSpacingXLarge)
                .size(couple_large_internal_spacing)
                .clickable { onCloseClick() }
                .semantics { contentDescription = "Close" }
        )
        Spacer(Modifier.height(verticalSpacingLarge))
        Box(Modifier.fillMaxWidth()) {
            // The centered Row inside a full-width Box keeps the title centered even when it is
            // narrower than the sheet.
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = "¡Elige tu Set Insuperable!",
                    textAlign = TextAlign.Center,
                    style = montserratH6,
                )
            }
        }
        Spacer(Modifier.height(verticalSpacingLarge))
        // Scrolls vertically, and weight(1f, fill = false) lets it take at most the space left in
        // the outer column without stretching, so the close icon and title stay visible when the
        // content is tall.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.Top
        ) {
            // The fixed height keeps the row the same size whatever the items are; its content is
            // the lambda returned by ProductsRowContent.
            LazyRow(
                modifier = Modifier
                    .padding(start = half_internal_spacing_2)
                    .height(yruinvigintuple_external_spacing),
                content = ProductsRowContent(
                    products = products,
                    highlighted = highlighted,
                    itemContent = itemContent,
                    onRowAction = onRowAction,
                )
            )
            Spacer(Modifier.height(verticalSpacingMediumLarge))
            Box(Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Only the text itself is tappable, and onDoNotShowAgain is just forwarded, so
                    // remembering the choice is up to the caller.
                    Text(
                        text = "No volver a mostrar este anuncio",
                        modifier = Modifier
                            .semantics { contentDescription = "No volver a mostrar este anuncio" }
                            .clickable { onDoNotShowAgain() },
                        style = buttonMediumUnderlineStyle.copy(
                            color = primary,
                        ),
                    )
                }
            }
        }
    }
}
