/*
 * Function object mapping a Compose tooling ViewInfo to its source line number.
 */
package secret

import androidx.compose.ui.tooling.ViewInfo

object ViewInfoLineNumberGetter : (ViewInfo) -> Int {
    override fun invoke(info: ViewInfo): Int = info.lineNumber
}
