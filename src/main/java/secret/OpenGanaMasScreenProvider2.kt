/*
 * Supplier that returns HomeNavEffect.OpenGanaMasScreen on every call.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

object OpenGanaMasScreenProvider2 : () -> Any {
    override fun invoke() = HomeNavEffect.OpenGanaMasScreen
}
