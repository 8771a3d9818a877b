/*
 * Lays out one prize card on the bonus product page, with an image on the left and the
 * description, an optional limited-time tag or deadline warning, and the BonusesButton action
 * button on the right, followed by a thin divider. Tapping anywhere on the row calls onCardClick,
 * while onClick and the screen data model go to BonusesButton unchanged. Which extra element
 * appears depends on prize.remittanceEnabled. It is tested against true and against false
 * separately, so a null flag shows neither extra.
 */
package com.oblavan.bonus.bonusespdp.view.element

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.bonus.bonusespdp.model.BonusesPDPScreenDataModel
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.line_height_description
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.quindecuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.xs_corner_radius
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.core.utils.getValueOrEmpty

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ChooseOptionProductCards(
    prize: Prizes,
    onClick: (String) -> Unit,
    onCardClick: () -> Unit,
    bonusesDataModel: BonusesPDPScreenDataModel,
) {
    // The top padding and the vertical padding stack, giving the row extra space above. Height
    // IntrinsicSize.Min gives the row a bounded height taken from its children, and the column's
    // fillMaxSize and weighted spacer rely on that height to push the button to the bottom of the
    // card.
    Row(
        modifier = Modifier
            .padding(top = monuple_internal_spacing_1)
            .fillMaxSize()
            .padding(vertical = m_vertical_spacing)
            .height(IntrinsicSize.Min)
            .clickable { onCardClick() },
        horizontalArrangement = Arrangement.Start,
    ) {
        // The mock product drawable is shown both while the image loads and when loading fails,
        // inside the fixed-size bordered box.
        GlideImage(
            model = getValueOrEmpty(prize.prizeImage),
            contentDescription = "Product Image",
            modifier = Modifier
                .size(quindecuplee_internal_spacing)
                .border(xxs_stroke_width, off_white, RoundedCornerShape(xs_corner_radius))
                .padding(internalSpacingMedium),
            contentScale = ContentScale.Fit,
            loading = placeholder(R.drawable.product_card_mock),
            failure = placeholder(R.drawable.product_card_mock),
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = s_horizontal_spacing),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = getValueOrEmpty(prize.prizeDesc),
                style = subtitle2,
            )

            // Only an explicit true shows the tag. A null flag shows neither this tag nor the
            // deadline warning below, even though BonusesButton treats null as enabled.
            if (prize.remittanceEnabled == true) {
                Spacer(Modifier.height(verticalSpacingMedium))
                LimitedTimeAvailableTag(bonusesDataModel.limitedTimeAvailableMessage)
            }

            // The weighted spacer takes the column's remaining height, which moves the warning row
            // and the button to the bottom of the card.
            Spacer(Modifier.weight(1f))

            // A disabled prize shows a grey warning icon with the deadline message, centred
            // horizontally above the button. BonusesButton then draws that button grey with the
            // not-available label.
            if (prize.remittanceEnabled == false) {
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_warning),
                        contentDescription = "alert icon",
                        modifier = Modifier
                            .size(couple_internal_spacing),
                        tint = text_light_grey
                    )

                    Text(
                        text = bonusesDataModel.deadLinePassedMessage,
                        modifier = Modifier
                            .padding(
                                start = xs_horizontal_spacing,
                                bottom = xs_vertical_spacing,
                            )
                            .semantics { },
                        style = buttonXSmall.copy(
                            color = text_light_grey,
                            fontWeight = FontWeight.Normal,
                            lineHeight = line_height_description,
                        ),
                    )
                }
            }
            // The button sits inside the clickable row. Its own onClick receives the label it
            // shows and is separate from onCardClick.
            BonusesButton(prize, onClick, bonusesDataModel)
        }
    }

    // The divider is emitted after the Row, not inside it, so whichever layout calls this
    // composable places it as a sibling of the card.
    Divider(
        modifier = Modifier.height(xxs_stroke_width),
        color = off_white,
    )
}
