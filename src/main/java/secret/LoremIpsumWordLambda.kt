/*
 * Each call returns the entry of a at counter modulo itemCount and advances the shared counter.
 * The words cycle through the first itemCount entries.
 */
package secret

import androidx.compose.ui.tooling.preview.datasource.a
import kotlin.jvm.internal.Ref

class LoremIpsumWordLambda(
    private val counter: Ref.IntRef,
    private val itemCount: Int
) : () -> String {
    override fun invoke(): String {
        return a[counter.element++ % itemCount]
    }
}
