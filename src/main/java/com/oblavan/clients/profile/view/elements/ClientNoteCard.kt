/*
 * Draws one note as a bordered card whose look follows two inputs from the caller: the long-press
 * flag shades it, and the delete state fades it. This card only reads the MutableState, so whoever
 * owns it sets and clears it. Reading its value during composition makes the card redraw when it
 * changes.
 */
package com.oblavan.clients.profile.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_black_10_percent
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.clients.clients.domain.models.AnnotationModel

/**
 * One note of the client's notes tab: its date above its text. While the note is long-pressed
 * (the delete button shows beside it) the card is shaded; once its delete was tapped it is drawn
 * faded until the list reloads without it.
 */
@Composable
fun ClientNoteCard(
    annotationModel: AnnotationModel,
    isDeleteSuccessful: MutableState<Boolean>,
    longPressClicked: Boolean
) {
    // The modifier order matters. The outer vertical padding keeps the gap between cards unshaded,
    // then alpha fades the background, border and text together. The last padding insets the text
    // inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .alpha(if (isDeleteSuccessful.value) 0.4f else 1f)
            .background(
                color = if (longPressClicked) text_black_10_percent else white,
                shape = RoundedCornerShape(8.dp)
            )
            .border(width = 1.dp, color = light_gray, shape = RoundedCornerShape(8.dp))
            .padding(horizontalSpacingMedium)
    ) {
        // A null date or description shows as empty text, so the card keeps its two-line layout.
        Text(
            text = annotationModel.fecha.orEmpty(),
            style = body3,
            color = text_light_grey
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = annotationModel.descripcion.orEmpty(),
            style = subtitle2,
            color = text_black
        )
    }
}
