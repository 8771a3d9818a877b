/*
 * Maps an AnalyticsSections value to its value property, typed only as Any.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections

object AnalyticsSectionValue : Function1<AnalyticsSections, Any> {
    override fun invoke(sections: AnalyticsSections) = sections.value
}
