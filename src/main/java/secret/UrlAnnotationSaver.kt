/*
 * Saves a UrlAnnotation by keeping only its url through Compose's internal save helper and ignores
 * the scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.save

/**
 * UrlAnnotation is experimental text API, so this opt-in is required.
 */
@OptIn(ExperimentalTextApi::class)
object UrlAnnotationSaver : (SaverScope, UrlAnnotation) -> Any? {
    override fun invoke(scope: SaverScope, annotation: UrlAnnotation): Any? = save(annotation.url)
}
