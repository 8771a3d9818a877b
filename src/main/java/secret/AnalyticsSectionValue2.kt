/*
 * Maps an AnalyticsSections entry to its value, returned as nullable Any.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections

object AnalyticsSectionValue2 : (AnalyticsSections) -> Any? {
    override fun invoke(it: AnalyticsSections): Any? = it.value
}
