/*
 * Lambda that only returns the OpenGanaScreen navigation effect, not dispatching it.
 */
package secret

import com.oblavan.order.intents.OrderNavEffect

val openGanaScreenAction = { OrderNavEffect.OpenGanaScreen }
