package secret

import android.view.WindowMetrics
import androidx.window.embedding.SplitRule
import java.util.function.Predicate

internal class SplitRuleMetricsPredicate(private val splitRule: SplitRule) : Predicate<WindowMetrics> {
    override fun test(it: WindowMetrics): Boolean {
        return splitRule.checkParentMetrics(it)
    }
}
