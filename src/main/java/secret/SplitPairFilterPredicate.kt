/*
 * Reports whether any of the given SplitPairFilter entries matches a pair taken from the input,
 * with the mode choosing which pair shape is expected. Each element of the set is cast to
 * SplitPairFilter as it is tested. The stored adapter takes no part in the test.
 */
package secret

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.SplitPairFilter
import java.util.function.Predicate

internal class SplitPairFilterPredicate(
    val adapter: EmbeddingAdapter,
    val splitPairFilters: Set<*>,
    val mode: Int
) : Predicate<Any> {
    // Mode 0 matches (Activity, Intent) pairs, any other mode (Activity, Activity) pairs
    override fun test(input: Any): Boolean {
        when (mode) {
            0 -> {
                // The input must be an android.util.Pair whose elements have the expected types,
                // or the casts throw ClassCastException.
                val pair = input as Pair<*, *>
                val first = pair.first as Activity
                val second = pair.second as Intent
                // An empty filter set yields false. Matching stops at the first filter that
                // accepts the pair.
                return splitPairFilters.any { (it as SplitPairFilter).matchesActivityIntentPair(first, second) }
            }
            else -> {
                val pair = input as Pair<*, *>
                val first = pair.first as Activity
                val second = pair.second as Activity
                // The same any-match rule applies here, but the second element is an Activity
                // instead of an Intent.
                return splitPairFilters.any { (it as SplitPairFilter).matchesActivityPair(first, second) }
            }
        }
    }
}
