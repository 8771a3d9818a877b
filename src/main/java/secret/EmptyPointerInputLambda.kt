package secret

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A pointer input block that does nothing.
 */
private val EmptyPointerInputLambda: suspend PointerInputScope.() -> Unit = {}
