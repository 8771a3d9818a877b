/*
 * Returns the same OpenCart navigation effect object on every call.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

internal object OpenCartNavLambda : () -> HomeNavEffect.OpenCart {
  override fun invoke(): HomeNavEffect.OpenCart = HomeNavEffect.OpenCart
}
