/*
 * Green WhatsApp icon whose content description names the client of the order.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.order.digitalcatalog.model.PendingOrdersByClient

/**
 * Icono de contacto por WhatsApp.
 */
@Composable
fun WhatsAppContactIcon(order: PendingOrdersByClient) {
    val whatsappIcon = painterResource(id = R.drawable.ic_whatsapp)
    Icon(
        painter = whatsappIcon,
        contentDescription = "Contactar por WhatsApp a " + order.client.orEmpty(),
        tint = Color.Green
    )
}
