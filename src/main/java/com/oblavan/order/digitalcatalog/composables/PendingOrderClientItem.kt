/*
 * Renders one client entry of pending orders: the client name beside a contact icon button, and
 * the contact way shown as a small rounded label. Tapping the icon passes the client's phone to
 * onWhatsAppClick, so the caller decides how to use it.
 */
package com.oblavan.order.digitalcatalog.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.ll_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.quarter_internal_spacing
import com.oblavan.capabilities.presentation.theme.sm_corner_radius
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.order.digitalcatalog.model.PendingOrdersByClient

@Composable
fun PendingOrderClientItem(
    client: PendingOrdersByClient,
    onWhatsAppClick: (associateInfo: String) -> Unit
) {
    // Only the name and icon sit in the Row. The second Text is emitted beside it, so its
    // placement depends on the layout the caller composes this item in.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null client name renders as an empty Text instead of being skipped.
        Text(text = client.client ?: "", style = subtitle1)
        Spacer(modifier = Modifier.width(halff_internal_spacing_2))
        IconButton(
            onClick = { onWhatsAppClick(client.phone.orEmpty()) },
            modifier = Modifier
                .size(ll_surrounding_spacing),
            content = { secret.WhatsAppContactIcon(client) }
        )
    }
    Text(
        text = client.contactWay ?: "",
        modifier = Modifier
            .padding(top = half_internal_spacing, bottom = couple_internal_spacing)
            .background(
                color = off_white,
                shape = RoundedCornerShape(sm_corner_radius)
            )
            .padding(horizontal = halff_internal_spacing_2, vertical = quarter_internal_spacing),
        style = buttonXSmall
    )
}
