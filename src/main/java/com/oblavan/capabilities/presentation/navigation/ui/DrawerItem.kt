/*
 * Renders one full-width, tappable drawer row: an optional leading icon, a text label, a flexible
 * gap and an optional trailing icon. The caller supplies the click action and drawable resource
 * ids. The row is marked as a button for accessibility, and a separate content label can replace
 * the spoken text.
 */
package com.oblavan.capabilities.presentation.navigation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.oblavan.capabilities.presentation.theme.l_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing

@Composable
fun DrawerItem(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    startIcon: Int? = null,
    endIcon: Int? = null,
    contentLabel: String? = null
) {
    // Padding comes after clickable, so the top spacing is inside the tappable area. When enabled
    // is false, the row still draws but ignores taps.
    Row(modifier = modifier
        .fillMaxWidth()
        .clickable(enabled) { onClick() }
        .semantics { role = Role.Button }
        .padding(top = sl_vertical_spacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // A null startIcon skips the image, so the label then starts at the row's left edge.
        startIcon?.let {
            Image(painter = painterResource(startIcon), contentDescription = "",
                modifier = Modifier.size(l_surrounding_spacing),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        }
        Text(
            modifier = Modifier.semantics { contentDescription = contentLabel ?: label },
            text = label, style = montserratH6, overflow = TextOverflow.Visible,
        )
        // The weighted spacer takes all leftover width, which pushes endIcon to the far right
        // however short the label is.
        Spacer(Modifier.weight(1f))
        endIcon?.let {
            Image(painter = painterResource(endIcon), contentDescription ="",
                modifier = Modifier.size(l_surrounding_spacing),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        }
    }
}
