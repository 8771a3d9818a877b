/*
 * A predicate whose test depends on type. With 0 it asks whether any ActivityFilter in the target
 * set matches an Activity, and with 1 whether any matches an Intent. Any other value compares a
 * Label's value with field b of a Format.Builder target.
 */
package secret

import android.app.Activity
import android.content.Intent
import androidx.media3.common.Format
import androidx.media3.common.Label
import androidx.window.embedding.ActivityFilter
import java.util.function.Predicate

class FilterMatcher(
    private val target: Any,
    private val type: Int
) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        // The casts are unchecked, so a target or argument of the wrong kind for the chosen type
        // throws ClassCastException when test runs.
        when (type) {
            0 -> {
                return (target as Set<ActivityFilter>).any { filter: ActivityFilter -> filter.matchesActivity(t as Activity) }
            }
            1 -> {
                return (target as Set<ActivityFilter>).any { filter: ActivityFilter -> filter.matchesIntent(t as Intent) }
            }
            else -> {
                return (t as Label).value == (target as Format.Builder).b
            }
        }
    }
}
