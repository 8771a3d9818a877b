package secret

import com.oblavan.capabilities.analytics.AnalyticsSections

/** Tells whether an analytics section is an AnalyticsSections.Component. */
internal object IsComponentPredicate : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        // Null and any other type yield false rather than throwing.
        val component = p1 as? AnalyticsSections.Component
        return component != null
    }
}
