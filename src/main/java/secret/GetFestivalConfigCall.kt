/*
 * When invoked, passes the GetFestivalConfig search intent to the supplied handler callback.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent

class GetFestivalConfigCall(val intentHandler: (SearchLandingIntent) -> Unit) {
    suspend operator fun invoke() {
        return intentHandler(com.oblavan.home.search.intent.SearchLandingIntent.GetFestivalConfig)
    }
}
