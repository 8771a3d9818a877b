/*
 * Supplier that always returns the navigation effect for opening the notification screen.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingNavEffect

public object OpenNotificationScreenProvider : Function0<SearchLandingNavEffect> {
  public override operator fun invoke(): SearchLandingNavEffect =
      SearchLandingNavEffect.OpenNotificationScreen
}
