/*
 * Creates a new WhatsApp navigation effect carrying the stored number each time it is called.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

private class WhatsappNavLambda(private val whatsappNumber: String) : () -> HomeNavEffect.NavigateToWhatsapp {
  override fun invoke(): HomeNavEffect.NavigateToWhatsapp {
    return HomeNavEffect.NavigateToWhatsapp(whatsappNumber)
  }
}
