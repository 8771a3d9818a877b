/*
 * No-op callback that ignores each text layout result passed in.
 */
package secret

import androidx.compose.ui.text.TextLayoutResult

private val EmptyTextLayoutResultCallback: (TextLayoutResult) -> Unit = {}
