package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

/**
 * Small shared helpers of the screens: string joins used for titles, labels and log lines, the
 * spacer that opens each home and offers section, and a rounded border.
 */
object ComposeLayoutHelper {

    /**
     * [first] followed by [second]; a null on either side is written as "null".
     */
    fun concat(first: String?, second: Any?): String = first + second

    /**
     * [prefix] followed by [value].
     */
    fun combine(prefix: String?, value: Any?): String = prefix + value

    /**
     * The billing type label followed by its date text.
     */
    fun joinLabels(label: String?, value: Any?): String = label + value

    /**
     * A title made of [prefix] and [value], such as "Pago Código QR - 123".
     */
    fun buildTitle(prefix: String?, value: Any?): String = prefix + value

    /**
     * An analytics label made of [prefix] and [value].
     */
    fun buildLabel(prefix: String?, value: Any?): String = prefix + value

    /**
     * The amount's integer and decimal parts joined as the amount field's digits: "12" and "50" give "1250".
     */
    fun joinAmountParts(integerPart: String, decimalPart: String): String = integerPart + decimalPart

    /**
     * The gap above a home section.
     */
    @Composable
    fun SectionSeparator(modifier: Modifier) {
        Spacer(modifier = modifier.height(m_vertical_spacing))
    }

    /**
     * The gap before the first home section.
     */
    @Composable
    fun LeadingSpacer(modifier: Modifier) {
        Spacer(modifier = modifier.height(m_vertical_spacing))
    }

    /**
     * The gap above a section header.
     */
    @Composable
    fun layoutHeader(modifier: Modifier) {
        Spacer(modifier = modifier.height(m_vertical_spacing))
    }

    /**
     * [modifier] with a thin [color] border, rounded with a [cornerRadius] dp radius.
     */
    fun border(cornerRadius: Float, modifier: Modifier, color: Color): Modifier =
        modifier.border(xxs_stroke_width, color, RoundedCornerShape(cornerRadius.dp))

    /**
     * Start of a span of [size] centred in one of [total] that begins at [offset]: the leftover
     * space is split by [divisor] (2 centres it).
     */
    @JvmStatic
    fun centeredStart(total: Int, size: Int, divisor: Int, offset: Int): Int = (total - size) / divisor + offset
}
