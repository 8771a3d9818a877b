/*
 * Renders a message as centered black text on a rounded yellow background with theme padding, and
 * sets the message as the accessibility content description with test tags exposed as resource
 * IDs.
 */
package com.oblavan.bonus.bonusespdp.view.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.yellow

/**
 * The opt-in is needed because testTagsAsResourceId, set in the semantics block, is an
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LimitedTimeAvailableTag(message: String) {
    // The background is applied before the padding, so the yellow rounded shape also fills the
    // padded area around the text.
    Text(
        text = message,
        modifier = Modifier
            .background(
                color = yellow,
                shape = RoundedCornerShape(cornerRadiusXXLarge)
            )
            .padding(
                horizontal = horizontalSpacingMedium,
                vertical = verticalSpacingSmall
            )
            .semantics { contentDescription = message; testTagsAsResourceId = true },
        color = text_black,
        textAlign = TextAlign.Center,
        style = buttonXSmall
    )
}
