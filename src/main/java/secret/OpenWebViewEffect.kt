/*
 * Maps a NavigateToWebView intent to an OpenWebView effect carrying its url; any other intent type
 * makes the cast throw ClassCastException.
 */
package secret

import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsNavEffect

class OpenWebViewEffect(
  val intent: TermsAndConditionsIntent,
) : () -> TermsAndConditionsNavEffect {
  override fun invoke(): TermsAndConditionsNavEffect =
    TermsAndConditionsNavEffect.OpenWebView((intent as TermsAndConditionsIntent.NavigateToWebView).url)
}
