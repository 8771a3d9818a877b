/*
 * Draws one walkthrough step as a rounded card with the page's message, a page indicator and
 * Back/Next text links, with an optional arrow above or below it. The caller passes in the page
 * and both click callbacks. The card keeps no state, so moving between pages is left to whoever
 * handles onNextClick and onBackClick. The pointer value chooses the arrow: TOP puts a rotated
 * arrow before the card, BOTTOM (the default) puts an unrotated arrow after it, and null shows no
 * arrow.
 */
package com.oblavan.baseline.ui.main.ui.appwalkthrough

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughInfoCardArrowPointer
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughPage
import com.oblavan.capabilities.presentation.theme.bonus_card_background
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.buttonSmallUnderlineStyle
import com.oblavan.capabilities.presentation.theme.body3

/**
 * Emits up to three sibling elements (arrow, card, arrow) without a wrapping layout, so the
 * enclosing Column or other parent decides how they are stacked and aligned.
 */
@Composable
fun AppWalkthroughInfoCard(
    page: AppWalkthroughPage,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
    pointer: AppWalkthroughInfoCardArrowPointer? = AppWalkthroughInfoCardArrowPointer.BOTTOM
) {

    // The arrow is emitted before the card so it appears first in the parent's order. The same
    // drawable serves both positions, so here it is turned 180 degrees. It is tinted with the card
    // background colour so it reads as part of the card.
    if (pointer == AppWalkthroughInfoCardArrowPointer.TOP) {
        Icon(
            painter = painterResource(id = R.drawable.tour_card_arrow),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .rotate(180f),
            tint = bonus_card_background
        )
    }
    // Padding comes before background in the modifier chain, so the coloured shape is inset by the
    // horizontal spacing on both sides. Reversing the order would paint the margin too.
    Box(
        modifier = Modifier
            .padding(horizontal = triple_large_internal_spacing)
            .background(
                bonus_card_background,
                shape = RoundedCornerShape(monuple_internal_spacing)
            )
    ) {
        // This padding sits inside the background, spacing the text away from the rounded edges.
        Column(
            content = {
                Text(
                    text = page.cardMessage,
                    style = subtitle1.copy(color = text_black)
                )
                Spacer(modifier = Modifier.height(couple_internal_spacing))
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Back shows only from the second page on. For index 0 the row has just the
                    // page text and Next.
                    if (page.index > 0) {
                        Text(
                            text = stringResource(id = R.string.back),
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .clickable(onClick = onBackClick),
                            style = buttonSmallUnderlineStyle.copy(color = secondary)
                        )
                    }
                    // All three row texts align to the bottom of one full-width Box, so they sit
                    // on a shared baseline area at the start, centre and end.
                    Text(
                        text = page.currentPageText,
                        modifier = Modifier.align(Alignment.BottomCenter),
                        style = body3.copy(color = text_black)
                    )
                    // Next is drawn on every page, including the last. What it does there depends
                    // entirely on onNextClick.
                    Text(
                        text = stringResource(id = R.string.next),
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .clickable(onClick = onNextClick),
                        style = buttonSmallUnderlineStyle.copy(color = secondary)
                    )
                }
            },
            modifier = Modifier.padding(couple_internal_spacing),
            verticalArrangement = Arrangement.Top
        )
    }

    // The bottom arrow follows the card in the parent's order. A null pointer matches neither
    // check, so no arrow is drawn.
    if (pointer == AppWalkthroughInfoCardArrowPointer.BOTTOM) {
        Icon(
            painter = painterResource(id = R.drawable.tour_card_arrow),
            contentDescription = "",
            modifier = Modifier.wrapContentSize(),
            tint = bonus_card_background
        )
    }
}
