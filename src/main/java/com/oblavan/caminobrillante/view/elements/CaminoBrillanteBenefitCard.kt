/*
 * Builds two Compose pieces for showing benefits: a bordered white card that lists benefits, and
 * an image clipped to a circle on a colored disc. The card keeps a remembered expanded flag and
 * trims the benefit list while the flag is false. It then hands the trimmed list, the full data
 * and the flag's state object to BenefitCardContent, which draws the card body.
 */
package com.oblavan.caminobrillante.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.oblavan.caminobrillante.models.Beneficio

import secret.BenefitCardContent

@Composable
fun BrillianteBenefitCard(
    data: List<Beneficio>,
    title: String,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // The MutableState itself is kept, not its value, so the content composable can toggle it. It
    // lasts across recompositions and starts false again when the card re-enters composition.
    val expanded = remember { mutableStateOf(false) }
    // Collapsed cards show only the first two benefits
    val list = if (expanded.value) data else data.take(2)

    // The border and the shape both use an 8 dp corner radius, so the grey outline follows the
    // card's rounded edge.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .border(1.dp, Color.Gray, RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
    ) {
        // Both the visible slice and the full data are passed. With five benefits collapsed, list
        // holds two items while data still holds five.
        BenefitCardContent(
            title = title,
            list = list,
            data = data,
            backgroundColor = backgroundColor,
            onClick = onClick,
            expanded = expanded,
        )
    }
}

@Composable
fun CircularImageWithBackground(
    imagePainter: Painter,
    backgroundColor: Color,
    size: Dp,
) {
    // Clipping before the background paints backgroundColor as a disc of the given size.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // The 3 dp padding inside a box of the same size leaves a ring of backgroundColor around
        // the image. For example, a size of 40 dp gives a 34 dp image.
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier
                .padding(3.dp)
                .size(size)
                .clip(CircleShape)
                .semantics {
                    contentDescription = ""
                },
            contentScale = ContentScale.Crop, // Fill the circular clip
        )
    }
}
