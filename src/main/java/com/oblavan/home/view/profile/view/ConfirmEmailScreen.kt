/*
 * Renders a centred prompt column asking the user to check the inbox of the new email address held
 * in the given ProfileArgumentDataModel. It offers two underlined links, one to resend the email
 * and one to change the address. Both links get their click handlers from UpdateEmailAction2 and
 * NavigateToEditEmailAction, passing along the model and the userIntent callback. Every element's
 * test tag is prefixed with screenId, so one host can tell several instances apart in UI tests.
 */
package com.oblavan.home.view.profile.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController

import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing_s
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_size_h4
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.home.view.profile.intents.ConfirmEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

import secret.NavigateToEditEmailAction
import secret.UpdateEmailAction2

/**
 * Stateless composable: it keeps no remembered state, and navController is only handed on to the
 * change-email action.
 */
@Composable
fun ConfirmEmailScreen(profileArgumentDataModel: ProfileArgumentDataModel,userIntent: (ConfirmEmailIntent) -> Unit,
                       navController: NavController, screenId: String = "") {

    // The outer column fills the height with a white background and stacks its content from the
    // top. It has no scroll modifier, so content taller than the screen is clipped.
    Column(modifier = Modifier
        .fillMaxHeight()
        .background(white),
        verticalArrangement = Arrangement.Top)
    {
        // Horizontal padding here insets every text from the screen edges, while the inner column
        // centres each child within the remaining width.
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = couple_internal_spacing))
        {

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                Spacer(modifier = Modifier.height(couple_large_internal_spacing))


                // Reads newEmailvalue at composition, so the text changes only when the caller
                // recomposes with a new model.
                androidx.compose.material3.Text(
                    "Revisa el correo que te hemos enviado a  ${profileArgumentDataModel.newEmailvalue}",
                    modifier = Modifier.semantics {
                        // Tags are built by concatenation. For example, screenId "Profile" yields
                        // "ProfileConfirmEmail_touchRegionFlowEmail_TouchableOpacityFlowEmail_TextInputFlowEmail".
                        testTag = "${screenId}ConfirmEmail_touchRegionFlowEmail_TouchableOpacityFlowEmail_TextInputFlowEmail"
                    },
                    textAlign = TextAlign.Center,
                    style = subtitle1.copy(color = text_black),
                )

                Spacer(modifier = Modifier.height(triple_internal_spacing_s))

                androidx.compose.material3.Text(
                    "¿No has recibido ningún correo?",
                    modifier = Modifier.semantics {
                        testTag = "${screenId}ConfirmEmail_touchRegionEmailNotReceived_Text"
                    },
                    textAlign = TextAlign.Center,
                    style = body3.copy(color = text_black),
                )

                Spacer(modifier = Modifier.height(monuple_internal_spacing))

                // UpdateEmailAction2 is called during every composition of this screen, not at tap
                // time, and its return value is used as the click handler.
                Text(
                    "Reenviar correo",
                    modifier = Modifier
                        .padding(start = couple_internal_spacing)
                        .clickable(onClick = UpdateEmailAction2(profileArgumentDataModel, userIntent))
                        .semantics {
                            testTag =
                                "${screenId}ConfirmEmail_touchRegionIgnoreEmail_TouchableOpacityIgnoreEmail_Text"
                        },

                    textAlign = TextAlign.Center,
                    style = buttonMediumUnderlineStyle.copy(color = md_theme_light_primary, lineHeight = text_size_h4),
                )

                Spacer(modifier = Modifier.height(triple_internal_spacing_s))


                // Unlike the two links, this prompt and the one above have no click handler and
                // are static labels.
                androidx.compose.material3.Text(
                    "Este no es tu correo",
                    modifier = Modifier.semantics {
                        testTag = "${screenId}ConfirmEmail_touchRegionText_Text"
                    },
                    textAlign = TextAlign.Center,
                    style = body3.copy(color = text_black),
                )

                Spacer(modifier = Modifier.height(monuple_internal_spacing))


                // Same layout and style as the resend link. This handler is also produced at
                // composition time, and it is the only place navController is used.
                Text(
                    "Cambiar correo",
                    modifier = Modifier
                        .padding(start = couple_internal_spacing)
                        .clickable(onClick = NavigateToEditEmailAction(navController, profileArgumentDataModel, userIntent))
                        .semantics {
                            // Prefixed in the same way as the other tags, so it stays unique per
                            // screenId.
                            testTag =
                                "${screenId}ConfirmEmail_touchRegionEditEmail_TouchableOpacityEditEmail_Text"
                        },

                    textAlign = TextAlign.Center,
                    style = buttonMediumUnderlineStyle.copy(color = md_theme_light_primary, lineHeight = text_size_h4),
                )
            }
        }
    }
}
