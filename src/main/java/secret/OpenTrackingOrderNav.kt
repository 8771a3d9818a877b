/*
 * Holds a lambda that yields the open-tracking-order navigation effect.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

val openTrackingOrderNav: () -> Any = { HomeNavEffect.OpenTrackingOrderScreen }
