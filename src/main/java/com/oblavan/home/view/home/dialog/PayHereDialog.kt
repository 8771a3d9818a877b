/*
 * Shows a modal bottom sheet with a banner image and two payment buttons. PayHereDialog owns the
 * sheet and its state, and draws PayHereDialogContent inside it. The content reports choices
 * outward only through its two callbacks: the close icon calls onDismiss, and each button sends a
 * HomeIntent to userIntent. The buttons do not call onDismiss, so closing the sheet after a
 * payment choice is left to whoever handles the intent.
 */
package com.oblavan.home.view.home.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.undecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.cornerRadiusLarge
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.home.intent.HomeIntent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PayHereDialog(
    banner: String,
    onDismiss: () -> Unit,
    userIntent: (intent: HomeIntent) -> Unit,
) {
    // With skipPartiallyExpanded set, the sheet has no half-open state, so it opens fully expanded
    // and a downward drag hides it completely.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The empty dragHandle lambda replaces the default handle, leaving the close icon as the only
    // visible dismiss control. Swiping down or tapping outside the sheet still goes through
    // onDismissRequest.
    ModalBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        onDismissRequest = { onDismiss() },
        sheetState = bottomSheetState,
        containerColor = Color.White,
        dragHandle = {},
    ) {
        // Kept separate from the sheet so the preview can render this content without a
        // ModalBottomSheet.
        PayHereDialogContent(banner, onDismiss, userIntent)
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PayHereDialogContent(
    banner: String,
    onDismiss: () -> Unit,
    userIntent: (intent: HomeIntent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The scale modifier shrinks only how the icon is drawn and does not change the size it
        // takes in layout. Align with End pushes it to the right edge of the outer Column.
        Icon(
            modifier = Modifier
                .scale(0.8f)
                .align(Alignment.End)
                .padding(
                    top = monuple_internal_spacing,
                    end = couple_internal_spacing,
                    bottom = monuple_internal_spacing,
                )
                .clickable {
                    // Only reports the request. The caller must stop composing PayHereDialog for
                    // the sheet to go away.
                    onDismiss()
                }
                .semantics { contentDescription = "Close" },
            painter = painterResource(R.drawable.close),
            contentDescription = "Close",
        )

        Column(
            modifier = Modifier.padding(
                horizontal = couple_internal_spacing
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // The banner string is passed to Glide as the model, which loads the image
            // asynchronously. FillWidth stretches it to the full width, and the clip crops
            // anything beyond the fixed height.
            GlideImage(
                model = banner,
                contentDescription = "",
                modifier = Modifier
                    .height(undecuple_internal_spacing)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadiusLarge)),
                contentScale = ContentScale.FillWidth
            )
            // Takes whatever vertical space the Column has left, so the buttons sit below the
            // image.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = half_internal_spacing),
                text = "Billetera Acme",
                false,
                containerColor = primary,
                onClick = { userIntent(HomeIntent.PayWithYiro(true)) },
            )

            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = couple_internal_spacing),
                text = "Pago Online",
                false,
                containerColor = primary,
                onClick = { userIntent(HomeIntent.GoToPay) },
            )
        }
    }
}

@Preview
@Composable
fun PayHereDialogPreview() {
    Surface {
        // The callbacks do nothing, so taps in the preview have no effect.
        PayHereDialogContent("", {}, {})
    }
}
