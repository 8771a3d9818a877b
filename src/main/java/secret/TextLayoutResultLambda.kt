/*
 * A text layout callback that accepts a layout result and does nothing with it.
 */
package secret

import androidx.compose.ui.text.TextLayoutResult

/** 忽略文本布局结果（空操作）。 */
internal object TextLayoutResultLambda {
    operator fun invoke(result: TextLayoutResult) {
    }
}
