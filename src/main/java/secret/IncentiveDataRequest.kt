/*
 * Each call to request sends GetIncentiveData through the supplied callback.
 */
package secret

import com.oblavan.home.intent.HomeIntent

internal class IncentiveDataRequest(private val onIntent: (HomeIntent) -> Unit) {
    fun request() {
        onIntent(HomeIntent.GetIncentiveData)
    }
}
