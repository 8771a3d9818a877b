/*
 * Sends the intent requesting product carousel data to the callback.
 */
package secret

import com.oblavan.home.intent.HomeIntent

internal suspend fun emitProductCarouselData(callback: (HomeIntent) -> Unit) {
    callback(HomeIntent.GetProductCarouselData)
}
