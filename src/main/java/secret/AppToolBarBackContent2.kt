/*
 * Draws the leading icon of an app toolbar. When variant is true, an IconButton is shown whose
 * click goes through ClearFocusAction with the focus manager and onBackClick; otherwise a bare
 * Icon is drawn. Both branches then end with one more Icon that uses the same painter choice and
 * HamburgerMenuSemantics2.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.appbar.ComposableSingletonsAppToolBarBack

@Composable
internal fun AppToolBarBackContent2(
    variant: Boolean,
    showIcon: Boolean,
    hasContentDescription: Boolean,
    iconContentDescription: Int,
    focusManager: FocusManager,
    onBackClick: () -> Unit
) {
    if (variant) {
        // The button's content is the shared singleton lambda, so its painter and description are
        // not chosen by the flags below.
        IconButton(onClick = ClearFocusAction(focusManager, onBackClick, 1), content = ComposableSingletonsAppToolBarBack.lambda1)
    } else {
        // Color.Unspecified as tint draws the drawable in its own colours instead of tinting it.
        Icon(
            modifier = Modifier.semantics(mergeDescendants = false, properties = ClearSemanticsLambda),
            painter = if (showIcon) {
                // Only showIcon true with hasContentDescription false picks the hamburger
                // drawable. Every other combination paints iconContentDescription, which is handed
                // to painterResource and so must be a drawable resource id.
                if (hasContentDescription) {
                    painterResource(iconContentDescription)
                } else {
                    painterResource(R.drawable.ic_hamburger_menu)
                }
            } else {
                painterResource(iconContentDescription)
            },
            contentDescription = "Back click",
            tint = Color.Unspecified
        )
    }
    // This Icon is emitted after either branch. With variant false, two icons with identical
    // painter, description and tint are drawn, differing only in their semantics lambda.
    Icon(
        modifier = Modifier.semantics(mergeDescendants = false, properties = HamburgerMenuSemantics2),
        painter = if (showIcon) {
            if (hasContentDescription) {
                painterResource(iconContentDescription)
            } else {
                painterResource(R.drawable.ic_hamburger_menu)
            }
        } else {
            painterResource(iconContentDescription)
        },
        contentDescription = "Back click",
        tint = Color.Unspecified
    )
}
