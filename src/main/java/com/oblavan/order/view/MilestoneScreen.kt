/*
 * Renders a full-screen white overlay that lists achieved milestones and offers two exits: a close
 * icon and an underlined text link. The caller supplies the milestone list and the two callbacks;
 * the screen holds no state except a remembered interaction source. Inside the root Box, a Column
 * stacks the close row, title and scrolling list. The link Text comes after that Column in the
 * same Box, so it is drawn over the bottom of the list. Both exits only call back to the caller,
 * which decides what happens next.
 */
package com.oblavan.order.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.decuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacingg
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.order.models.MilestoneElement
import com.oblavan.order.view.elements.IndividualMilestoneElement

/**
 * The title and button text have Spanish defaults, and the "\n" in the title splits it into two
 * centred lines.
 */
@Composable
fun MilestoneScreen(
    title: String = "¡Felicidades!\nAlcanzaste estas metas:",
    milestoneList: List<MilestoneElement>,
    buttonText: String = "Continuar con mi pedido",
    onCloseClick: () -> Unit,
    onLinkClick: () -> Unit
) {
    // Passing indication = null means the swallowed taps on the background show no ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            // Swallows clicks so they don't pass through to the content underneath
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
    ) {
        // This Column fills the whole Box, so its LazyColumn can reach the bottom edge where the
        // link Text is overlaid.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Arrangement.End pushes the lone close icon to the trailing edge of the full-width
            // row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = couple_internal_spacing
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clickable comes after size, so the touch area is only as large as the icon
                // itself.
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = "Close Icon",
                    modifier = Modifier
                        .size(triple_internal_spacing)
                        .clickable { onCloseClick() }
                )
            }

            Spacer(Modifier.height(monuple_internal_spacing))

            Text(
                text = title, modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = triple_internal_spacing, vertical = couple_internal_spacing
                    )
                    .semantics {
                        // The test tag lets UI tests find the title node by name instead of by its
                        // text.
                        testTag = "checkout_milestone_title"
                    }, style = montserratH4.copy(color = text_black), textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(half_internal_spacing))

            // The bottom padding shrinks the list from below, leaving an area for the link Text
            // that the Box draws over this Column.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = decuple_internal_spacing_2)
            ) {
                // Each MilestoneElement becomes one IndividualMilestoneElement; an empty list
                // shows no rows, but the title and link still appear.
                items(milestoneList) { milestone ->
                    IndividualMilestoneElement(milestoneData = milestone)
                }
            }
        }

        // The white background is applied before the padding, so it covers the padded strip and
        // hides any list rows scrolled beneath it.
        Text(
            text = buttonText,
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = triple_internal_spacing, vertical = triple_internal_spacingg
                )
                .clickable {
                    // The clickable is applied after the padding, so only the inner text area
                    // responds to taps, not the padded margin.
                    onLinkClick()
                },
            style = buttonMediumUnderlineStyle.copy(color = primary, textAlign = TextAlign.Center)
        )
    }
}
