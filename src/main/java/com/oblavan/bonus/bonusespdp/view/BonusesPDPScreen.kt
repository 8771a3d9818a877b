/*
 * Renders a loaded prize detail page as one vertically scrolling column. It shows the image with
 * an overlaid badge, the description, an optional limited-time tag, a contents list, an
 * add-to-cart section and cards for other options. Everything is read from state.data. Every user
 * action goes back through userIntent, wrapped in handler objects built from userIntent, the state
 * and, for option cards, that card's prize. The same grouping of prizeList by parent code drives
 * both the badge's option position and whether the add-to-cart section appears.
 */
package com.oblavan.bonus.bonusespdp.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.bonus.bonusespdp.view.element.BonusesButton
import com.oblavan.bonus.bonusespdp.view.element.ChooseOptionProductCards
import com.oblavan.bonus.bonusespdp.view.element.LimitedTimeAvailableTag
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsImage
import com.oblavan.capabilities.presentation.theme.White
import com.oblavan.capabilities.presentation.theme.buttonSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.common.usecase.analytics.increaseIndexForAnalytics
import com.oblavan.core.utils.getValueOrEmpty
import secret.AddPrizeToCartAction
import secret.AddPrizeToCartHandler
import secret.NavigateToBonusesPdpAction
import secret.OpenPrizeImageHandler

@Composable
fun BonusesPDPScreen(
    state: BonusesPDPViewStates.LoadedData,
    userIntent: (BonusesPDPIntent) -> Unit
) {
    Column {
        // The scroll state is remembered here, outside the scrolling column, so the scroll
        // position survives recompositions of its content.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = m_horizontal_spacing)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top
        ) {
            // TopEnd alignment draws the badge Text over the top-right corner of the image; the
            // image column comes first, so the badge is drawn on top.
            Box(
                contentAlignment = Alignment.TopEnd
            ) {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    // Only one image is passed, and onPageChange receives a handler object built
                    // from userIntent and the whole state.
                    ProductDetailsImage(
                        listOfImages = listOf(state.data.prize.prizeImage.getValueOrEmpty()),
                        onPageChange = OpenPrizeImageHandler(userIntent, state)
                    )
                }
                // A zero missing-points value, including null via getValueOrZero, selects the
                // option-position text; otherwise the raw value is shown, e.g. missingPoints 150
                // with pointsLabel "points" gives "150 points".
                val productOptionsText = if (CommonExtensions.getValueOrZero(state.data.missingPoints) == 0) {
                    // Position of the selected prize among the prize groups sharing a parent code
                    val list = state.data.prizeList.groupBy { it.prizeCodeParent.getValueOrEmpty() }
                    // groupBy keeps groups in the order their parent code first appears: for
                    // parents A, A, B, C with the selected prize under B, the keys are [A, B, C]
                    // and the index is 1. Null parents share the empty key, and an unmatched
                    // parent gives -1 before increaseIndexForAnalytics.
                    val prizeCodeIndex =
                        list.toList().indexOfFirst { it.first == state.data.prize.prizeCodeParent.getValueOrEmpty() }
                    val prizeIndex = prizeCodeIndex.increaseIndexForAnalytics()
                    "${state.data.optionLabel} $prizeIndex"
                } else {
                    "${state.data.missingPoints} ${state.data.pointsLabel}"
                }
                Text(
                    text = productOptionsText,
                    modifier = Modifier
                        .background(Color.Black, RoundedCornerShape(cornerRadiusXXLarge))
                        .padding(
                            horizontal = horizontalSpacingMedium,
                            vertical = verticalSpacingSmall
                        ),
                    textAlign = TextAlign.Center,
                    color = White,
                    style = buttonSmall
                )
            }
            // A null description renders as empty text instead of skipping the heading.
            Text(
                text = state.data.prize.prizeDesc.getValueOrEmpty(),
                modifier = Modifier.padding(top = m_vertical_spacing),
                style = h6
            )
            // Comparing with true treats a null remittanceEnabled the same as false, so the tag is
            // hidden.
            if (state.data.prize.remittanceEnabled == true) {
                Spacer(
                    Modifier
                        .height(verticalSpacingMedium)
                )
                LimitedTimeAvailableTag(message = state.data.limitedTimeAvailableMessage)
            }
            if (state.data.prizeContents.isNotEmpty()) {
                Text(
                    text = state.data.contentsLabel,
                    modifier = Modifier.padding(top = m_vertical_spacing),
                    style = subtitle2
                )
                Spacer(Modifier.height(verticalSpacingMedium))

                state.data.prizeContents.forEach {
                    // The literal 1 is interpolated, so every entry reads "x1 " followed by the
                    // content item, whatever it contains.
                    val description = "x${1} $it"
                    Text(text = description, modifier = Modifier, style = subtitle2)

                    Spacer(
                        Modifier
                            .height(verticalSpacingMedium)
                    )
                }
            }
            // The top padding is the only thing that gives this empty Spacer its height.
            Spacer(Modifier.padding(top = m_vertical_spacing))
            // This is the same grouping as the badge uses; its size is the number of distinct
            // parent codes.
            val list =
                state.data.prizeList.groupBy { it.prizeCodeParent.getValueOrEmpty() }.toList()
            // With one parent code, or an empty prizeList, neither the level note nor the
            // add-to-cart button is shown.
            if (list.size > 1) {
                // The alert icon and levelCompletedNote appear only for PREVIOUS_LEVEL; other
                // level states go straight to the button.
                if (state.data.levelState == BonusesLevelStateEnum.PREVIOUS_LEVEL) {
                    Row(
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_alert),
                            contentDescription = "alert icon",
                            modifier = Modifier
                                .size(couple_internal_spacing),
                            tint = text_light_grey
                        )
                        Text(
                            text = state.data.levelCompletedNote,
                            modifier = Modifier.padding(
                                start = xs_horizontal_spacing,
                                bottom = xs_vertical_spacing
                            ),
                            style = subtitle3,
                            color = text_light_grey
                        )
                    }
                }

                // The button receives the current prize, an action built from userIntent and
                // state, and the whole data model.
                BonusesButton(state.data.prize, AddPrizeToCartAction(userIntent, state), state.data)
            }
            // Other options get their own heading and one card each; an empty list hides the
            // section entirely.
            if (state.data.otherOptions.isNotEmpty()) {
                Text(
                    text = state.data.otherOptionsLabel,
                    modifier = Modifier.padding(top = m_vertical_spacing),
                    style = subtitle1
                )
                state.data.otherOptions.forEach {
                    // Each card gets two handlers. onClick is built with the state and this card's
                    // prize, while onCardClick is built only from userIntent and the prize.
                    ChooseOptionProductCards(
                        prize = it,
                        onClick = AddPrizeToCartHandler(userIntent, state, it),
                        onCardClick = NavigateToBonusesPdpAction(userIntent, it),
                        bonusesDataModel = state.data
                    )
                }
            }
        }
    }
}
