/*
 * Renders a screen offering two tappable options, one with a text-message icon and one with a mail
 * icon, followed by a card of call details and overlays for loading, snackbar and errors.
 * CodeViaEmailOrPhoneScreen reads every label and value from the loaded state's data. Taps go to
 * userIntent through click objects built from userIntent, and for the option cards also from that
 * data. View model flags, read on each composition, decide whether the two option cards, the
 * dimming layer, the loader and both dialogs appear. Snackbar state is remembered here and shared
 * with an events collector started once, which also receives the view model.
 */
package com.oblavan.onboarding.forgotpassword.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericErrorDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.SnackBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.appbar.BrandToolbar
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.md_theme_light_primaryButton
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.zeroInternalSpacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.ll_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.l_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.features.login.R
import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewStates
import com.oblavan.onboarding.forgotpassword.models.CallDetailsModel
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel

import kotlinx.coroutines.CoroutineScope

import secret.VerificationEventsCollector
import secret.CloseVerificationAction
import secret.ForgotPasswordBackSemantics
import secret.ForgotPasswordTitleSemantics2
import secret.ForgotPasswordSubtitleSemantics2
import secret.SendOtpToPhoneClick
import secret.ForgotPasswordSmsCardSemantics
import secret.SendOtpClickLambda
import secret.ForgotPasswordEmailCardSemantics
import secret.VerificationErrorResetLambda
import secret.ClearVerificationErrorsLambda
import secret.ForgotPasswordSendCodeSemantics
import secret.ForgotPasswordContactSemantics
import secret.ForgotPasswordContactSemantics2

/**
 * Draws one bordered, tappable option row: an icon on the left, then the title above the body
 * text. The caller's modifier comes before fillMaxWidth and clickable, so semantics passed in by
 * the screen attach to the whole card. A tap anywhere on it, icon or text included, runs onClick.
 */
@Composable
fun CodeMessageCard(
    @DrawableRes iconResId: Int,
    title: String,
    body: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // With a transparent container and zero elevation, the thin border in the primary button color
    // is what outlines the card against the screen background.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick.invoke() },
        shape = RoundedCornerShape(s_corner_radius),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults
            .cardElevation(defaultElevation = zeroInternalSpacing),
        border = BorderStroke(strokeWidthSmall, md_theme_light_primaryButton)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(m_surrounding_spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(s_horizontal_spacing))
            Column {
                Text(
                    text = title,
                    style = body1.copy(color = text_black)
                )
                Text(
                    text = body,
                    style = body3.copy(color = text_black)
                )
            }
        }
    }
}

/**
 * Accepts only the LoadedData variant, so every label below is read from data that is already
 * present. The view model supplies only the show and hide flags and the error callbacks.
 */
@Composable
fun CodeViaEmailOrPhoneScreen(
    state: VerificationViewStates.LoadedData,
    softwareKeyboardController: SoftwareKeyboardController?,
    userIntent: (VerificationIntent) -> Unit,
    viewModel: VerificationViewModel
) {
    val data = state.data
    val snackBarHostState = remember { SnackbarHostState() }
    // Both values are remembered, so the host state and the message holder survive recomposition,
    // and the collector keeps working on the same instances. The effect is keyed on the constant
    // true, so it starts once when the screen enters composition. Recomposition does not restart
    // it, and it is cancelled when the screen leaves.
    val snackBarMessageText = remember { mutableStateOf("") }
    // Drives the snackbar from the view model
    LaunchedEffect(
        true,
        VerificationEventsCollector(
            snackBarHostState,
            snackBarMessageText,
            viewModel
        ) as suspend CoroutineScope.() -> Unit
    )
    // The Box stacks its children: the content column first, then the optional dimming layer,
    // which is therefore drawn over all content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            BrandToolbar()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(m_surrounding_spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The back action is built from userIntent alone, unlike the two card clicks,
                    // which also receive data.
                    IconButton(
                        onClick = CloseVerificationAction(userIntent),
                        modifier = Modifier
                            .size(xl_surrounding_spacing)
                            .semantics(
                                mergeDescendants = false,
                                properties = ForgotPasswordBackSemantics
                            )
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                    Spacer(modifier = Modifier.width(s_horizontal_spacing))
                    // Inside the Row, fillMaxWidth gives the header the width left after the back
                    // button and spacer. The end padding then narrows that span, and the text is
                    // centered within what remains.
                    Text(
                        text = data.screenHeaderLabel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = ll_surrounding_spacing)
                            .semantics(
                                mergeDescendants = false,
                                properties = ForgotPasswordTitleSemantics2
                            ),
                        style = h6.copy(
                            color = text_black,
                            textAlign = TextAlign.Center
                        )
                    )
                }

                /*Images, Title and Card configuration*/
                Spacer(modifier = Modifier.height(xl_vertical_spacing))

                /*Title label*/
                Text(
                    text = data.screenTitleLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = l_surrounding_spacing)
                        .semantics(
                            mergeDescendants = false,
                            properties = ForgotPasswordSubtitleSemantics2
                        ),
                    style = body1.copy(
                        color = text_black,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(sl_vertical_spacing))
                // The two option cards are shown independently: either, both or neither may
                // appear, depending on smsCardVisibility and emailCardVisibility.
                if (viewModel.smsCardVisibility.value) {
                    CodeMessageCard(
                        R.drawable.sms_comment,
                        data.smsLabel,
                        data.smsValue,
                        SendOtpToPhoneClick(userIntent, data),
                        Modifier.semantics(
                            mergeDescendants = false,
                            properties = ForgotPasswordSmsCardSemantics
                        )
                    )
                }

                // The gap between the cards is added only when both are visible. With both shown,
                // the column reads spacer, SMS card, spacer, email card, spacer. With only email
                // shown, it reads spacer, email card, spacer, so no doubled gap appears.
                if (viewModel.smsCardVisibility.value && viewModel.emailCardVisibility.value)
                    Spacer(modifier = Modifier.height(sl_vertical_spacing))
                // The email tap uses SendOtpClickLambda, while the SMS tap uses
                // SendOtpToPhoneClick; both receive userIntent and the same data object.
                if (viewModel.emailCardVisibility.value) {
                    CodeMessageCard(
                        R.drawable.mail,
                        data.emailLabel,
                        data.emailValue,
                        SendOtpClickLambda(userIntent, data),
                        Modifier.semantics(
                            mergeDescendants = false,
                            properties = ForgotPasswordEmailCardSemantics
                        )
                    )
                }
                // This spacer is unconditional, so the call details card keeps the same distance
                // below the last visible option card. When both cards are hidden, this spacer and
                // the one after the title stack directly, giving twice sl_vertical_spacing.
                Spacer(modifier = Modifier.height(sl_vertical_spacing))

                /**
                 * Card with possible call details
                 */
                DescriptionCard(
                    data.callCardLabel,
                    data.callCardContentList,
                    data.callCardFooterLabel,
                    data.callCardFooterKeyLabel
                )
            }
        }
        // The layer uses matchParentSize, so it takes the Box's measured size without changing it.
        // It covers the header, title and cards whenever errorVisibility is true.
        if (viewModel.errorVisibility.value) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(color = Color(0x66000000))
            )
        }
    }

    // The loader, snackbar and both dialogs are emitted after the Box, at the screen's top level
    // and outside the dimmed area, so their placement follows the caller's layout. The loader and
    // the dialogs each depend on their own view model flag.
    RoundedCircularProgressBarComponent(viewModel.showLoader.value)
    // The message holder is the same instance handed to the collector, so any text written there
    // by the collector is what this component reads. That text is shown in text_error_red.
    SnackBarComponent(
        hostState = snackBarHostState,
        message = snackBarMessageText, text_error_red
    )
    // Each error dialog gets its own callback built from the view model:
    // VerificationErrorResetLambda here, ClearVerificationErrorsLambda below. Each is shown from a
    // separate flag.
    NoInternetDialog(
        viewModel.showNoInternet.value,
        VerificationErrorResetLambda(viewModel)
    )

    GenericErrorDialog(
        viewModel.showNoService.value,
        ClearVerificationErrorsLambda(viewModel)
    )
}

/**
 * Lays out a centered block: the title, a 22 dp gap, one CallDetailsComponent per list entry,
 * another 22 dp gap, then a footer row. An empty list leaves the two gaps back to back, putting 44
 * dp between the title and the footer.
 */
@Composable
fun DescriptionCard(
    title: String,
    list: List<CallDetailsModel>,
    footerText: String,
    footerKey: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(
                    mergeDescendants = false,
                    properties = ForgotPasswordSendCodeSemantics
                ),
            style = body3.copy(
                color = text_black,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(22.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Entries are composed in list order without keys, so Compose tracks each one by its
            // position in the list.
            list.forEach {
                CallDetailsComponent(it)
            }
            Spacer(modifier = Modifier.height(22.dp))
            // The footer row centers footerKey in bold, then a 3 dp gap, then footerText in
            // regular weight. At the screen's call site, footerText receives callCardFooterLabel
            // and footerKey receives callCardFooterKeyLabel. So the arguments are passed text
            // first, but the key is displayed first.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = footerKey,
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = ForgotPasswordContactSemantics
                    ),
                    style = body3.copy(
                        color = text_black,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.width(3.dp))
                Text(
                    text = footerText,
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = ForgotPasswordContactSemantics2
                    ),
                    style = body3.copy(
                        color = text_black,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
