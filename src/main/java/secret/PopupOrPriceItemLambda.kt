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

// kind 0 shows a Popup, any other kind a PriceItem.
class PopupOrPriceItemLambda private constructor(
    private val kind: Int,
    private val first: Any,
    private val offset: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any
) : @Composable () -> Unit {

    constructor(
        alignment: Alignment,
        offset: IntOffset,
        onDismissRequest: () -> Unit,
        properties: PopupProperties,
        content: @Composable () -> Unit
    ) : this(0, alignment, offset, onDismissRequest, properties, content)

    /**
     * Color is stored in the offset slot, and label, value and style in second, third and fourth;
     * invoke reads them back in that layout.
     */
    constructor(
        modifier: Modifier,
        label: String,
        value: String,
        style: TextStyle,
        color: Color
    ) : this(1, modifier, color, label, value, style)

    @Composable
    override fun invoke() {
        // Each cast relies on kind matching the constructor that filled the slots. The private
        // primary constructor keeps them paired.
        when (kind) {
            0 -> Popup(
                first as Alignment,
                offset as IntOffset,
                second as () -> Unit,
                third as PopupProperties,
                fourth as @Composable () -> Unit
            )

            else -> PriceItem(
                first as Modifier,
                second as String,
                third as String,
                fourth as TextStyle,
                offset as Color
            )
        }
    }
}
