/*
 * Shows a bonus's winning conditions: a row of underlined links opens them, and a modal bottom
 * sheet displays them. Neither composable keeps its own visibility state. The caller decides when
 * to compose the sheet, and it reacts to clicks and dismissals through the callbacks it passes in.
 * The flyer link appears beside the conditions link, and the flyer URL only decides whether that
 * link is shown.
 */
package com.oblavan.bonus.view.element

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.internalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import secret.BonusConditionIconSemantics
import secret.BonusesConditionSemantics
import secret.BonusesFlyerSemanticsLambda
import secret.BonusesFlyerSemantics
import secret.BonusesFlyerSemantics2
import secret.ConditionsSheetContent
import secret.ConditionsTextSemantics

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConditionsBottomSheet(
    sheetTitle: String,
    sheetSubTitle: String,
    onDismiss: () -> Unit
) {
    // The state is remembered across recompositions, so the sheet keeps its expansion and
    // animation progress while the caller's data changes.
    val sheetState = rememberModalBottomSheetState()
    // Swiping down or tapping the scrim only calls onDismiss; the sheet stays on screen until the
    // caller stops composing it. The empty dragHandle lambda replaces the default handle, so no
    // handle is drawn.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {},
    ) {
        // The content gets onDismiss as well, so it can close the sheet from inside, through the
        // same path as a swipe.
        ConditionsSheetContent(onDismiss, sheetTitle, sheetSubTitle)
    }
}

/**
 * Draws the conditions link and, when flyerUrl is non-empty, a flyer link beside it; each tap is
 * passed to the matching callback.
 */
@Composable
fun ConditionsDropdown(
    flyerUrl: String?,
    onClick: () -> Unit,
    onOpenFlyer: () -> Unit
) {
    // SpaceEvenly centres the conditions link when it is alone, and spaces both links evenly when
    // the flyer link is present.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Padding comes before clickable in the chain, so the vertical padding lies outside the
        // tappable area.
        Row(
            modifier = Modifier
                .padding(vertical = verticalSpacingLarge)
                .clickable { onClick() }
                .semantics(properties = BonusesConditionSemantics),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.conditions_to_win_it),
                modifier = Modifier.semantics(properties = ConditionsTextSemantics),
                style = subtitle1.copy(color = primary, textDecoration = TextDecoration.Underline)
            )
            // The small top padding shifts the arrow down to line up with the underlined text.
            Icon(
                painter = painterResource(R.drawable.ic_down_arrow_filled),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(
                        start = xs_horizontal_spacing, top = internalSpacingXSmall
                    )
                    .semantics(properties = BonusConditionIconSemantics),
                tint = primary
            )

        }
        // The flyer link is only shown when a flyer is available
        if (!flyerUrl.isNullOrEmpty())
            // A null URL and an empty URL both hide this link, but a whitespace-only URL still
            // shows it. Opening the flyer is left entirely to onOpenFlyer.
            Row(
                modifier = Modifier
                    .padding(vertical = verticalSpacingLarge)
                    .semantics(properties = BonusesFlyerSemantics)
                    .clickable { onOpenFlyer() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {

                Text(
                    text = stringResource(R.string.flyer),
                    modifier = Modifier.semantics(properties = BonusesFlyerSemantics2),
                    style = subtitle1.copy(
                        color = primary,
                        textDecoration = TextDecoration.Underline
                    )
                )
                // The download icon copies the spacing and tint of the arrow icon, so the two
                // links look the same.
                Icon(
                    painter = painterResource(R.drawable.ic_download),
                    contentDescription = "download_flyer_icon",
                    modifier = Modifier
                        .padding(
                            start = xs_horizontal_spacing, top = internalSpacingXSmall
                        )
                        .semantics(properties = BonusesFlyerSemanticsLambda),
                    tint = primary
                )
            }
    }
}
