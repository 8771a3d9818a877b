/*
 * Builds a height constraint from minLines and maxLines for a text style. It measures one line and
 * two lines of placeholder text, and the difference between them is the spacing each added line
 * costs.
 */
package secret

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.EmptyTextReplacement
import androidx.compose.foundation.text.validateMinMaxLines
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Dp

class HeightInLinesModifierLambda(private val minLines:Int,private val maxLines:Int,private val textStyle:TextStyle) {


    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Validation comes first, so invalid line limits fail before any measuring is done.
        validateMinMaxLines(minLines, maxLines)
        // With the defaults, 1 and Int.MAX_VALUE, no constraint is needed and the measuring below
        // is skipped.
        if (minLines == 1 && maxLines == Int.MAX_VALUE) {
            return Modifier
        }

        val density = LocalDensity.current
        val resourceLoader = LocalFontFamilyResolver.current
        val layoutDirection = LocalLayoutDirection.current

        val resolvedStyle = remember(textStyle, layoutDirection) {
            resolveDefaults(textStyle, layoutDirection)
        }
        // The result is a State, and its value is a remember key below, so both heights are
        // measured again when the font finishes resolving.
        val typeface = remember(resourceLoader, resolvedStyle) {
            resourceLoader.resolve(
                resolvedStyle.fontFamily,
                resolvedStyle.fontWeight ?: FontWeight.Normal,
                resolvedStyle.fontStyle ?: FontStyle.Normal,
                resolvedStyle.fontSynthesis ?: FontSynthesis.All
            )
        }
        val lineHeight = remember(
            density, resourceLoader, textStyle, layoutDirection, typeface.value
        ) {
            computeSizeForDefaultText(
                resolvedStyle,
                density,
                resourceLoader,
                EmptyTextReplacement,
                maxLines = 1
            ).height
        }
        val lineHeightPlusSpacing = remember(
            density, resourceLoader, textStyle, layoutDirection, typeface.value
        ) {
            computeSizeForDefaultText(
                resolvedStyle,
                density,
                resourceLoader,
                "$EmptyTextReplacement\n$EmptyTextReplacement",
                maxLines = 2
            ).height
        }
        // Example: one line is 20px and two lines are 44px, so each extra line adds 24px.
        val lineSpacing = lineHeightPlusSpacing - lineHeight
        val minHeight =
            if (minLines == 1) {
                // A single line needs no minimum height
                Dp.Unspecified
            } else {
                // With the numbers above, minLines 3 gives 2 × 24 + 20 = 68px, converted to dp
                // with the current density.
                with(density) {
                    ((minLines - 1) * lineSpacing + lineHeight).toDp()
                }
            }
        val maxHeight =
            if (maxLines == Int.MAX_VALUE) {
                // No maximum height when maxLines is unset
                Dp.Unspecified
            } else {
                with(density) {
                    ((maxLines - 1) * lineSpacing + lineHeight).toDp()
                }
            }
        // The modifier passed in is not chained; a new Modifier is built from the two bounds.
        return Modifier.heightIn(min = minHeight, max = maxHeight)

    }
}
