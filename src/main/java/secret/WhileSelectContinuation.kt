/*
 * run repeats select with the given builder while the chosen clause yields true and stops on the
 * first false.
 */
package secret

import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.whileSelect

class WhileSelectContinuation(val block: SelectBuilder<Boolean>.() -> Unit) {
    var result: Any? = null
    var label: Int = 0
    suspend fun run() = whileSelect(block)
}
