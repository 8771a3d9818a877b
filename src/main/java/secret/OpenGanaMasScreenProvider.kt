/*
 * Supplies the OpenGanaMasScreen navigation effect as a no-argument function object.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

internal object OpenGanaMasScreenProvider : () -> HomeNavEffect {
    override fun invoke() = HomeNavEffect.OpenGanaMasScreen
}
