/*
 * A saver function that stores a value unchanged and ignores the saver scope.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope

object SaverPassThrough : (SaverScope, Any?) -> Any? {
    override fun invoke(saverScope: SaverScope, value: Any?): Any? {
        return value
    }
}
