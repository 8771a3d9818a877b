/*
 * No-op pointer icon callback that discards each icon it receives.
 */
package secret

import androidx.compose.ui.input.pointer.PointerIcon

private val EmptyPointerIconCallback: (PointerIcon) -> Unit = {}
