/*
 * Sets a path component's strokeLineMiter from the given float.
 */
package secret

import androidx.compose.ui.graphics.vector.PathComponent

internal val StrokeMiterSetter: PathComponent.(Float) -> Unit = { value ->
    strokeLineMiter = value
}
