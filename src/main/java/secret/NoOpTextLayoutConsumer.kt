/*
 * Text layout callback that ignores each layout result it receives.
 */
package secret

import androidx.compose.ui.text.TextLayoutResult

private val NoOpTextLayoutConsumer: (TextLayoutResult) -> Unit = {}
