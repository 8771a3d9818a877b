/*
 * Sends the search landing no-result analytics intent through the caller's handler, once per call.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent

suspend fun SearchLandingNoResultCoroutine(onSearchLandingIntent: (SearchLandingIntent) -> Unit) {
    onSearchLandingIntent(SearchLandingIntent.SLPNoResultAnalytics)
}
