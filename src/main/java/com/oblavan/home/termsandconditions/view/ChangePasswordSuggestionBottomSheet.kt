/*
 * Draws the content of a bottom sheet suggesting a password change: a close icon, a centred
 * illustration, a message and one full-width action button, stacked top to bottom. The sheet holds
 * no state of its own. All text comes from the RestorePasswordSuggestion model, and each tap is
 * reported as a TermsAndConditionsIntent through the userIntent callback, so the caller decides
 * what navigation follows.
 */
package com.oblavan.home.termsandconditions.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R as CR
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.l_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.ml_vertical_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.features.home.R
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent
import com.oblavan.home.termsandconditions.model.TermsAndConditionsScreenDataModel

/**
 * Stateless: the same content always gives the same layout, and the only way it affects the app is
 * by passing one of two intents to userIntent.
 */
@Composable
fun ChangePasswordSuggestionBottomSheet(
    content: TermsAndConditionsScreenDataModel.RestorePasswordSuggestion,
    userIntent: (TermsAndConditionsIntent) -> Unit,
) {
    // The height wraps the children, so the sheet grows with the message length. Padding is
    // applied only horizontally, so vertical space comes entirely from the Spacers below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = m_surrounding_spacing),
        verticalArrangement = Arrangement.Top,
    ) {
        // The close icon is sized with a spacing token and aligned to the end edge. Tapping it
        // sends NavigateToHomeScreen.
        Image(
            painter = painterResource(id = CR.drawable.close),
            contentDescription = "Change Password Suggestion Close Icon",
            modifier = Modifier
                .size(l_surrounding_spacing)
                .align(Alignment.End)
                .clickable(
                    onClick = { userIntent(TermsAndConditionsIntent.NavigateToHomeScreen) }
                )
        )
        Spacer(modifier = Modifier.height(xl_vertical_spacing))
        Image(
            painter = painterResource(id = R.drawable.comment),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            contentDescription = "Change Password Suggestion Logo Icon",
        )
        Spacer(modifier = Modifier.height(s_vertical_spacing))
        // The message is centred with body2 in text_black. A long message wraps inside the padded
        // width and makes the sheet taller.
        Text(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    contentDescription = "Change Password Suggestion Message Text "
                },
            text = content.message,
            style = body2.copy(
                color = text_black,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(modifier = Modifier.height(xl_vertical_spacing))
        // The only button is labelled by positiveCtaLabel from the model and sends
        // NavigateToResetPassword.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = content.positiveCtaLabel,
            testTag = "Change Password Suggestion",
            onClick = { userIntent(TermsAndConditionsIntent.NavigateToResetPassword) },
        )
        // Because the Column has no bottom padding, this trailing Spacer provides the gap between
        // the button and the sheet's lower edge.
        Spacer(modifier = Modifier.height(ml_vertical_spacing))
    }
}
