/*
 * Draws one milestone as a centered vertical stack: a top spacer, an image from the milestone's
 * resource id, the title, and an outlined button that appears only when hasCta is true. Spacers of
 * fixed heights separate the pieces. The title and the button each get their semantics from
 * lambdas defined elsewhere. The button's click handler is remembered against milestoneData, so it
 * is rebuilt only when a different milestone arrives.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.zeroInternalSpacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_medium_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.order.models.MilestoneElement

import secret.CheckoutMilestoneSemanticsLambda
import secret.CheckoutMilestoneTitleSemanticsLambda
import secret.MultiActionLambda6

@Composable
fun IndividualMilestoneElement(
    milestoneData: MilestoneElement,
) {
    // The column fills the width and centers its children horizontally, so the fixed-size image
    // and the button sit in the middle.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(height = couple_internal_spacing))
        // imageId must name a drawable resource that painterResource can load; Fit keeps the
        // image's aspect ratio inside the square size box.
        Image(
            painter = painterResource(id = milestoneData.imageId),
            contentDescription = "Milestone image",
            modifier = Modifier.size(size = quadruple_internal_spacing),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(height = monuple_internal_spacing))
        // The title fills the width and is center-aligned, so wrapped lines stay centered, and the
        // horizontal padding keeps it off the edges.
        Text(
            text = milestoneData.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = zeroInternalSpacing,
                )
                .semantics(mergeDescendants = false, properties = CheckoutMilestoneTitleSemanticsLambda),
            textAlign = TextAlign.Center,
            style = subtitle2.copy(
                color = text_black,
            ),
        )
        Spacer(modifier = Modifier.height(height = monuple_internal_spacing))
        // When hasCta is false, neither the button nor its trailing spacer is emitted, so the
        // column ends with the spacer under the title.
        if (milestoneData.hasCta) {
            // The button's height is fixed, and its click lambda is remembered with milestoneData
            // as the key, so an equal milestone on recomposition keeps the same handler; the
            // milestone and the value 23 are passed as given.
            AppButton(
                modifier = Modifier.height(height = quadruple_medium_internal_spacing).padding(
                    horizontal = zeroInternalSpacing,
                    vertical = zero_internal_spacing,
                ).semantics(mergeDescendants = false, properties = CheckoutMilestoneSemanticsLambda()),
                text = milestoneData.buttonTitle,
                filled = false,
                containerColor = primary,
                onClick = remember(milestoneData) { MultiActionLambda6(milestoneData, 23) },
            )
            Spacer(modifier = Modifier)
        }
    }
}
