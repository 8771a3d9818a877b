/*
 * Holds two composable samples for the shared input fields. One draws the calendar drawable on its
 * own. The other stacks each input kind in a top-aligned column with empty or fixed text and
 * callbacks that ignore their arguments, so typing or tapping changes nothing. Because nothing
 * hoists the text, the fields always show their starting values.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.customs.moneyinput.CurrencyVisualTransformationComponent

/**
 * Color.Unspecified turns off tinting, so the icon keeps the drawable's own colors instead of
 * taking the content color.
 */
internal val inputIconPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.ic_calendar_yiro_sdk
        ), contentDescription = "Visibility",
        tint = Color.Unspecified
    )
}
internal val inputFieldsPreview: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top) {
        // This callback takes two arguments, unlike the other inputs' single-argument callbacks,
        // and both are discarded here.
        OTPInputBox(
            textValue = "",
            onTextChanged = { _, _ -> }
        )

        SimpleInputText(
            textValue = "",
            textTitle = "Text Input",
            onTextChanged = {}
        )

        PasswordInputText(
            textTitle = "Ingresa tu contraseña",
            onTextChanged = {}
        )

        SearchInputText(
            textToSearch = "",
            textPlaceholder = "Busca el contacto",
            isEnabled = true,
            onTextChanged = { },
            onClickedIcon = { }
        )

        // Expansion is passed in as a fixed false with a no-op icon handler, so the dropdown state
        // never changes in this sample.
        DropdownInput(
            textTitle = "Selecciona tu nacionalidad",
            selectedValue = "",
            textPlaceholder = "Nacionalidad",
            onTextChanged = { },
            mExpanded = false,
            onClickedIcon = { }
        )

        DatePickerInput(
            textTitle = "Ingresa tu contraseña",
            onTextChanged = { }
        )

        // The currency code and a configured visual transformation are passed separately; the
        // transformation changes only what is displayed, not the value reported to onTextChanged.
        CurrencyInputText(
            textTitle = "Ingresa el monto",
            currency = "PEN",
            visualTransformation = CurrencyVisualTransformationComponent(true),
            onTextChanged = { }
        )
    }
}
