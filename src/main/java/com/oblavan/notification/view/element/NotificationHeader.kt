/*
 * Draws a fixed-height top bar for the notification screen, with a back button at the start, an
 * optional centered title and an optional pair of delete and mail icons at the end. The composable
 * holds no state of its own. Which children appear depends only on the showTitle and showActions
 * flags at each recomposition, and the back action is handed up to the caller through
 * onBackButtonClick.
 */
package com.oblavan.notification.view.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.presentation.reusableComponents.button.BackButton
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.notification.R
import secret.NotificationBackButtonSemantics
import secret.NotificationHeaderPreview
import secret.NotificationTitleSemantics

/**
 * Surface gives the preview a Material background and content color behind whatever
 * NotificationHeaderPreview emits.
 */
@Preview
@Composable
fun HeaderComponentPreview() {
    Surface {
        NotificationHeaderPreview()
    }
}

/**
 * The title defaults to an empty string and is only drawn when showTitle is true.
 */
@Composable
fun NotificationHeader(
    title: String = "",
    onBackButtonClick: () -> Unit,
    showTitle: Boolean,
    showActions: Boolean
) {
    // Padding comes before height, so the bar's total height is quadruple_internal_spacing plus
    // twice verticalSpacingLarge.
    Row(
        modifier =
            Modifier
                .padding(horizontal = horizontalSpacingLarge, vertical = verticalSpacingLarge)
                .fillMaxWidth()
                .height(quadruple_internal_spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The semantics call with mergeDescendants = false gives the button its own accessibility
        // node instead of folding it into a parent node.
        BackButton(
            modifier =
                Modifier
                    .semantics(
                        mergeDescendants = false, properties = NotificationBackButtonSemantics.INSTANCE
                    ),
            color = light_gray,
            onClick = { onBackButtonClick() }
        )
        // With a title, weight(1f) takes all width left between the button and the icons, so
        // TextAlign.Center centers the text in that middle slot rather than across the whole bar.
        // Without a title, SpaceBetween pushes the button and the icons to opposite edges.
        if (showTitle) {
            Text(
                text = title,
                modifier =
                    Modifier

                        .weight(1f)
                        .semantics(
                            mergeDescendants = false,
                            properties = NotificationTitleSemantics
                        ),
                textAlign = TextAlign.Center,
                style = montserratH6

            )
        }
        if (showActions) {
            // The nested Row makes the two icons one child of the outer Row, so SpaceBetween keeps
            // them together at the end.
            Row {
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = "Notification Screen Delete Icon"
                )
                // This spacer sets the only gap between the delete and mail icons.
                Spacer(modifier = Modifier.width(triple_internal_spacing))
                Icon(
                    painter = painterResource(id = R.drawable.ic_mail),
                    contentDescription = "Notification Screen Mail Icon"
                )
            }
        }
    }
}
