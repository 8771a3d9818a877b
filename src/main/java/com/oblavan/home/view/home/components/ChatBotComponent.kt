/*
 * Renders a centred chatbot prompt: an image stacked above a welcome message inside a full-width
 * padded column. Both the image and the text call the same onClickAction when tapped. A preview
 * composable shows the prompt below a top spacer, with sample text and a click that does nothing.
 */
package com.oblavan.home.view.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing_l
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.features.home.R

@Composable
fun ChatBotComponent(imageRes: Int, welcomeMsg: String, onClickAction: () -> Unit) {

    // Children sit 10.dp apart and the group is centred on both axes; because of fillMaxWidth,
    // horizontal centring is measured across the whole available width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(m_surrounding_spacing),
        verticalArrangement = Arrangement.spacedBy(
            space = 10.dp,
            alignment =
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The height comes from the theme spacing, and ContentScale.FillHeight scales the drawable
        // to that height while keeping its aspect ratio, so the width follows the image.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "ChatBot Image",
            modifier = Modifier
                .height(duodecuple_internal_spacing_l)
                .clickable(
                    onClick = onClickAction,
                ),
            contentScale = ContentScale.FillHeight,
        )

        // The text shares the image's click handler, so tapping either one runs onClickAction;
        // semantics(false) with an empty block does not merge descendants and adds no properties.
        Text(
            text = welcomeMsg,
            style = buttonMediumStyle.copy(
                color = text_black,
            ),
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .clickable(
                    onClick = onClickAction,
                )
                .semantics(false) {
                },
        )
    }
}

/**
 * Preview only, with a fixed sample message and an empty click lambda.
 */
@Preview
@Composable
fun PreviewChatBotComponent() {
    Column(verticalArrangement = Arrangement.Top) {
        // Pushes the component down by the theme's largest vertical spacing so the preview shows
        // it offset from the top edge.
        Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
        ChatBotComponent(
            R.drawable.img_chatbot,
            "👋 Hola, ¿Necesitas ayuda?",
            {},
        )
    }
}
