/*
 * Forwards each received step to callback as AppWalkthroughAnalytics incremented by one: 0 becomes
 * step 1.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainIntent

private fun WalkthroughAnalyticsMapper(
    callback: (MainIntent.AppWalkthroughAnalytics) -> Unit,
): (Int) -> Unit = { step ->
    callback.invoke(
        MainIntent.AppWalkthroughAnalytics(
            step = step + 1,
        ),
    )
}
