/*
 * Saver function that stores a VerbatimTtsAnnotation by passing its verbatim string to save.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.save

object VerbatimTtsSaver : (SaverScope, VerbatimTtsAnnotation) -> Any?  {
    override fun invoke(scope: SaverScope, annotation: VerbatimTtsAnnotation): Any? {
        return save(annotation.verbatim)
    }
}
