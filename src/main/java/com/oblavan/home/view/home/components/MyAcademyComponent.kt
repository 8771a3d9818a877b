/*
 * Renders a tappable home-screen card in which a cropped drawable fills a rounded, full-width box
 * and an uppercase title sits over it toward the right end. The caller supplies the drawable id,
 * the title text and the click callback, and the preview shows one card below a top spacer.
 */
package com.oblavan.home.view.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.theme.line_height_h6
import com.oblavan.capabilities.presentation.theme.line_spacing_ss
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xl4_corner_radius
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.features.home.R

import java.util.Locale

import secret.AcademyCardSemantics
import secret.HomeAcademyCardSemantics
import secret.NoOpAction

/**
 * Title defaults to an empty string, which still composes an empty Text, so the card keeps its
 * layout; imageRes is resolved by painterResource during composition and so must name a drawable.
 */
@Composable
fun MyAcademyComponent(
    imageRes: Int,
    title: String = "",
    onClickAction: () -> Unit
) {
    // Padding comes before clip and clickable, so the side margins stay outside the rounded shape
    // and the touch area; clip before clickable keeps the press ripple inside the rounded corners.
    Box(
        modifier = Modifier
            .padding(horizontal = m_surrounding_spacing)
            .fillMaxWidth()
            .height(xl4_corner_radius)
            .clip(RoundedCornerShape(monuple_internal_spacing))
            .clickable { onClickAction() }
            .semantics(
                mergeDescendants = false,
                properties = HomeAcademyCardSemantics
            ),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Crop scales the picture to cover its bounds and cuts off the overflow instead of leaving
        // empty bands.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "Image",
            contentScale = ContentScale.Crop
        )
        // The Box's CenterEnd alignment places this column at the vertical middle of the right
        // edge, on top of the image.
        Column(
            modifier = Modifier.padding(monuple_large_internal_spacing_2),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(m_vertical_spacing))
            // Locale.ROOT keeps uppercasing independent of the device language, so a lowercase i
            // always becomes I. The 0.45 fraction limits the title to 45% of the width available
            // to it, so longer titles wrap, and End alignment pushes each line to the right.
            Text(
                text = title.uppercase(Locale.ROOT),
                modifier = Modifier
                    .fillMaxWidth(0.45f)
                    .semantics(
                        mergeDescendants = false,
                        properties = AcademyCardSemantics
                    ),
                color = white,
                textAlign = TextAlign.End,
                style = subtitle1.copy(
                    letterSpacing = line_spacing_ss,
                    lineHeight = line_height_h6
                )
            )
        }
    }
}


@Composable
@Preview
fun PreviewMyAcademyComponent() {
    Column(verticalArrangement = Arrangement.Top) {
        Spacer(Modifier.height(xxxl_vertical_spacing))
        // The embedded newline forces a two-line title whatever the width.
        MyAcademyComponent(R.drawable.img_my_academy, "MI\nACADEMIA", NoOpAction)
    }
}
