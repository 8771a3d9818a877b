/*
 * Builds a full-screen Compose error layout from an ErrorContentScreen, which supplies resource
 * ids that are resolved while composing. The column stacks an image, a title, an optional
 * subtitle, a message, an underlined tappable text and an optional white button, all centred on a
 * gradient background. The text tap always goes to onTextOptionPressed, while onButtonPressed only
 * matters when the content defines textButton.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.errors

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.FilledWhiteButton
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

@Composable
fun ErrorScreen(
    errorContent: ErrorContentScreen,
    onTextOptionPressed: () -> Unit,
    onButtonPressed: (() -> Unit)? = null
) {
    // paint comes before padding, so the gradient covers the whole screen, including the 20dp
    // inset, and FillBounds stretches it without keeping its aspect ratio.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(id = R.drawable.bg_purple_gradient_yiro_sdk),
                contentScale = ContentScale.FillBounds
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip the image, and FillBounds
        // stretches it to exactly 195 by 164 dp.
        Image(
            painter = painterResource(id = errorContent.image),
            contentDescription = null,
            modifier = Modifier.size(195.dp, 164.dp),
            contentScale = ContentScale.FillBounds
        )
        TextH6(
            modifier = Modifier.padding(top = 44.dp),
            text = stringResource(id = errorContent.title),
            textAlign = TextAlign.Center,
            color = Color.White
        )
        // A null subtitle emits nothing, so the message sits directly under the title.
        errorContent.subtitle?.let {
            TextSubtitle2(
                modifier = Modifier.padding(),
                text = stringResource(id = it),
                textAlign = TextAlign.Center,
                color = Color.White
            )
        }
        TextBody2(
            modifier = Modifier.padding(top = 10.dp, bottom = 40.dp),
            text = stringResource(id = errorContent.message),
            textAlign = TextAlign.Center,
            color = Color.White
        )
        // clickable comes after padding, so the 24dp bottom gap is not part of the tappable area.
        TextSubtitle1(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .clickable {
                    onTextOptionPressed.invoke()
                },
            text = stringResource(id = errorContent.userOptionText),
            textAlign = TextAlign.Center,
            color = Color.White,
            textDecoration = TextDecoration.Underline
        )
        // The button appears only when textButton is non-null; if onButtonPressed was left null,
        // tapping it does nothing.
        errorContent.textButton?.let {
            FilledWhiteButton(
                modifier = Modifier.padding(bottom = 20.dp),
                buttonText = stringResource(id = it),
                onClick = { onButtonPressed?.invoke() }
            )
        }
    }

}

/**
 * The preview passes no onButtonPressed, so the button shown for FailTechnicalError, if any, has
 * no effect there.
 */
@Preview(showSystemUi = true)
@Composable
fun ErrorScreenPreview() {
    IndigoTheme() {
        ErrorScreen(
            errorContent = ErrorContentScreen.FailTechnicalError,
            onTextOptionPressed = {}
        )
    }
}
