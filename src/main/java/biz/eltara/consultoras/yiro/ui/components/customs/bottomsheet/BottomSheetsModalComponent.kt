/*
 * Reusable bottom-sheet bodies for Compose: an informative message, an error banner, a
 * terms-and-conditions view with a close bar, a one-button message, an accept/cancel confirmation
 * and a one-field edit form. Most of them draw a Surface whose height is IntrinsicSize.Min over a
 * padded, centered Column, so the sheet is only as tall as its content. None of them holds its own
 * state. Text, flags and errors come in as parameters, and user actions go back out through
 * callbacks. Analytics are handed to the caller as an AnalyticsEvent.Builder through sendEvent,
 * and the caller decides how to send them.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.InputType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.LoaderBottomSheetComponent
import biz.eltara.consultoras.yiro.ui.components.SimpleInputText
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextErrorMessage
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TwinButtons
import biz.eltara.consultoras.yiro.ui.components.error_red
import biz.eltara.consultoras.yiro.ui.components.error_red_background
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_50
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800
import biz.eltara.consultoras.yiro.ui.components.styleBody3
import biz.eltara.consultoras.yiro.ui.terms.TermsComponent
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Shows a centered title and an optional centered body. With the default empty body, only the
 * title is shown.
 */
@Composable
fun InformativeModalBottomSheet(
    modalTitle: String = "",
    modalBodyText: String = ""
){
    Surface(
        modifier = Modifier.height(IntrinsicSize.Min),
        color = fuchsiaBlue_50
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 36.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextSubtitle1(text = modalTitle, textAlign = TextAlign.Center)
            // Skipping an empty body also drops its 12dp top padding, so a title-only sheet has no
            // empty gap.
            if (modalBodyText.isNotEmpty()) {
                TextBody2(modifier = Modifier.padding(top = 12.dp), text = modalBodyText, textAlign = TextAlign.Center)
            }
        }
    }
}

@Composable
fun InformativeErrorModalBottomSheet(
    exception: YiroException,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
){
    // Keyed on the exception, so the error event is sent once per exception and not on
    // recomposition.
    val errorMessage = stringResource(id = exception.resMessage)
    LaunchedEffect(key1 = exception) {
        // The message is resolved during composition, above the effect, because stringResource is
        // composable and cannot be called inside the coroutine. A message "Network error" is sent
        // as "error::Network error".
        sendEvent(
            AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.MESSAGE)
            .setSelectedContent("error::$errorMessage")
        )
    }
    Surface(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .border(
            1.dp,
            error_red,
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        ),
        color = error_red_background
    ) {

        Row(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        ) {
            // The error icon is drawn at 20dp with the same red tint as the border.
            Icon(
                painter = painterResource(R.drawable.ic_error_input_yiro_sdk),
                contentDescription = "error",
                modifier = Modifier.size(20.dp), tint = error_red
            )
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // Both the title and the message come from resource ids on the exception, so any
                // YiroException carries its own wording.
                TextSubtitle1(text = stringResource(id = exception.resTitle))
                TextBody2(
                    modifier = Modifier.padding(top = 12.dp),
                    text = stringResource(id = exception.resMessage))
            }
        }

    }
}

@Composable
fun ModalTermsConditions(
    termsUrl: String,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onClickClose: () -> Unit
){
    // With Unit as the key, the effect runs only when this composable enters composition, so
    // VIEW_POPUP is logged once per showing and not on recomposition.
    LaunchedEffect(key1 = Unit) {
        sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.VIEW_POPUP)
                .setContentType(ContentTypeEvent.MODAL)
        )
    }
    // The label is resolved once so that the visible text and the analytics selected content are
    // the same string.
    val closeButton = stringResource(id = R.string.title_close)
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .background(fuchsiaBlue_200)
                .clickable {
                    // The whole bar is the click target, not only the icon. The close callback
                    // runs first and the analytics event is sent right after it in the same click.
                    onClickClose()
                    sendEvent(
                        AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON_MODAL)
                            .setSelectedContent(closeButton)
                    )
                }
                .fillMaxWidth()
                .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = closeButton,
                color = fuchsiaBlue_800,
                style = styleBody3
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_close_primary_yiro_sdk),
                contentDescription = "close",
                modifier = Modifier.padding(10.dp),
                tint = Color.Unspecified)
        }

        // The terms content for termsUrl fills the space below the close bar.
        TermsComponent(mUrl = termsUrl)
    }
}

/**
 * Shows a title, an optional body with a choosable alignment, an optional error and one button,
 * with an optional loader.
 */
@Composable
fun ModalInformativeButtonContent(
    modalTitle: String,
    modalBodyText: String = "",
    bodyAlign: TextAlign = TextAlign.Start,
    modalButtonTitle: String,
    isLoading: Boolean = false,
    exception: YiroException? = null,
    onClick: (String) -> Unit
){

    Surface(
        modifier = Modifier.height(IntrinsicSize.Min),
        color = fuchsiaBlue_50
    ) {
        // The loader is emitted inside the Surface before the Column, so both occupy the same area
        // and the Column, emitted later, is drawn over it. The content stays visible while
        // loading.
        if (isLoading) LoaderBottomSheetComponent()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 36.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextSubtitle1(text = modalTitle, textAlign = TextAlign.Center)
            if (modalBodyText.isNotEmpty()) {
                TextBody2(modifier = Modifier.padding(top = 12.dp), text = modalBodyText, textAlign = bodyAlign)
            }
            // The error text appears only when an exception is passed, 24dp below the text above
            // it.
            exception?.let {
                TextErrorMessage(
                    modifier = Modifier.padding(top = 24.dp),
                    exception = it
                )
            }
            FilledButton(
                modifier = Modifier.padding(top = 12.dp),
                buttonText = modalButtonTitle
            ) {
                // The button's own title is passed to onClick, so a caller sharing one handler can
                // tell which modal fired it.
                onClick(modalButtonTitle)
            }
        }
    }

}

@Composable
fun ModalConfirmationButtonContent(
    modalTitle: String,
    modalBodyText: String = "",
    acceptOnClick: (String) -> Unit,
    cancelOnClick: (String) -> Unit
){

    Surface(
        modifier = Modifier.height(IntrinsicSize.Min),
        color = fuchsiaBlue_50
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 36.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextSubtitle1(text = modalTitle, textAlign = TextAlign.Center)
            if (modalBodyText.isNotEmpty()) {
                TextBody2(modifier = Modifier.padding(top = 12.dp), text = modalBodyText, textAlign = TextAlign.Center)
            }

            // The button labels are given as resource ids. Each callback forwards the String that
            // TwinButtons supplies, and both buttons are always enabled.
            TwinButtons(
                modifier = Modifier.padding(top = 24.dp),
                leftButtonName = R.string.button_cancel_yiro_sdk,
                rightButtonName = R.string.button_accept_yiro_sdk,
                onClickPrevious = {
                    cancelOnClick(it)
                },
                onClickNext = {
                    acceptOnClick(it)
                },
                isPreviousEnabled = true,
                isNextEnabled = true
            )
        }
    }

}

/**
 * Shows a title and a single validated input with a save button. The caller owns the text, the
 * pattern and the error message.
 */
@Composable
fun ModalEditContent(
    modalTitle: String,
    modalSubtitle: String,
    consultantData: String,
    regexValidation: String,
    errorMessage: String = "",
    inputType: InputType,
    onTextChanged: (String) -> Unit,
    onClick: (String) -> Unit
) {
    // The when is exhaustive over InputType, so a new enum value will not compile until it is
    // mapped to a keyboard type here.
    val keyboardInputType = when (inputType) {
        InputType.TEXT -> KeyboardType.Text
        InputType.NUMBER -> KeyboardType.Number
        InputType.MAIL -> KeyboardType.Email
    }
    // The controller can be null, and hiding the keyboard is then skipped through the safe call
    // below.
    val keyboardController = LocalSoftwareKeyboardController.current
    Surface(
        modifier = Modifier.height(IntrinsicSize.Min),
        color = fuchsiaBlue_50
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 36.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(modifier = Modifier.align(Alignment.CenterHorizontally), text = modalTitle)
            SimpleInputText(
                modifier = Modifier.padding(top = 12.dp),
                textValue = consultantData,
                textTitle = modalSubtitle,
                isValid = Regex(regexValidation).matches(consultantData),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardInputType
                ),
                errorMessage = errorMessage,
                onTextChanged = onTextChanged
            )
            FilledButton(
                modifier = Modifier.padding(top = 24.dp),
                buttonText = stringResource(R.string.button_save_yiro_sdk)
            ) {
                // onClick gets whatever String FilledButton passes. The keyboard is hidden only
                // after the caller's handler returns.
                onClick(it)
                keyboardController?.hide()
            }
        }
    }
}

//region Previews
@Preview
@Composable
fun ButtonsPreview() {
    // The theme has no content, so this preview renders an empty area.
    IndigoTheme {

    }
}

@Preview
@Composable
fun ModalConfirmationButtonContentPreview() {
    IndigoTheme {
        // Only the title is set, so the body is hidden and this preview shows the title with the
        // cancel and accept buttons.
        ModalConfirmationButtonContent(
            modalTitle = "Title",
            acceptOnClick = {},
            cancelOnClick = {}
        )
    }
}

//endregion
