/*
 * Maps an analytics section to its value property, for use as a selector.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections

object AnalyticsValueLambda : (AnalyticsSections) -> Any? {
   override fun invoke(section: AnalyticsSections): Any? {
      return section.value
   }
}
