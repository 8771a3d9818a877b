/*
 * Suspending wrapper that dispatches the GetDebtData home intent once.
 */
package secret

import com.oblavan.home.intent.HomeIntent

suspend fun getDebtDataLambda(onIntent: (HomeIntent) -> Unit) {
    onIntent.invoke(HomeIntent.GetDebtData)
}
