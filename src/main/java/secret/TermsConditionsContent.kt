/*
 * Shows the online payment terms in a white rounded card that is as wide as allowed and at most
 * 85% of the available height. The title and the button stay fixed, and only the terms text
 * scrolls between them. The button calls onDismiss, or does nothing when onDismiss is null.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white

/**
 * The online payment terms in a scrollable card; the button closes them through [onDismiss].
 */
@Composable
fun TermsConditionsContent(
    termsConditions: String,
    onDismiss: (() -> Unit)?,
) {
    // The padding before the background leaves a margin outside the card, and the padding after it
    // insets the content inside the card.
    Column(
        modifier = Modifier
            .padding(couple_internal_spacing)
            .fillMaxWidth()
            .fillMaxHeight(0.85f)
            .background(white, RoundedCornerShape(monuple_internal_spacing))
            .padding(couple_internal_spacing)
    ) {
        Text(text = "Términos y condiciones", style = h6)
        Spacer(modifier = Modifier.height(couple_internal_spacing))
        // weight(1f) gives the text the height left over by the title, spacers and button.
        // verticalScroll keeps long terms inside that slot, so they cannot push the button out of
        // the card.
        Text(
            text = termsConditions,
            style = body2,
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        )
        Spacer(modifier = Modifier.height(couple_internal_spacing))
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Aceptar",
            onClick = { onDismiss?.invoke() }
        )
    }
}
