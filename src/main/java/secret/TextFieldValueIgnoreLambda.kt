/*
 * A TextFieldValue callback that ignores its argument and does nothing.
 */
package secret

import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValueIgnoreLambda : (TextFieldValue) -> Unit = {}
