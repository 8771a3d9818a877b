/*
 * A full-screen loading view. A gradient image is stretched over the whole screen, behind a
 * centered column that holds the green logo. When hasTitle is true, the column also shows a white,
 * centered heading read from the loaderText string resource. LoaderPreview renders the screen with
 * its default arguments inside IndigoTheme.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.fullscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

@Composable
fun LoaderPreview() {
    IndigoTheme {
        // With the defaults, hasTitle is false, so this preview shows only the background and the
        // logo.
        LoaderScreen()
    }
}

@Composable
fun LoaderScreen(
    hasTitle: Boolean = false,
    loaderText: Int = R.string.biometric_validation_loader_progress_title
) {
    // ContentScale.FillBounds stretches the gradient to the box's full size and ignores the
    // drawable's aspect ratio.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(id = R.drawable.ic_gradient_loader_background_yiro_sdk),
                contentScale = ContentScale.FillBounds
            )
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified keeps the drawable's own colors, where a default tint would
            // recolor the logo. The empty contentDescription gives it no spoken label.
            Icon(
                painter = painterResource(id = R.drawable.ic_yiro_logo_green_yiro_sdk),
                contentDescription = "",
                tint = Color.Unspecified
            )

            // The heading is skipped by default. When it is shown, its start and end padding
            // differ, so the text is not exactly centered in the screen.
            if (hasTitle){
                TextH6(
                    modifier = Modifier
                        .padding(start = 64.dp, end = 46.dp, top = 24.dp),
                    text = stringResource(loaderText),
                    color = white,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
