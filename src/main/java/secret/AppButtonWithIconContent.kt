/*
 * Lays out an icon followed by a label, centred vertically inside a Row, as the content of a
 * button. The caller's flags choose the icon tint and whether the label stretches to fill the
 * row's spare width. The caller also supplies the label's padding, its accessibility description
 * and the density used to size its font.
 */
package secret

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.buttonTextStyle
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.xxs_horizontal_spacing

/**
 * Runs with a RowScope receiver, but every layout call below is made inside its own inner Row.
 */
@Composable
fun RowScope.AppButtonWithIconContent(
    iconResource: Int,
    text: String,
    isCustomColor: Boolean,
    customColor: Color,
    isParentFillingMaxWidth: Boolean,
    horizontalPadding: Dp,
    contentDescriptionString: String,
    density: Density,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon's description is built from the label, so the text "Save" gives "Save icon".
        // The tint is customColor only when isCustomColor is true; otherwise it is the theme's
        // primary color.
        Icon(
            painter = painterResource(id = iconResource),
            contentDescription = "$text icon",
            tint = if (isCustomColor) customColor else primary
        )
        // Keeps a fixed gap between the icon and the label, whatever their sizes.
        Spacer(modifier = Modifier.width(xxs_horizontal_spacing))
        // The label is always drawn in customColor, whatever isCustomColor says. It is centred,
        // wraps to at most two lines and ends with an ellipsis if it is still too long.
        Text(
            text = text,
            modifier = run {
                // Built once and chained last in both branches, so the label carries
                // contentDescriptionString whichever layout is chosen.
                val semanticModifier =
                    Modifier.semantics(mergeDescendants = false) { contentDescription = contentDescriptionString }
                // weight here comes from the inner Row's scope. The label takes whatever width is
                // left after the icon and spacer, so long text wraps or is cut off instead of
                // pushing the row wider.
                if (isParentFillingMaxWidth) {
                    Modifier
                        .padding(horizontal = horizontalPadding)
                        .weight(1f)
                        .wrapContentHeight()
                        .then(semanticModifier)
                } else {
                    // Without weight, the label measures to its own width, so the row is only as
                    // wide as its content.
                    Modifier
                        .padding(horizontal = horizontalPadding)
                        .wrapContentHeight()
                        .then(semanticModifier)
                }

            },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = buttonTextStyle.copy(
                color = customColor,
                fontSize = with(density) { 14.dp.toSp() }
            ),
        )
    }
}
