package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.oblavan.order.view.PriceItem

/** Shows a Popup. */
fun PopupOrPriceItemLambda(
    alignment: Alignment,
    offset: IntOffset,
    onDismissRequest: () -> Unit,
    properties: PopupProperties,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    Popup(alignment, offset, onDismissRequest, properties, content)
}

/** Shows a PriceItem. */
fun PopupOrPriceItemLambda(
    modifier: Modifier,
    label: String,
    value: String,
    style: TextStyle,
    color: Color
): @Composable () -> Unit = {
    PriceItem(modifier, label, value, style, color)
}
