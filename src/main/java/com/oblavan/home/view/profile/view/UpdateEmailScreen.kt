/*
 * Draws the profile update form chosen by updateFieldType (an email, password or phone form),
 * followed by a loader. The caller owns every input as MutableState. The fields and checkbox write
 * into that state, and each save button passes the same objects to its callFrom function in
 * UpdateEmailActions. Those functions run checkIsEmailValid, checkValidPassword or
 * isPhoneNumberValid and store the outcome in view model or caller state, which the fields read
 * back as error flags on the next recomposition. Button enabling is recomputed from the current
 * inputs on every recomposition, while the rule checks run only when save is tapped.
 */
package com.oblavan.home.view.profile.view

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.reusableComponents.getExpectedValidationNumberByCountry
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.checkbox.AcceptPolicyCheckBox
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextField
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldPassword
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.octuple_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

/**
 * Top-level state shared by every UpdateEmailScreen and every caller of checkValidPassword. It
 * survives leaving the screen, so its values can come from an earlier password until
 * checkValidPassword runs again.
 */
var hasNumber = mutableStateOf(false)
/**
 * Written only by checkValidPassword, together with hasNumber. The password error text reads both
 * flags.
 */
var hasLetter = mutableStateOf(false)

/**
 * The lint warning is suppressed because isError, errorText and enable get a fresh mutableStateOf
 * on every recomposition. Each holds a value derived from the current inputs, so putting it in
 * remember would freeze it at its first value.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun UpdateEmailScreen(
    profileArgumentDataModel: ProfileArgumentDataModel,
    isPrivacyPolicyChecked: MutableState<Boolean>,
    updateFieldValue : MutableState<String>,
    currentEmail: MutableState<String>,
    updateFieldType: String,
    userIntent: (UpdateEmailIntent) -> Unit,
    currentPhone: MutableState<String>,
    currentPassword: MutableState<String>,
    newPassword: MutableState<String>,
    confirmNewPassword: MutableState<String>,
    isPasswordValid: MutableState<Boolean>,
    isMobileNumberValid: MutableState<Boolean>,
    updateEmailScreenDataModel: UpdateEmailScreenDataModel,
    navController: NavController,
    viewModel: UpdateScreenlViewModel,
    viewName: String? = ""
) {
    // The focus manager is read once from the composition and shared by every field's focusManager
    // callback, so each field clears focus for the whole screen.
    val screenFocusManager = LocalFocusManager.current
    // The field type is matched against exact strings. Any other value draws no form, only the
    // loader below.
    when (updateFieldType) {
        "Correo" -> {
            Column {
                // Background comes before padding in the chain, so the white fill also covers the
                // horizontal padding and only the content is inset.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                        .padding(horizontal = couple_internal_spacing),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Spacer(Modifier.height(couple_large_internal_spacing))
                        // Border and background use the same RoundedCornerShape radius, so the
                        // gray fill stays inside the rounded border instead of showing square
                        // corners.
                        Box(
                            modifier = Modifier
                                .border(
                                    quarter_internal_spacing,
                                    Color(0xFFEFEFEF),
                                    shape = RoundedCornerShape(monuple_internal_spacing)
                                )
                                .fillMaxWidth()
                                .background(
                                    light_gray,
                                    shape = RoundedCornerShape(monuple_internal_spacing)
                                )
                                .padding(horizontal = zero_horizontal_spacing)
                        ) {
                            // spacedBy puts half_internal_spacing between the label and the
                            // current email. CenterVertically only matters if the column gets more
                            // height than its two texts need.
                            Column(
                                modifier = Modifier
                                    .padding(
                                        horizontal = couple_internal_spacing,
                                        vertical = monuple_large_internal_spacing
                                    ),
                                verticalArrangement = Arrangement.spacedBy(
                                    space = half_internal_spacing,
                                    alignment = Alignment.CenterVertically
                                ),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = "Tu correo actual es:",
                                    modifier = Modifier.semantics { },
                                    style = body2.copy(color = text_black)
                                )
                                // Reading currentEmail.value subscribes this Text to that state,
                                // so it redraws whenever the caller replaces the address.
                                Text(
                                    text = currentEmail.value,
                                    modifier = Modifier.semantics {},
                                    style = buttonMediumStyle
                                        .copy(color = text_black)
                                )
                            }
                        }
                        // This gap above the input matches the one above the card, so the card
                        // sits evenly between the top and the field.
                        Spacer(Modifier.height(couple_large_internal_spacing))
                        // showErrorState is true when the last save found a malformed address or
                        // the screen data flags a duplicate. errorMessage prefers the format text,
                        // so an address that is both malformed and flagged shows only the format
                        // message, and the duplicate text shows only when the duplicate flag alone
                        // is set. callFromUpdate sets viewModel.isEmailInvalid on save, so the
                        // format error appears after a save tap rather than while typing.
                        // enabledState is remembered and nothing here changes it, so it stays true
                        // across recompositions.
                        TextField(
                            contentDescription = "$viewName $updateFieldType TextField-> ",
                            sectionLabel = "Ingresa tu nuevo correo",
                            placeholderText = "|correo@gmail.com",
                            textValue = updateFieldValue,
                            showErrorState = if (viewModel.isEmailInvalid.value || updateEmailScreenDataModel.isEmailDuplicate) mutableStateOf(
                                true
                            ) else mutableStateOf(false),
                            errorMessage = if (viewModel.isEmailInvalid.value) mutableStateOf(
                                "El formato del correo no es válido"
                            ) else mutableStateOf("El correo ya esta asociado a una consultora\n"),
                            horizontalPadding = zero_horizontal_spacing,
                            enabledState = remember { mutableStateOf(true) },
                            onDone = { screenFocusManager.clearFocus() },
                        )
                        // A fixed gap under the field. The filling box below then takes whatever
                        // height is left.
                        Spacer(Modifier.height(octuple_internal_spacing_1))
                        // This box fills the height that remains below the field, and BottomCenter
                        // pins the checkbox and button to its bottom edge.
                        Box(modifier = Modifier.fillMaxHeight()) {
                            // align is available because this Column sits in the Box scope.
                            // Padding after align lifts the checkbox and button
                            // triple_internal_spacing above the bottom edge.
                            Column(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = triple_internal_spacing)
                            ) {
                                // onCheckedChange writes straight into isPrivacyPolicyChecked, the
                                // same state that the save button's enabledState and
                                // callFromUpdate both read, so ticking it enables the button on
                                // the next recomposition.
                                AcceptPolicyCheckBox(
                                    label = "$viewName $updateFieldType AcceptPolicyCheckBox-> ",
                                    checked = isPrivacyPolicyChecked.value,
                                    onCheckedChange = { checked -> isPrivacyPolicyChecked.value = checked },
                                    onPrivacyPolicyClick = {
                                        userIntent(UpdateEmailIntent.NavigateToURL)
                                    },
                                    isMasculine = updateEmailScreenDataModel.isMexico
                                )
                                Spacer(Modifier.height(couple_internal_spacing))
                                // enabledState needs the policy ticked and a non-empty field, but
                                // it does not trim the text. For example, "  " enables the button.
                                // callFromUpdate then trims it to "", checkIsEmailValid fails,
                                // viewModel.isEmailInvalid becomes true and nothing is sent, so
                                // the format error appears. callFromUpdate checks the policy again
                                // itself and returns early if the box is unticked.
                                AppButton(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    onClick = {
                                        userIntent.callFromUpdate(
                                            profileArgumentDataModel = updateEmailScreenDataModel,
                                            userIntent = userIntent,
                                            viewModel = viewModel,
                                            updateFieldValue = updateFieldValue,
                                            isPrivacyPolicyChecked = isPrivacyPolicyChecked,
                                            profileArgumentDataModel2 = profileArgumentDataModel,
                                            navController = navController
                                        )
                                    },
                                    text = "Guardar cambios",
                                    enabledState = mutableStateOf(
                                        isPrivacyPolicyChecked.value && updateFieldValue.value.getValueOrEmpty().isNotEmpty()
                                    ),
                                    testTag = "$viewName $updateFieldType AppButton-> "
                                )
                            }
                        }
                    }
                }
            }
        }

        "Contraseña" -> {
            // This branch has no policy checkbox, so saving depends only on the three password
            // fields.
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                        .padding(horizontal = couple_internal_spacing),
                ) {
                    // fillMaxWidth lets every password field span the padded width of the white
                    // box.
                    Column(modifier = Modifier
                        .fillMaxWidth()) {
                        Spacer(Modifier.height(couple_large_internal_spacing))
                        // The current password field has no error state. In this file its value is
                        // read only by the save button's enabledState, which needs it to be
                        // non-empty.
                        TextFieldPassword(
                            labelText = "$viewName $updateFieldType Current TextField-> ",
                            sectionLabel = "Ingresa tu contraseña actual",
                            placeholderText = "",
                            textValue = currentPassword,
                            horizontalPadding = zero_horizontal_spacing,
                            keyboardType = KeyboardType.Password,
                            onDone = { screenFocusManager.clearFocus() },
                        )
                        // This block lists the password rules that checkValidPassword enforces: a
                        // digit and at least 7 characters.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Column(
                                modifier = Modifier
                                    .padding(
                                        horizontal = couple_internal_spacing,
                                        vertical = monuple_large_internal_spacing
                                    )
                            ) {
                                Text(
                                    text = "Ingresa tu nueva contraseña:",
                                    modifier = Modifier.semantics { },
                                    style = buttonMediumUnderlineStyle.copy(color = text_black)
                                )
                                // The start padding indents each rule under the header line so the
                                // two rules read as a list.
                                Text(
                                    text = "\u2022  Debe tener un número",
                                    modifier = Modifier
                                        .padding(start = monuple_internal_spacing)
                                        .semantics { },
                                    style = body2.copy(color = text_black)
                                )
                                Text(
                                    text = "\u2022  Mínimo 7 caracteres",
                                    modifier = Modifier
                                        .padding(start = monuple_internal_spacing)
                                        .semantics { },
                                    style = body2.copy(color = text_black)
                                )
                            }
                        }
                        Spacer(Modifier.height(monuple_internal_spacing))
                        // This field has an empty header because the rule list above serves as its
                        // label.
                        TextFieldPassword(
                            labelText = "$viewName $updateFieldType New TextField-> ",
                            sectionLabel = "",
                            placeholderText = "",
                            textValue = newPassword,
                            errorState = if (isPasswordValid.value) mutableStateOf(false) else mutableStateOf(
                                true
                            ),
                            errorTextState = when {
                                // The error text is picked in a fixed order: missing digit, then
                                // missing letter, then the else text. For example, "abcdefg" shows
                                // the digit message, "1234567" shows the letter message and
                                // "abc12" falls through to the length message. Any other regex
                                // failure also lands in the else branch, such as a character
                                // outside the allowed set.
                                !hasNumber.value -> mutableStateOf(" Debe tener un número")
                                // hasLetter comes from isLetter, so any Unicode letter counts here
                                // even though the regex accepts only ASCII. For example, "123456ñ"
                                // sets both flags true, fails the regex and shows the else text.
                                // While hasNumber still holds its initial false, a false
                                // isPasswordValid shows the digit text.
                                !hasLetter.value -> mutableStateOf(" Debe tener un carta")
                                else -> mutableStateOf(" Mínimo 7 caracteres")
                            },
                            horizontalPadding = zero_horizontal_spacing,
                            keyboardType = KeyboardType.Password,
                            onDone = { screenFocusManager.clearFocus() },
                        )
                        Spacer(Modifier.height(couple_large_internal_spacing))
                        // errorState compares the raw texts with !=, so the mismatch error shows
                        // as soon as the two differ, even while the confirmation is still being
                        // typed. Two empty fields are equal and show no error.
                        TextFieldPassword(
                            labelText = "$viewName $updateFieldType New Confirm TextField-> ",
                            sectionLabel = "Repetir nueva contraseña",
                            placeholderText = "",
                            textValue = confirmNewPassword,
                            errorState = if (newPassword.value != confirmNewPassword.value) mutableStateOf(
                                true
                            )
                            else mutableStateOf(false),
                            horizontalPadding = zero_horizontal_spacing,
                            errorTextState = mutableStateOf("Ingresa la nueva contraseña nuevamente"),
                            keyboardType = KeyboardType.Password,
                            onDone = { screenFocusManager.clearFocus() },
                        )
                        // This box fills the height that remains, so BottomCenter puts the save
                        // button at the bottom edge.
                        Box(modifier = Modifier.fillMaxHeight()) {
                            // enabledState needs all three fields non-empty and newPassword equal
                            // to the confirmation. equals with ignoreCase = false is plain
                            // case-sensitive equality, so "abc1234" against "ABC1234" keeps the
                            // button disabled. The password rules play no part in enabling.
                            // callFromChangePassword checks them only on a tap, and a failing
                            // password sets isPasswordValid to false, which makes the error text
                            // above appear.
                            AppButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = triple_internal_spacing),
                                onClick = {
                                    userIntent.callFromChangePassword(
                                        newPassword = newPassword,
                                        isPasswordValid = isPasswordValid,
                                        profileArgumentDataModel = profileArgumentDataModel,
                                        userIntent = userIntent
                                    )
                                },
                                text = "Guardar cambios",
                                enabledState = mutableStateOf(
                                    currentPassword.value.isNotEmpty() && newPassword.value.isNotEmpty() && confirmNewPassword.value.isNotEmpty() && newPassword.value.equals(
                                        confirmNewPassword.value,
                                        ignoreCase = false
                                    )
                                ),
                                testTag = "$viewName $updateFieldType AppButton-> "
                            )
                        }
                    }
                }
            }
        }

        "Celular" -> {
            // The phone form repeats the email layout: a card with the current value, one input,
            // then the policy checkbox and save button pinned to the bottom.
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                        .padding(horizontal = couple_internal_spacing),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Spacer(Modifier.height(couple_large_internal_spacing))
                        Box(
                            modifier = Modifier
                                .border(
                                    quarter_internal_spacing,
                                    Color(0xFFEFEFEF),
                                    shape = RoundedCornerShape(monuple_internal_spacing)
                                )
                                .fillMaxWidth()
                                .background(
                                    light_gray,
                                    shape = RoundedCornerShape(monuple_internal_spacing)
                                )
                                .padding(horizontal = zero_horizontal_spacing)
                        ) {
                            Column(
                                modifier = Modifier
                                    .padding(
                                        horizontal = couple_internal_spacing,
                                        vertical = monuple_large_internal_spacing
                                    ),
                                verticalArrangement = Arrangement.spacedBy(
                                    space = half_internal_spacing,
                                    alignment = Alignment.CenterVertically
                                ),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = "Tu número actual es:",
                                    modifier = Modifier.semantics { },
                                    style = body2.copy(color = text_black)
                                )
                                // currentPhone also feeds the placeholder of the field below, so
                                // an empty field shows the present number as its hint.
                                Text(
                                    text = currentPhone.value,
                                    modifier = Modifier.semantics { },
                                    style = buttonMediumStyle
                                        .copy(color = text_black)
                                )
                            }
                        }
                        Spacer(Modifier.height(couple_large_internal_spacing))
                        // showErrorState mirrors isMobileNumberValid, which
                        // callFromUserPhoneUpdate sets on each save, so the error shows after a
                        // failed save unless the caller starts that state as false. The message
                        // asks for getExpectedValidationNumberByCountry(countryISO) digits, using
                        // the same countryISO that callFromUserPhoneUpdate passes to
                        // isPhoneNumberValid.
                        TextField(
                            contentDescription = "$viewName $updateFieldType TextField-> ",
                            sectionLabel = "Ingresa tu celular",
                            placeholderText = currentPhone.value,
                            textValue = updateFieldValue,
                            showErrorState = if (isMobileNumberValid.value) mutableStateOf(
                                false
                            ) else mutableStateOf(
                                true
                            ),
                            errorMessage = mutableStateOf(
                                "Ingresa un celular de ${getExpectedValidationNumberByCountry(
                                    profileArgumentDataModel.countryISO
                                )} dígitos"
                            ),
                            keyboardType = KeyboardType.Number,
                            horizontalPadding = zero_horizontal_spacing,
                            onDone = { screenFocusManager.clearFocus() },
                        )
                        Spacer(Modifier.height(octuple_internal_spacing_1))
                        // This box fills the height that remains, so the checkbox and button sit
                        // at its bottom edge as in the email branch.
                        Box(modifier = Modifier.fillMaxHeight()) {
                            Column(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = triple_internal_spacing)
                            ) {
                                // Same wiring as the email checkbox: the tick goes into
                                // isPrivacyPolicyChecked, which both the button and
                                // callFromUserPhoneUpdate read.
                                AcceptPolicyCheckBox(
                                    label = "$viewName $updateFieldType AcceptPolicyCheckBox-> ",
                                    checked = isPrivacyPolicyChecked.value,
                                    onCheckedChange = { checked -> isPrivacyPolicyChecked.value = checked },
                                    onPrivacyPolicyClick = { userIntent(UpdateEmailIntent.NavigateToURL) },
                                    isMasculine = updateEmailScreenDataModel.isMexico
                                )
                                Spacer(Modifier.height(couple_internal_spacing))
                                // Unlike the email branch, nothing is trimmed here. enabledState
                                // checks the raw text, and callFromUserPhoneUpdate validates and
                                // stores updateFieldValue.value as typed. It returns early if the
                                // number is invalid, the policy is unticked or the text is empty.
                                AppButton(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    onClick = {
                                        userIntent.callFromUserPhoneUpdate(
                                            isMobileNumberValid = isMobileNumberValid,
                                            profileArgumentDataModel = profileArgumentDataModel,
                                            updateFieldValue = updateFieldValue,
                                            isPrivacyPolicyChecked = isPrivacyPolicyChecked,
                                            userIntent = userIntent,
                                        )
                                    },
                                    text = "Guardar cambios",
                                    enabledState = mutableStateOf(
                                        isPrivacyPolicyChecked.value && updateFieldValue.value.isNotEmpty()
                                    ),
                                    testTag = "$viewName $updateFieldType AppButton-> "
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // The loader is emitted after the form for every field type, including unmatched ones. Its
    // visibility follows showLoaderProgressBar on the view model.
    RoundedCircularProgressBarComponent(
        visible = viewModel.showLoaderProgressBar.value,
    )
}

fun checkIsEmailValid(email: String): Boolean {
    val regex = Regex("^(?!.*[.+-]@)[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}\$")
    // matches() requires the whole string to match, so leading or trailing spaces make the email
    // invalid.
    return regex.matches(email)
}

/**
 * Writes three states: first the shared hasNumber and hasLetter flags, then the caller's
 * isPasswordValid. It returns nothing, so callers read isPasswordValid afterwards, as
 * callFromChangePassword does before deciding whether to send.
 */
fun checkValidPassword(password: String, isPasswordValid: MutableState<Boolean>) {
    // The password must contain at least one ASCII letter and one digit. It may only use letters,
    // digits and @$!%*?&, and it must be at least 7 characters. ${'$'} puts a literal '$' into the
    // character class, because a bare '$' would start a string template. For example, "abc1234"
    // and "abc$123" match, but "abc 1234" does not.
    val regex = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d@${'$'}!%*?&]{7,}\$".toRegex()
    // isDigit and isLetter accept any Unicode digit or letter, while the regex accepts only ASCII.
    // So "ñandú12" sets both flags true but still fails the regex.
    hasNumber.value = password.any { it.isDigit() }
    hasLetter.value = password.any { it.isLetter() }
    // Validity depends only on the regex. The two flags choose which error text shows but never
    // decide whether the password passes.
    isPasswordValid.value = regex.matches(password)
}
