/*
 * Draws the body of a bottom sheet that asks the user to finish registering: a close icon on the
 * trailing edge, a centered title and message, and a full-width continue button, all on the light
 * theme background. The composable does no navigation or state work itself. Both clickable
 * elements only forward clicks to the caller's callbacks, and the analytics callback is fired from
 * a one-shot effect. It is an extension on ColumnScope, so it can only be called inside a Column.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.internalSpacingSmall
import com.oblavan.capabilities.presentation.theme.md_theme_light_background
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/**
 * Content of the Complete Registration bottomsheet.
 * Displays a close icon, a title, a message and a 'Continuar con el registro' button.
 * @param triggerAnalytics a callback invoked once when the sheet content enters the composition.
 * @param onCloseClick a callback to be invoked when the cross icon is clicked.
 * @param onContinueClick a callback to be invoked when the Continue button is clicked.
 */
@Composable
internal fun ColumnScope.CompleteRegistrationBottomSheetContent(
    triggerAnalytics: () -> Unit,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // A constant key means the effect starts once when this content enters the composition and is
    // not restarted by recomposition. It is cancelled if the content leaves, and it runs again if
    // the content returns.
    LaunchedEffect(key1 = null) { triggerAnalytics() }
    Column(
        modifier = Modifier
            .background(md_theme_light_background)
            .padding(verticalSpacingXLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // align(End) comes from the inner Column's scope and moves only this icon to the trailing
        // edge, while the other children stay start-aligned.
        Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier
                .clickable {
                    // Only forwards the click; dismissing the sheet is left to the caller.
                    onCloseClick.invoke()
                }
                .size(couple_large_internal_spacing)
                .align(alignment = Alignment.End)
                .semantics { contentDescription = "Close Icon" },
        )

        // There is a large gap below the icon, and the next spacer puts a smaller gap between the
        // title and the message.
        Spacer(modifier = Modifier.height(internalSpacingLarge))

        // TextAlign.Center centers lines within the text's own width. The column aligns children
        // to the start and the text has no fillMaxWidth, so the centering shows mainly when the
        // title wraps.
        Text(
            modifier = Modifier
                .semantics { contentDescription = "Complete Registration Bottomsheet Title" },
            text = "Termina tu registro para empezar a ganar",
            style = h6,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(internalSpacingSmall))

        Text(
            modifier = Modifier
                .semantics { contentDescription = "Complete Registration Bottomsheet Message" },
            text = "Estas muy cerca de ser una Consultora de belleza Lumira, Velora y Cendra",
            style = body1,
            textAlign = TextAlign.Center,
        )
        // The button below fills the width and carries a matching description and test tag for UI
        // tests.
        Spacer(modifier = Modifier.height(internalSpacingLarge))
        // Continue with registration button
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = couple_internal_spacing)
                .semantics { contentDescription = "Complete Registration Bottomsheet Button" },
            text = "Continuar con el registro",
            onClick = onContinueClick,
            testTag = "Complete Registration Bottomsheet Button"
        )
    }

}
