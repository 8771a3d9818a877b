/*
 * Builds the login screen from a loaded view state and a LoginViewModel, and sends every user
 * action back as a LoginIntent through the userIntent callback. LoginScreen picks a starting
 * country, sizes its layout from the screen height, and places a logo header above LoginForm, with
 * the bottom sheet, loader and dialogs driven by flags on the view model. LoginForm holds the
 * username and password as local Compose state and shares the country MutableState with
 * LoginScreen, so every intent that carries a country reads the same current value. MigrationCard
 * and ErrorCard are small pieces that render only what they are given.
 */
package com.oblavan.onboarding.login.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericErrorDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.CompleteRegistrationBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldCountrySelector
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldInfo
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldPassword
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.buttonTextStyle
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.internalSpacingSmall
import com.oblavan.capabilities.presentation.theme.internalSpacingVSmall
import com.oblavan.capabilities.presentation.theme.l_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.light_gray3
import com.oblavan.capabilities.presentation.theme.login_background_end_color
import com.oblavan.capabilities.presentation.theme.login_background_start_color
import com.oblavan.capabilities.presentation.theme.m_corner_radius
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadvigintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quattuordecuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.septendecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.sl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xl4_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.capabilities.util.CommonExtensions.valueOrEmpty
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.capabilities.util.OnLifecycleEvent
import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.intents.LoginViewStates
import com.oblavan.onboarding.login.models.LoginCredentialsDataModel
import com.oblavan.onboarding.login.models.LoginScreenDataModel
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import secret.LaunchRegistrationTabLambda
import secret.LifecycleEventHandler

/**
 * Reads the view model's flags on each recomposition, so flipping a flag such as showLoader or
 * showNoInternet is enough to show or hide the matching piece of UI.
 */
@Composable
fun LoginScreen(
    state: LoginViewStates.LoadedData,
    userIntent: (LoginIntent) -> Unit,
    viewModel: LoginViewModel
) {
    val data = state.data
    val context = LocalContext.current
    // Falls back to the device's country when no default country is known
    val selectedCountry = remember {
        mutableStateOf(
            viewModel.defaultCountry.value.takeIf { it.isNotEmpty() } ?: runCatching {
                CountryUtils.countryDataList.firstOrNull {
                    // With an empty default country and no matching entry, firstOrNull returns
                    // null and valueOrEmpty turns the missing name into the starting value.
                    it.isoCode == CountryUtils.getDeviceCountryIsoCode(context)
                }?.countryDisplayName.valueOrEmpty
            }.getOrDefault("")
        )
    }

    // Both thresholds are compared with screenHeightDp, so they are heights in dp rather than
    // pixels.
    val mediumScreen = 640
    val largeScreen = 750

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp

    // Declared without values so the when below must assign all three in every branch; Kotlin's
    // definite-assignment check rejects the code if a branch misses one.
    val spaceBetweenFields: Dp
    val logoHeight: Dp
    val showHeader: Boolean

    when {
        // Bounds are inclusive: a height of exactly 640 dp takes this branch and one of 641 to 750
        // dp takes the next, so 700 dp gets couple_internal_spacing,
        // septendecuple_internal_spacing and a true showHeader.
        screenHeight <= mediumScreen -> { //S
            spaceBetweenFields = monuple_large_internal_spacing
            logoHeight = quattuordecuple_internal_spacing_2
            // On short screens this false value reaches LoginForm as showCountryField, where it
            // only blanks the username and password section labels; the country selector itself is
            // still drawn.
            showHeader = false
        }
        screenHeight <= largeScreen -> {  //L
            spaceBetweenFields = couple_internal_spacing
            logoHeight = septendecuple_internal_spacing
            showHeader = true
        }
        else -> { //XL
            spaceBetweenFields = triple_internal_spacing
            logoHeight = quadvigintuple_internal_spacing
            showHeader = true
        }
    }

    // Every resume reads the legacy app's migrated session, which shows the quick-login entry.
    OnLifecycleEvent(LifecycleEventHandler({ userIntent(it as LoginIntent) }, context))

    // The sheet stays up while this flag is true; dismissing clears the flag directly, while the
    // click only sends OpenCompleteRegistrationLink and leaves the flag as it is.
    if (viewModel.showCompleteRegistrationBottomSheet.value) {
        CompleteRegistrationBottomSheet(
            onClick = {
                userIntent(LoginIntent.OpenCompleteRegistrationLink)
            },
            onDismiss = {
                viewModel.showCompleteRegistrationBottomSheet.value = false
            }
        )
    }

    // The two Spacers with weight 1f split the height left over after the top logo and the form
    // equally, so the central logo sits midway between them and shrinks toward the form as the
    // form grows.
    Column (
        modifier = Modifier
            .background(
                Brush.linearGradient(
                    colors = listOf(
                        login_background_start_color,
                        login_background_end_color,
                    )
                )
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        content = {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(xl4_vertical_spacing)
                    .padding(all = m_surrounding_spacing),
                painter = painterResource(id = R.drawable.ic_three_logo),
                contentDescription = null
            )
            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(com.oblavan.features.login.R.drawable.login_logo),
                modifier = Modifier
                    .height(logoHeight)
                    .fillMaxWidth()
                    .width(logoHeight),
                alignment = Alignment.Center,
                contentDescription = null,
            )

            Spacer(modifier = Modifier.weight(1f))

            LoginForm(
                content = data,
                userIntent = userIntent,
                viewModel = viewModel,
                country = selectedCountry,
                spaceBetweenFields = spaceBetweenFields,
                showCountryField = showHeader
            )
        }
    )

    // The loader and the three dialogs are emitted after the column and each takes its visibility
    // from a separate view model flag, so more than one can be requested at once.
    RoundedCircularProgressBarComponent(viewModel.showLoader.value)

    // The CTA sends the country held at tap time with the forgot-password intent; this screen does
    // not clear showAccountBlocked itself.
    AccountBlockedErrorDialog(
        visible = viewModel.showAccountBlocked.value,
        content = data.accountBlockedErrorContent,
        onCtaAction = {
            userIntent(LoginIntent.NavigateToForgotPasswordAfterAccountBlocked(selectedCountry.value))
        }
    )

    // Unlike the account-blocked dialog, the no-internet and generic error dialogs are closed here
    // by writing false into their flags.
    NoInternetDialog(
        isVisible = viewModel.showNoInternet.value,
        onCtaAction = { viewModel.showNoInternet.value = false }
    )

    GenericErrorDialog(
        isVisible = viewModel.showGenericError.value,
        onCtaAction = { viewModel.showGenericError.value = false }
    )
}

/**
 * Owns the form's field state and turns the button and link taps into LoginIntents; country is the
 * MutableState created in LoginScreen, not a copy.
 */
@Composable
fun LoginForm(
    content: LoginScreenDataModel,
    userIntent: (LoginIntent) -> Unit,
    viewModel: LoginViewModel,
    country: MutableState<String>,
    spaceBetweenFields: Dp,
    showCountryField: Boolean
) {
    // Seeded from existingUsername only on first composition; edits made afterwards stay here and
    // are not overwritten when content changes.
    val username = remember {
        mutableStateOf(content.existingUsername)
    }

    // The password lives only in this local state until the login button copies it into a
    // LoginUser intent.
    val password = remember {
        mutableStateOf("")
    }

    // Not wrapped in remember, so the list is rebuilt from countryDataList on every recomposition
    // of this function.
    val countryList = CountryUtils.getCountryList(CountryUtils.countryDataList)

    val context = LocalContext.current

    // Only ON_RESUME is acted on, sending CheckExceededLoginAttempts with the current context;
    // every other lifecycle event falls into the else branch and is ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> userIntent(LoginIntent.CheckExceededLoginAttempts(context))
            else -> Unit
        }
    }

    // The white panel has rounded top corners and square bottom corners, and its own vertical
    // scroll keeps the lower fields reachable when the content is taller than the space left by
    // the header.
    Column(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = m_corner_radius,
                    topEnd = m_corner_radius,
                    bottomStart = zero_internal_spacing,
                    bottomEnd = zero_internal_spacing
                )
            )
            .fillMaxWidth()
            .padding(
                start = l_horizontal_spacing,
                top = couple_internal_spacing_1,
                end = l_horizontal_spacing
            )
            .verticalScroll(rememberScrollState()),
        content = {

            val focusManager = LocalFocusManager.current

            Text(
                text = buildAnnotatedString {
                    // The welcome line is two spans: the normal-weight message followed by a
                    // space, then the bold text, so an empty message still leaves a leading space
                    // before the bold part.
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(content.loginWelcomeMessageText.valueOrEmpty)
                        append(" ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(content.loginWelcomeBoldText.valueOrEmpty)
                    }
                },
                style = body1.copy(
                    color = text_black,
                    textAlign = TextAlign.Center
                )
            )

            if (viewModel.displayAutoLogin.value) {
                // The migration card appears only while displayAutoLogin is true, and the same
                // flag also blanks the username and password section labels below.
                MigrationCard(content, userIntent)
            }

            Spacer(
                modifier = Modifier.height(spaceBetweenFields)
            )

            TextFieldCountrySelector(
                sectionLabel = "",
                placeholderText = content.countrySelectionPlaceholderText.valueOrEmpty,
                textValue = country,
                countryList = countryList,
                horizontalSpacing = zero_horizontal_spacing,
                showError = viewModel.countrySelectionErrorVisibility,
                errorMessage = viewModel.countrySelectionErrorMessage,
                description = "Login Country Selection",
                selectedCountry = remember {
                    // Built once from the country held at first composition; textValue, in
                    // contrast, is the live shared state, so whatever the selector writes into it
                    // is what the forgot-password, login and account-blocked intents later read.
                    mutableStateOf(CountryUtils.getSpecificCountryData(country.value))
                }
            )

            Spacer(modifier = Modifier.height(spaceBetweenFields))

            TextFieldInfo(
                sectionLabel = if (showCountryField && !viewModel.displayAutoLogin.value) content.usernameSectionLabel.valueOrEmpty else "",
                textValue = username,
                placeholderText = content.usernamePlaceholderText.valueOrEmpty,
                errorText = viewModel.usernameErrorMessage,
                showError = viewModel.usernameErrorVisibility,
                infoDescription = viewModel.getCountrySpecificToolTipText(country),
                horizontalPadding = zero_horizontal_spacing,
                isLastField = false,
                contentDescription = "Login Username",
                onNext = { focusManager.moveFocus(FocusDirection.Down) },
                onDone = { focusManager.clearFocus() },
            )

            Spacer(
                modifier = Modifier.height(spaceBetweenFields)
            )

            TextFieldPassword(
                sectionLabel = if (showCountryField && !viewModel.displayAutoLogin.value) content.passwordSectionLabel.valueOrEmpty else "",
                textValue = password,
                horizontalPadding = zero_horizontal_spacing,
                placeholderText = content.passwordPlaceholderText.valueOrEmpty,
                errorTextState = viewModel.passwordErrorMessage,
                errorState = viewModel.passwordErrorVisibility,
                isDone = true,
                labelText = "Login Password",
                onDone = { focusManager.clearFocus() },
            )

            Spacer(
                modifier = Modifier.height(spaceBetweenFields)
            )

            Text(
                text = content.forgotPasswordLabel.valueOrEmpty,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            userIntent(LoginIntent.NavigateToForgotPassword(country.value))
                        },
                    )
                    .semantics {
                        // Gives the clickable text a fixed accessibility description that does not
                        // change with the localized forgotPasswordLabel.
                        contentDescription = "Forgot Password"
                    },
                style = buttonTextStyle.copy(
                    color = text_black,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End
                ),
            )

            Spacer(
                modifier = Modifier.height(spaceBetweenFields)
            )

            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = content.loginButtonLabel.valueOrEmpty,
                onClick = {
                    userIntent(
                        LoginIntent.LoginUser(
                            content = content,
                            country = country.value,
                            userName = username.value,
                            password = password.value
                        )
                    )
                },
                testTag = "Somos Login"
            )

            // Facebook
            if (viewModel.allowFacebookLogin.value) {

                Spacer(
                    modifier = Modifier.height(spaceBetweenFields)
                )

                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = xl_horizontal_spacing),
                    text = content.facebookLoginLabel.valueOrEmpty,
                    loadingState = remember { mutableStateOf(false) },
                    onClick = {},
                    testTag = "User Facebook"
                )

            }

            Spacer(
                modifier = Modifier.height(spaceBetweenFields)
            )

            Divider(
                modifier = Modifier
                    .padding(all = zero_internal_spacing)
                    .height(height = internalSpacingSmall)
                    .background(light_gray3)
            )

            Spacer(
                modifier = Modifier.height(spaceBetweenFields)
            )

            Text(
                text = content.registerConsultantLabel.valueOrEmpty,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = xl_horizontal_spacing)
                    .clickable(
                        onClick = LaunchRegistrationTabLambda(userIntent, country),
                    )
                    .semantics {
                        // As with the forgot-password link, this fixed description stays the same
                        // whatever registerConsultantLabel contains.
                        contentDescription = "Register Consultant"
                    },
                textAlign = TextAlign.Center,
                style = buttonTextStyle.copy(
                    color = text_black
                ).copy(
                    textDecoration = TextDecoration.Underline
                )
            )

            Spacer(
                modifier = Modifier.height(spaceBetweenFields)
            )
        }
    )
}

/**
 * Renders a full-width button that sends OpenMigrationBottomSheet with the current context,
 * followed by a labelled divider row separating it from the regular form fields.
 */
@Composable
fun MigrationCard(content: LoginScreenDataModel, userIntent: (LoginIntent) -> Unit) {
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = monuple_large_internal_spacing),
            text = content.loginMigrationCardButtonLabel.valueOrEmpty,
            onClick = { userIntent(LoginIntent.OpenMigrationBottomSheet(context)) },
        )

        // Two dividers with weight 1f share the width left after the padded label equally, which
        // keeps the label centred between two lines of equal length.
        Row(
            modifier = Modifier
                .height(couple_large_internal_spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Divider(
                modifier = Modifier
                    .weight(1f)
                    .height(height = internalSpacingVSmall),
                color = text_black
            )
            Text(
                text = content.loginMigrationDividerLabel.valueOrEmpty,
                modifier = Modifier.padding(horizontal = internalSpacingMedium),
                style = subtitle2.copy(
                    color = text_black
                )
            )
            Divider(
                modifier = Modifier
                    .weight(1f)
                    .height(height = internalSpacingVSmall),
                color = text_black
            )
        }

    }
}

/**
 * Emits nothing at all when showError is false, so callers can keep it in place and toggle only
 * the flag.
 */
@Composable
fun ErrorCard(showError: Boolean, message: String) {
    if (showError) {
        // The leading spacer is inside the if, so the gap above the card disappears together with
        // the card.
        Spacer(modifier = Modifier.height(sl_surrounding_spacing))

        // The padding is applied after the background, so the tinted rounded area includes the
        // padding around the icon and message.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = error_light,
                    shape = RoundedCornerShape(s_corner_radius)
                )
                .padding(all = sl_surrounding_spacing),
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon is tinted text_error_red while the message uses text_black, so only the
            // icon carries the error colour.
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = "TooltipPopup",
                tint = text_error_red
            )

            // Keeps a fixed horizontal gap between the icon and the message, whatever the message
            // length.
            Spacer(modifier = Modifier.width(sl_horizontal_spacing))

            Text(
                text = message,
                style = body1.copy(
                    color = text_black
                )
            )
        }
    }
}
