/*
 * Renders the discount-scale screen as a Compose layout from the data carried by a LoadedData
 * state. Two flags on that data choose the content. When both are set, a header, the discount
 * text, the DiscountTable, the body title and text, a bordered list of legal items and an
 * important note are stacked in one white column that scrolls vertically. When only the first is
 * set, DiscountScaleNotAvailable is shown instead. The screen reports back presses only through
 * the handler built from the userIntent callback, and a progress indicator beside the column
 * follows its own visibility flag.
 */
package com.oblavan.order.discountscale.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.digitalCatalogCampaignStyle
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.montserratH4Norm
import com.oblavan.capabilities.presentation.theme.outline_gray
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing_0
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing_s
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.order.discountscale.intents.DiscountScaleIntent
import com.oblavan.order.discountscale.intents.DiscountScaleViewStates
import com.oblavan.order.discountscale.view.elements.DiscountScaleNotAvailable
import com.oblavan.order.discountscale.view.elements.DiscountTable

import secret.BackNavigationHandler
import secret.BodyTextSemantics
import secret.DiscountHeaderSemanticsLambda
import secret.DiscountScaleBodyTitleSemantics
import secret.DiscountTextSemantics2
import secret.ImpNoteSemantics

/**
 * Accepts only the LoadedData variant, so callers choose this screen after matching on the view
 * state; uiState below is read again from the new state on each recomposition.
 */
@Composable
fun DiscountScaleScreen(state: DiscountScaleViewStates.LoadedData, userIntent: (DiscountScaleIntent) -> Unit) {

    val uiState= state.data
    // Remembered so the scroll position survives recomposition; attaching it to the outer column
    // makes the whole content one scrollable area.
    val scrollState = rememberScrollState()

    // While this screen is in composition, the system back press goes to the callback built from
    // userIntent instead of the default back behavior.
    BackHandler(onBack = BackNavigationHandler(userIntent))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When isDataAvailable is false, this spacer is the only child emitted, so the column
        // stays blank apart from the loader drawn after it.
        Spacer(modifier = Modifier.height(triple_internal_spacing_s))
        if (uiState.isDataAvailable){
            // With data available but not visible, the else branch shows the not-available
            // element; the spacer below doubles the top gap only in the visible case.
            if (uiState.isDataVisible){
                Spacer(modifier = Modifier.height(triple_internal_spacing_s))
                Text(
                    text = "Escala de descuentos:",
                    modifier = Modifier
                        .padding(horizontal = couple_internal_spacing)
                        .semantics(properties = DiscountHeaderSemanticsLambda),
                    style = montserratH4Norm.copy(
                        color = text_black,
                        fontWeight = FontWeight.Normal
                    )
                )
                // Unlike the other texts, discountText goes through getValueOrEmpty before the
                // HTML conversion.
                Text(
                    text = CommonUtils.htmlConversion(CommonExtensions.getValueOrEmpty(uiState.discountText)),
                    modifier = Modifier
                        .padding(horizontal = couple_internal_spacing)
                        .semantics(properties = DiscountTextSemantics2),
                    style = montserratH4.copy(color = text_black)
                )
                Spacer(modifier = Modifier.height(quintuple_internal_spacing))
                // The table reads the whole ui state itself; this screen only places it between
                // spacers.
                DiscountTable(uiState)

                Spacer(modifier = Modifier.height(quadruple_internal_spacing_0))
                Text(
                    text = CommonUtils.htmlConversion(uiState.bodyTitle),
                    modifier = Modifier
                        .padding(horizontal = couple_internal_spacing)
                        .semantics(properties = DiscountScaleBodyTitleSemantics),
                    textAlign = TextAlign.Center,
                    style = subtitle2.copy(color = text_black)
                )

                Spacer(modifier = Modifier.height(couple_internal_spacing))
                Text(
                    text = CommonUtils.htmlConversion(uiState.bodyText),
                    modifier = Modifier
                        .padding(horizontal = couple_internal_spacing)
                        .semantics(properties = BodyTextSemantics),
                    textAlign = TextAlign.Center,
                    style = body3.copy(color = outline_gray)
                )

                Spacer(modifier = Modifier.height(quintuple_internal_spacing))

                // All legal items share one rounded border, and the separators inside are
                // full-width boxes of the same thickness and color as that border, so they read as
                // row lines of a single card. An empty list leaves only the bordered frame.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = couple_internal_spacing)
                        .border(
                            width = quarter_internal_spacing,
                            color = text_black,
                            shape = RoundedCornerShape(monuple_internal_spacing)
                        ),
                    verticalArrangement = Arrangement.Top
                ) {
                    // A plain local counter that restarts at 1 on each recomposition of this
                    // block. It gives each item a test tag equal to its 1-based position and
                    // decides where the dividers go. With three items the tags are "1", "2" and
                    // "3", and dividers follow items 1 and 2.
                    var nodeNumber = 1
                    (uiState.legalItems as List<String>).forEach {
                        val itemTag = nodeNumber.toString()
                        Text(
                            text = CommonUtils.htmlConversion(it),
                            modifier = Modifier
                                .padding(
                                    horizontal = couple_internal_spacing,
                                    vertical = quadruple_internal_spacing_0
                                )
                                .semantics { testTag = itemTag },
                            textAlign = TextAlign.Left,
                            style = body3.copy(color = outline_gray)
                        )
                        // Divider between legal items, skipped after the last one
                        if (nodeNumber != uiState.legalItems!!.size)
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(quarter_internal_spacing)
                                    .background(color = text_black)
                            )
                        // The divider check above reads the counter before this increment. Moving
                        // the increment above the check would, for three items, drop the divider
                        // after item 2 and add one after item 3.
                        nodeNumber++
                    }
                }
                Spacer(modifier = Modifier.height(quintuple_internal_spacing))
                // Padding is applied on all sides here, not only horizontally, so the note gets
                // extra vertical space beyond the spacers around it.
                Text(
                    text = CommonUtils.htmlConversion(uiState.impNoteText),
                    modifier = Modifier
                        .padding(couple_internal_spacing)
                        .semantics(properties = ImpNoteSemantics),
                    textAlign = TextAlign.Left,
                    style = digitalCatalogCampaignStyle.copy(color = outline_gray)
                )
                Spacer(modifier = Modifier.height(couple_internal_spacing))
            }else{
                DiscountScaleNotAvailable()
            }
        }
    }

    // Emitted after the column and outside it, so it does not scroll with the content. It depends
    // only on isLoaderVisible, whichever content branch is shown.
    RoundedCircularProgressBarComponent(uiState.isLoaderVisible)


}
