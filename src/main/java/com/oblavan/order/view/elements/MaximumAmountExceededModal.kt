/*
 * Builds the body of a warning modal shown when a maximum amount is exceeded: a warning image, a
 * title, a body text and one filled button. It adds no Column or other container of its own, so
 * the caller's layout decides how these children are stacked. The caller supplies all texts and
 * the button action, and every element turns on exposing test tags as resource ids for UI tests.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.septuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.tredecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing

import secret.ModalSpacer

/**
 * The opt-in is needed because testTagsAsResourceId is marked experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MaximumAmountExceededModal(
    title: String,
    body: String,
    buttonTitle: String,
    onButtonClick: () -> Unit
) {
    // Top gap above the warning icon.
    Spacer(modifier = Modifier.height(tredecuple_internal_spacing))
    // ContentScale.Fit keeps the drawable's aspect ratio inside the fixed square, and the content
    // description is what accessibility services read out.
    Image(
        painter = painterResource(R.drawable.warning),
        contentDescription = "Max amount warning",
        modifier = Modifier
            .size(septuple_internal_spacing)
            .semantics { testTagsAsResourceId = true },
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit
    )
    // Separates the icon from the title.
    ModalSpacer(Modifier)
    // Filling the width lets TextAlign.Center center each wrapped line, while the horizontal
    // padding keeps the text off the edges.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = triple_internal_spacing, vertical = zero_internal_spacing)
            .semantics { testTagsAsResourceId = true },
        textAlign = TextAlign.Center,
        style = montserratH4.copy(color = text_black)
    )
    Spacer(modifier = Modifier.height(triple_internal_spacing))
    // The body uses a different horizontal inset from the title.
    Text(
        text = body,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = couple_internal_spacing, vertical = zero_internal_spacing)
            .semantics { testTagsAsResourceId = true },
        textAlign = TextAlign.Center,
        style = body1.copy(color = text_black)
    )
    Spacer(modifier = Modifier.height(quadruple_internal_spacing))
    // Padding comes after the fixed height, so the button keeps its full height and is inset only
    // horizontally. Each click calls onButtonClick.
    AppButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = xxl_vertical_spacing)
            .padding(horizontal = septuplee_internal_spacing_1, vertical = zero_internal_spacing)
            .semantics { testTagsAsResourceId = true },
        text = buttonTitle,
        filled = true,
        containerColor = primary,
        onClick = { onButtonClick() }
    )
}
