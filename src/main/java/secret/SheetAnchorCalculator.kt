/*
 * Maps each sheet value to the sheet's top offset for a measured size, or null when that value
 * gets no anchor. The two constructors differ only in parameter order, which selects mode 1 or
 * mode 0. Mode 0 anchors hidden at maxHeight, while mode 1 places it peekHeight lower.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.roundToInt

/** Resolves the offset of a sheet anchor for a sheet value and measured size; null when the value gets no anchor. */
internal class SheetAnchorCalculator private constructor(
    private val mode: Int,
    private val maxHeight: Float,
    private val peekHeight: Float,
    private val sheetState: SheetState
) : (SheetValue, IntSize) -> Float? {

    constructor(maxHeight: Float, peekHeight: Float, sheetState: SheetState) :
        this(1, maxHeight, peekHeight, sheetState)

    constructor(sheetState: SheetState, maxHeight: Float, peekHeight: Float) :
        this(0, maxHeight, peekHeight, sheetState)

    override fun invoke(value: SheetValue, size: IntSize): Float? {
        val sheetSize = size.height
        return when (mode) {
            0 -> when (value) {
                SheetValue.PartiallyExpanded ->
                    if (sheetState.skipPartiallyExpanded) null else maxHeight - peekHeight

                SheetValue.Expanded ->
                    if (sheetSize == peekHeight.roundToInt()) null else max(0f, maxHeight - sheetSize)

                SheetValue.Hidden ->
                    if (sheetState.skipHiddenState) null else maxHeight
            }

            else -> when (value) {
                SheetValue.Hidden -> maxHeight + peekHeight

                // With maxHeight 1000, a sheet shorter than 500 px gets no half-height anchor at
                // 500.
                SheetValue.PartiallyExpanded ->
                    if (sheetSize < maxHeight / 2 || sheetState.skipPartiallyExpanded) null else maxHeight / 2f

                SheetValue.Expanded ->
                    if (sheetSize != 0) max(0f, maxHeight - sheetSize) else null
            }
        }
    }
}
