/*
 * Requests debt data by passing the GetDebtData intent to the supplied callback.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class DebtDataRequestLambda(
    private val onIntent: (HomeIntent) -> Unit
) {
    suspend operator fun invoke() {
        onIntent.invoke(HomeIntent.GetDebtData)
    }
}
