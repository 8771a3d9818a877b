/*
 * No-op callback for form intents that ignores every intent it gets.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileFormIntent

private val EmptyAgileFormIntentCallback: (AgileFormIntent) -> Unit = {}
