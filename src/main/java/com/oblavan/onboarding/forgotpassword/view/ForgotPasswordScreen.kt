/*
 * Builds the forgot-password form in Jetpack Compose. It shows a close button and header, a
 * country selector, a username field and a continue button, along with a loader, a dim overlay and
 * two dialogs. ForgotPasswordScreen takes its labels from the loaded state and keeps the chosen
 * country and the typed username in remembered local state. Continue hides the keyboard and sends
 * a FetchUserDetails intent, while close sends CloseForgotPasswordScreen. Error flags, messages,
 * the overlay, the loader and both dialogs are read from ForgotPasswordViewModel, so they change
 * only when that view model's state changes. AnnotatedStringLink and CallDetailsComponent are
 * small standalone pieces: an underlined clickable text and a key, value and description block.
 */
package com.oblavan.onboarding.forgotpassword.view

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericErrorDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.reusableComponents.appbar.BrandToolbar
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldCountrySelector
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextField
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.md_theme_light_primaryButton
import com.oblavan.capabilities.presentation.theme.md_theme_light_onPrimary
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.ll_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.ll_vertical_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.remoteconfig.data.remoteAppContent
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewStates
import com.oblavan.onboarding.forgotpassword.models.CallDetailsModel
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel

/**
 * Stateless about its inputs except for three remembered values. The caller supplies the loaded
 * data, a keyboard controller that may be null, an intent sink and the view model whose observable
 * fields drive errors, loader, overlay and dialogs.
 */
@Composable
fun ForgotPasswordScreen(
    state: ForgotPasswordViewStates.LoadedData,
    keyBoardController: SoftwareKeyboardController?,
    userIntent: (ForgotPasswordIntent) -> Unit,
    viewModel: ForgotPasswordViewModel
) {

    val forgotPasswordLocaleData = state.data

    // remember has no key, so this lookup runs only on first composition; if state.data later
    // carries a different country, the selected country is not reset. The same holds for
    // countryName and userName below.
    val selectedCountry = remember {
        mutableStateOf(CountryUtils.getSpecificCountryData(forgotPasswordLocaleData.country))
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
        ) {
            BrandToolbar()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(m_surrounding_spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Read here so the username field's onDone can clear focus, which drops the cursor
                // and lets the keyboard close when the user presses done.
                val focusManager = LocalFocusManager.current
                // "no_country" marks that no country has been chosen yet
                val countryName = remember {
                    mutableStateOf(
                        if (forgotPasswordLocaleData.country == "no_country") {
                            ""
                        } else {
                            forgotPasswordLocaleData.country
                        }
                    )
                }
                // Starts empty on every new entry into composition; there is no restored value, so
                // a rotation or leaving composition loses what was typed unless the caller keeps
                // this screen composed.
                val userName = remember { mutableStateOf("") }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Closing goes only through the intent sink; this screen does not navigate
                    // itself, so the handler of CloseForgotPasswordScreen decides what happens.
                    IconButton(
                        onClick = {
                            userIntent(ForgotPasswordIntent.CloseForgotPasswordScreen)
                        },
                        modifier = Modifier
                            .size(xl_surrounding_spacing)
                            .semantics {
                                contentDescription = "Forgot Password Close Button"
                            }) {
                        Icon(
                            imageVector = Icons.Rounded.Close,
                            contentDescription = null
                        )
                    }
                    Spacer(modifier = Modifier.width(s_horizontal_spacing))
                    // End padding offsets the close button and spacer on the left, so the centred
                    // header sits close to the row's true centre rather than the centre of the
                    // remaining space.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = ll_surrounding_spacing)
                            .semantics {
                                contentDescription = "Forgot Password Header"
                            },
                        text = forgotPasswordLocaleData.screenHeaderLabel,
                        style = montserratH6.copy(
                            color = text_black,
                            textAlign = TextAlign.Center
                        )
                    )
                }

                Spacer(modifier = Modifier.height(ll_vertical_spacing))

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            contentDescription = "Forgot Password Title"
                        },
                    text = forgotPasswordLocaleData.screenTitleLabel,
                    style = body1.copy(
                        color = text_black,
                        textAlign = TextAlign.Center
                    )
                )

                Spacer(modifier = Modifier.height(sl_vertical_spacing))

                // Both countryName and selectedCountry are passed as mutable state holders. The
                // continue button later reads countryName.value, so whatever the selector stores
                // there is what gets sent; the placeholder below reads selectedCountry. Errors
                // come from the view model rather than local checks, with required set to false.
                TextFieldCountrySelector(
                    sectionLabel = "",
                    placeholderText = forgotPasswordLocaleData.countryPlaceholderText,
                    textValue = countryName,
                    countryList = CountryUtils.getCountryList(CountryUtils.countryDataList),
                    verticalSpacing = xs_vertical_spacing,
                    selectedCountry = selectedCountry,
                    showError = viewModel.countryErrorVisibility,
                    errorMessage = viewModel.countryErrorMessage,
                    horizontalSpacing = zero_horizontal_spacing,
                    required = false,
                    description = "Forgot Password Selection"
                )

                Spacer(modifier = Modifier.height(sl_vertical_spacing))

                // The placeholder is resolved in two steps. First the country-specific remote
                // value for selectedCountry's isoCode is tried; getValueOrEmpty gives a string,
                // and an empty one becomes null through ifEmpty, so the elvis falls back to the
                // global placeholder. For example, a blank country entry shows the global text.
                // Because selectedCountry.value is read here, the placeholder recomposes when the
                // country changes.
                TextField(
                    sectionLabel = forgotPasswordLocaleData.userSectionLabel,
                    placeholderText = CommonExtensions.getValueOrEmpty(
                        CommonExtensions.findCountrySpecificValue(
                            remoteAppContent,
                            selectedCountry.value.isoCode
                        ).restorePasswordUsernamePlaceholder
                    ).ifEmpty { null }
                        ?: CommonExtensions.getValueOrEmpty(remoteAppContent.global.restorePasswordUsernamePlaceholder),
                    textValue = userName,
                    showErrorState = viewModel.usernameErrorVisibility,
                    errorMessage = viewModel.errorMessage,
                    horizontalPadding = zero_horizontal_spacing,
                    contentDescription = "Forgot Password User Name Input Field",
                    onDone = {
                        focusManager.clearFocus()
                    }
                )

                Spacer(modifier = Modifier.height(sl_vertical_spacing))

                // Pressing continue does no validation here. It hides the keyboard first, skipped
                // if the controller is null, and then sends the whole locale data plus the current
                // country name and username. An empty country name is sent as an empty string,
                // because "no_country" was mapped to "" above.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    text = forgotPasswordLocaleData.continueButtonLabel,
                    containerColor = md_theme_light_primaryButton,
                    textColor = md_theme_light_onPrimary,
                    testTag = "Forgot Password Continue Button",
                    onClick = {
                        keyBoardController?.hide()
                        userIntent(ForgotPasswordIntent.FetchUserDetails(forgotPasswordLocaleData, countryName.value, userName.value))
                    }
                )
            }
        }

        // Declared after the Column inside the same Box, so it draws on top of the form.
        // matchParentSize sizes it to the outer Box without affecting that Box's measurement. The
        // ARGB colour is black with partial alpha, which dims rather than hides the content.
        if (viewModel.overlayVisibility.value) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color(0x66000000))
            )
        }
    }
    // The loader and both dialogs are emitted outside the Box, as siblings in the caller's layout,
    // and each is shown or hidden purely by the view model's boolean state.
    RoundedCircularProgressBarComponent(showLoader = viewModel.showLoader.value)
    // Dismissing the no-internet dialog calls dismissNoInternet, which is expected to clear
    // showNoInternet so the dialog closes.
    NoInternetDialog(viewModel.showNoInternet.value) {
        viewModel.dismissNoInternet()
    }
    // Dismissing the generic error dialog calls hideLoadingOverlay rather than a dialog-specific
    // method, so closing this dialog depends on that call also clearing showNoService.
    GenericErrorDialog(viewModel.showNoService.value) {
        viewModel.hideLoadingOverlay()
    }
}


/**
 * Colour and underline are applied to the whole string, from index 0 to text.length, and the click
 * handler sits on the Text modifier. The entire text is therefore one tap target with no per-span
 * annotations. An empty text yields an empty range and nothing visible to tap.
 */
@Composable
fun AnnotatedStringLink(
    text: String,
    color: Color,
    style: TextStyle,
    onClick: () -> Unit,
    modifier: Modifier
) {

    val annotatedString = buildAnnotatedString {
        append(text)
        addStyle(
            SpanStyle(
                color = color,
                textDecoration = TextDecoration.Underline
            ),
            0,
            text.length
        )
    }

    Text(
        modifier = modifier.clickable {
            onClick()
        },
        text = annotatedString,
        style = style
    )
}

/**
 * Renders nothing at all when value is empty, even if key or desc are set. Otherwise it shows a
 * centred row with the bold key, a 3 dp gap and the value, then desc on its own line only when
 * desc is non-empty.
 */
@Composable
fun CallDetailsComponent(
    callDetailsModel: CallDetailsModel
) {
    if (callDetailsModel.value.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = callDetailsModel.key,
                    style = body3.copy(
                        color = text_black,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.width(3.dp))

                Text(
                    text = callDetailsModel.value,
                    style = body3.copy(
                        color = text_black,
                        textAlign = TextAlign.Center
                    )
                )
            }

            if (callDetailsModel.desc.isNotEmpty()) {
                Text(
                    text = callDetailsModel.desc,
                    style = body3.copy(
                        color = text_black,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
