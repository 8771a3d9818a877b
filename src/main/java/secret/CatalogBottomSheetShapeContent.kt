/*
 * Composable slot that reads the bottom sheet's hidden shape from BottomSheetDefaults in the given
 * composer and returns Unit; the Int argument is only cast.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object CatalogBottomSheetShapeContent : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        var composer = p1 as Composer
        p2 as Int
        BottomSheetDefaults.getHiddenShape(composer, 6)
        return Unit
    }
}
