/*
 * Captures every argument of a Compose Text call and renders it with either the Material or the
 * Material3 Text composable when invoked. Both branches pass the same sixteen values by name, so
 * variant changes only which library's Text receives them.
 */
package secret

import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * No parameter has a default, so every caller must pass all seventeen values, with variant last.
 */
class TextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val fontSize: TextUnit,
    private val fontStyle: FontStyle?,
    private val fontWeight: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val textAlign: TextAlign?,
    private val lineHeight: TextUnit,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val style: TextStyle,
    private val variant: Int // 0 for material(M2), otherwise material3(M3)
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects Material; any other number, such as 1 or -1, falls through to Material3.
        when (variant) {
            0 -> {
                // Named arguments bind each value to the matching parameter whatever the
                // positional order of the Material signature.
                Text(
                    text = text,
                    modifier = modifier,
                    color = color,
                    fontSize = fontSize,
                    fontStyle = fontStyle,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing,
                    textDecoration = textDecoration,
                    textAlign = textAlign,
                    lineHeight = lineHeight,
                    overflow = overflow,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    onTextLayout = onTextLayout,
                    style = style
                )
            }
            else -> {
                // Material3Text is the import alias for androidx.compose.material3.Text, needed
                // because both libraries export a composable named Text.
                Material3Text(
                    text = text,
                    modifier = modifier,
                    color = color,
                    fontSize = fontSize,
                    fontStyle = fontStyle,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing,
                    textDecoration = textDecoration,
                    textAlign = textAlign,
                    lineHeight = lineHeight,
                    overflow = overflow,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    onTextLayout = onTextLayout,
                    style = style
                )
            }
        }
    }
}
