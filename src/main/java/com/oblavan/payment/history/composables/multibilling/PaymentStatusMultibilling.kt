/*
 * Draws a status banner: a full-width row with rounded corners, filled with the caller's
 * background color, with an icon from a drawable resource and a message, both centered vertically.
 * All content comes from the parameters, so the composable keeps no state and has no callbacks.
 */
package com.oblavan.payment.history.composables.multibilling

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PaymentStatusMultibilling(
    @DrawableRes icon: Int,
    background: Color,
    message: String
) {
    // background comes before padding, so the color and rounded shape cover the padded area too;
    // if the order were swapped, the padding would stay uncolored.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = background,
                shape = RoundedCornerShape(monuple_internal_spacing)
            )
            .padding(monuple_internal_spacing_2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two paddings stack: a half spacing on every side plus another half spacing at the
        // end, which widens the gap before the text; size comes after them, so the icon itself is
        // drawn at couple_large_internal_spacing inside that padding.
        Icon(
            modifier = Modifier
                .padding(half_internal_spacing)
                .padding(end = half_internal_spacing)
                .size(couple_large_internal_spacing)
                .semantics {
                    testTagsAsResourceId = true
                },
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = Color.Unspecified
        )

        // Further lines would stack below the message, aligned to the top.
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                modifier = Modifier
                    .semantics {
                        testTagsAsResourceId = true
                    },
                text = message,
                style = body2
            )
        }

    }
}
