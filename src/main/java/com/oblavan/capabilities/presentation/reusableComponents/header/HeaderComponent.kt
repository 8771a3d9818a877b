/*
 * Draws a one-row screen header with a back button at the start and a centred title after it.
 * HeaderComponent keeps no state. It takes the title text and a callback, and the back button
 * calls that callback on each click. The preview places the header in a padded Surface with a
 * fixed title and an empty callback.
 */
package com.oblavan.capabilities.presentation.reusableComponents.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.reusableComponents.button.BackButton
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing_0
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge

@Composable
fun HeaderComponent(title : String, onBackButtonClick : () -> Unit) {
    // The row has a fixed height and different start and end padding. Its children are centred
    // vertically inside that height.
    Row (
        Modifier
            .padding(
                start = horizontalSpacingMedium,
                end = horizontalSpacingLarge
            )
            .fillMaxWidth()
            .height(quadruple_internal_spacing_0),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clicks only call the caller's onBackButtonClick, so any navigation is left to the
        // caller.
        BackButton(color = light_gray, onClick = {
            onBackButtonClick()
        }, modifier = Modifier.semantics { })
        Spacer(modifier = Modifier.width(horizontalSpacingXSmall))
        // weight(1f) gives the title all the width left over after the back button and both
        // spacers. TextAlign.Center then centres the text inside that slot, not across the whole
        // row.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .semantics { },
            style = montserratH6,
            textAlign = TextAlign.Center
        )
        // This trailing spacer keeps the title slot back from the end edge. It mirrors the back
        // button and the spacer on the start side.
        Spacer(modifier = Modifier.width(verticalSpacingXXXLarge))
    }
}

@Preview
@Composable
fun HeaderComponentPreview() {
    // Surface gives the preview a themed background. Column padding keeps the header off the
    // preview edges.
    Surface {
        Column(
            Modifier.padding(quadruple_internal_spacing_0)
        ) {
            HeaderComponent("Title", onBackButtonClick = {})
        }
    }
}
