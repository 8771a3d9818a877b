/*
 * Returns the open-cart home navigation effect on every call, taking no input.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

object OpenCartEffectProvider : Function0<HomeNavEffect> {
  override fun invoke(): HomeNavEffect = HomeNavEffect.OpenCart
}
