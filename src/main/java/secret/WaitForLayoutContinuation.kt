/*
 * run suspends until the AwaitFirstLayoutModifier sees its first layout, then returns that call's
 * result.
 */
package secret

import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier

class WaitForLayoutContinuation(val modifier: AwaitFirstLayoutModifier) {
    var `L$0`: Any? = null
    var result: Any? = null
    var label: Int = 0
    suspend fun run(): Any? = modifier.waitForFirstLayout()
}
