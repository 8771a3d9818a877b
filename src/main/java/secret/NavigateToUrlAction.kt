/*
 * Deferred action that, each time it is invoked, builds a new NavigateToURL effect carrying the
 * captured URL.
 */
package secret

import com.oblavan.home.view.profile.intents.UpdateScreenNavEffect

class NavigateToUrlAction(
  private val url: String,
) : () -> UpdateScreenNavEffect.NavigateToURL {
  override fun invoke(): UpdateScreenNavEffect.NavigateToURL = UpdateScreenNavEffect.NavigateToURL(url)
}
