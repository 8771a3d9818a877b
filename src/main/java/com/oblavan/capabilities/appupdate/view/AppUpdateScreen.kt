/*
 * Draws the update screen's loaded content as one centered column: toolbar, an image, a title,
 * body text, a primary button and an underlined text link. Every label, tag and image id comes
 * from state.data. The button and the link do no work of their own. Each sends one intent through
 * the userIntent callback: UpdateApplication for the button and AlternateLinkAction for the link.
 * What happens next, such as opening the store or closing the screen, is decided wherever those
 * intents are handled. AnnotatedStringLink is the helper that draws the link.
 */
package com.oblavan.capabilities.appupdate.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.oblavan.capabilities.appupdate.intents.AppUpdateIntent
import com.oblavan.capabilities.appupdate.intents.AppUpdateViewStates
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel
import com.oblavan.capabilities.presentation.reusableComponents.appbar.BrandToolbar
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.md_theme_light_onPrimary
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.md_theme_light_primaryButton
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xl4_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.ml_vertical_spacing
import com.oblavan.capabilities.presentation.theme.text_size_body_medium
import com.oblavan.capabilities.presentation.theme.line_height_body_medium
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle

/**
 * Only LoadedData is accepted, so the caller must already hold the screen data before composing
 * this; there is no loading or empty branch inside.
 */
@Composable
fun UpdateScreen(
    state: AppUpdateViewStates.LoadedData,
    keyboardController: SoftwareKeyboardController?,
    userIntent: (event: AppUpdateIntent) -> Unit,
    viewModel: AppUpdateViewModel
) {
    val viewState = state.data
    // Filling both width and height with the onPrimary background makes the column cover the whole
    // screen, and its children are centered horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = md_theme_light_onPrimary),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        BrandToolbar()
        Spacer(
            modifier = Modifier
                .height(xxxl_vertical_spacing)
        )

        // imageId is passed straight to painterResource, so it must be a valid drawable resource
        // id. The description appends " Icon" to the tag; for example, an imageTag of "Update"
        // gives "Update Icon".
        Image(
            painter = painterResource(viewState.imageId),
            contentDescription = viewState.imageTag + " Icon",
            modifier = Modifier
                .size(xl4_surrounding_spacing),
            contentScale = ContentScale.Fit

        )

        Spacer(
            modifier = Modifier
                .height(s_vertical_spacing)
        )

        Text(
            text = viewState.screenTitleLabel,
            style = h6.copy(
                color = text_black,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .semantics {
                    // Sets the accessibility description to the same string as the visible title,
                    // so screen readers announce exactly the shown text.
                    contentDescription = viewState.screenTitleLabel
                }
                .padding(
                    horizontal = m_surrounding_spacing,
                )
        )

        Spacer(
            modifier = Modifier
                .height(xl_vertical_spacing)
        )
        Text(
            text = viewState.bodyLabel,
            style = body1.copy(
                color = text_black,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .semantics {
                    // Same as the title: the description mirrors the body text.
                    contentDescription = viewState.bodyLabel
                }
                .padding(
                    horizontal = m_surrounding_spacing
                )
        )
        Spacer(
            modifier = Modifier
                .height(xl_vertical_spacing)
        )

        // The button's height reuses xxxl_vertical_spacing, the same value as the top spacer.
        // Tapping it only sends UpdateApplication.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(xxxl_vertical_spacing)
                .padding(
                    horizontal = xl_horizontal_spacing,
                ),
            text = viewState.buttonLabel,
            testTag = viewState.buttonTag,
            containerColor = md_theme_light_primaryButton,
            contentColor = md_theme_light_onPrimary,
            onClick = { userIntent(AppUpdateIntent.UpdateApplication) }
        )

        Spacer(
            modifier = Modifier
                .height(ml_vertical_spacing)
        )

        // Color and underline are set both in this style and again by the span inside
        // AnnotatedStringLink; the span is applied over the style, so both must be changed to
        // restyle the link.
        AnnotatedStringLink(
            text = viewState.linkLabel,
            color = md_theme_light_primary,
            onClick = { userIntent(AppUpdateIntent.AlternateLinkAction) },
            style = buttonMediumUnderlineStyle.copy(
                color = md_theme_light_primary,
                fontSize = text_size_body_medium,
                textAlign = TextAlign.Center,
                lineHeight = line_height_body_medium
            ),
            modifier = Modifier
                .semantics {
                    contentDescription = viewState.linkLabel
                })

    }
}

/**
 * Builds an AnnotatedString with one span across the whole text, so every character is colored and
 * underlined. The click handler sits on the whole Text, so a tap anywhere in its bounds fires
 * onClick, not only on the letters.
 */
@Composable
fun AnnotatedStringLink(
    text: String,
    color: Color,
    style: TextStyle,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val annotatedText = buildAnnotatedString {
        append(text)
        // The range 0 to text.length covers the full string; for an empty label the range is 0 to
        // 0, and no text is styled.
        addStyle(
            style = SpanStyle(
                color = color,
                textDecoration = TextDecoration.Underline
            ),
            start = 0,
            end = text.length
        )
    }
    // clickable is chained after the caller's modifier, so the caller's semantics stay in place
    // and the click is added on top of them.
    Text(
        text = annotatedText,
        modifier = modifier.clickable { onClick() },
        style = style
    )
}
