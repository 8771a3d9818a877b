package com.oblavan.capabilities.presentation.reusableComponents

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.outline_gray
import com.oblavan.capabilities.presentation.theme.outline_red
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_disabled
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.white

/**
 * Colours of the app's outlined text fields: the brand purple border and cursor when focused, a
 * grey border otherwise, red in error and a white container.
 */
@Composable
fun getOutlinedTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = text_black,
    unfocusedTextColor = text_black,
    disabledTextColor = text_disabled,
    errorTextColor = text_black,
    focusedContainerColor = white,
    unfocusedContainerColor = white,
    disabledContainerColor = off_white,
    errorContainerColor = white,
    cursorColor = primary,
    errorCursorColor = text_error_red,
    focusedBorderColor = primary,
    unfocusedBorderColor = outline_gray,
    disabledBorderColor = outline_disabled,
    errorBorderColor = outline_red,
    focusedLabelColor = primary,
    unfocusedLabelColor = text_light_grey,
    errorLabelColor = text_error_red,
    focusedPlaceholderColor = text_light_grey,
    unfocusedPlaceholderColor = text_light_grey,
    errorSupportingTextColor = text_error_red
)

/**
 * Colours of the quantity counter field. The count is shown in a disabled field, so the disabled
 * text keeps the normal black and the border stays the plain outline whatever the state.
 */
@Composable
fun getOutlinedInputCountTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = text_black,
    unfocusedTextColor = text_black,
    disabledTextColor = text_black,
    focusedContainerColor = white,
    unfocusedContainerColor = white,
    disabledContainerColor = white,
    cursorColor = primary,
    focusedBorderColor = outline_black,
    unfocusedBorderColor = outline_black,
    disabledBorderColor = outline_black,
    errorBorderColor = outline_red,
    disabledLeadingIconColor = text_black,
    disabledTrailingIconColor = text_black
)

/**
 * Colours of the plain (borderless) text fields: every border is transparent and only the text,
 * cursor and placeholder are coloured.
 */
@Composable
fun getTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = text_black,
    unfocusedTextColor = text_black,
    disabledTextColor = text_disabled,
    errorTextColor = text_error_red,
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    disabledContainerColor = Color.Transparent,
    errorContainerColor = Color.Transparent,
    cursorColor = primary,
    errorCursorColor = text_error_red,
    focusedBorderColor = Color.Transparent,
    unfocusedBorderColor = Color.Transparent,
    disabledBorderColor = Color.Transparent,
    errorBorderColor = Color.Transparent,
    focusedPlaceholderColor = text_light_grey,
    unfocusedPlaceholderColor = text_light_grey
)

/**
 * Colours of the search fields: a light grey box with the brand purple border when focused.
 */
@Composable
fun getSearchTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = text_black,
    unfocusedTextColor = text_black,
    disabledTextColor = text_disabled,
    focusedContainerColor = white,
    unfocusedContainerColor = white,
    disabledContainerColor = off_white,
    cursorColor = primary,
    focusedBorderColor = primary,
    unfocusedBorderColor = light_gray,
    disabledBorderColor = light_gray,
    focusedPlaceholderColor = text_light_grey,
    unfocusedPlaceholderColor = text_light_grey,
    focusedTrailingIconColor = text_black,
    unfocusedTrailingIconColor = text_black
)

/**
 * Colours of the app's check boxes: filled in the brand purple when checked, and an unchecked
 * border in red while [isError] holds, black otherwise.
 */
@Composable
fun getCheckBoxColors(isError: Boolean): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = primary,
    uncheckedColor = if (isError) text_error_red else text_black,
    checkmarkColor = white
)

/**
 * The number of digits a phone number has in the given country (ISO code, any case). Unknown or
 * missing codes get 9, the length in Peru.
 */
fun getExpectedValidationNumberByCountry(countryIso: String?): Int =
    when (countryIso?.uppercase()) {
        "BO", "CR", "SV", "GT", "PA" -> 8
        "CO", "EC", "MX", "PR", "DO" -> 10
        else -> 9
    }

/**
 * Whether [phoneNumber] has the number of digits a phone number has in the given country.
 */
fun isPhoneNumberValid(countryIso: String?, phoneNumber: String): Boolean =
    phoneNumber.length == getExpectedValidationNumberByCountry(countryIso)

/**
 * Paints the window's status bar with [color] on each successful composition. Does nothing where
 * the view is not hosted in an Activity (previews).
 */
@Composable
fun SetStatusBarColor(color: Color) {
    val view = LocalView.current
    SideEffect {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) {
            context = context.baseContext
        }
        (context as? Activity)?.window?.statusBarColor = color.toArgb()
    }
}

/**
 * This size divided by the user's font scale, so the text keeps the same size whatever the
 * system font-size setting.
 */
@Composable
fun TextUnit.scaledSp(): TextUnit = (value / LocalDensity.current.fontScale).sp
