/*
 * Returns a lambda that yields an OpenWhatsAppChat navigation effect for phoneNumber.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersNavEffect

internal fun OpenWhatsAppChatLambda(
    phoneNumber: String
): () -> PendingOrdersNavEffect = { PendingOrdersNavEffect.OpenWhatsAppChat(phoneNumber) }
