/*
 * Adapts three unrelated two-argument callbacks through one class. Kind chooses the branch, and
 * function, first and second are cast to whatever that branch needs. A combination that does not
 * match kind fails with a ClassCastException only when invoke runs.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

import com.bumptech.glide.integration.compose.GlideNode
import com.oblavan.clients.clients.domain.models.AnnotationModel

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path

@Suppress("UNCHECKED_CAST")
class MultiFunctionLambda(
    private val function: Function<*>,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // p1 is the draw scope, p2 the size and first the painter, and fields r and s of the
        // GlideNode in second fill the last two arguments.
        0 -> (function as (DrawScope, Painter, Size, Any?, Any?) -> Unit).invoke(
            p1 as DrawScope,
            first as Painter,
            p2 as Size,
            (second as GlideNode).r,
            (second as GlideNode).s
        )

        // Forwards the note and the flag with an AnnotationSheetLambda built over both mutable
        // states, then returns Unit whatever function returned.
        1 -> {
            val note = p1 as AnnotationModel
            val value = p2 as Boolean
            (function as (Any?, Any?, Any?) -> Any?).invoke(
                note,
                value,
                AnnotationSheetLambda(
                    value,
                    first as MutableState<*>,
                    note,
                    second as MutableState<*>
                )
            )
            Unit
        }

        else -> {
            // For a file-walk callback: a null error continues the walk, otherwise FileWalkHelper
            // decides using function and the first and second paths.
            val path = p1 as Path
            val e1 = p2 as IOException?
            if (e1 == null) FileVisitResult.CONTINUE
            else FileWalkHelper.handleDirectoryError(function as Function3<*, *, *, *>, first as Path, second as Path, path, e1)
        }
    }
}
