package biz.eltara.consultoras.yiro.ui.registry.occupation

import androidx.compose.runtime.Composable

/**
 * Frame for the occupation previews: draws the given content as it is.
 */
internal object PreviewHelper {
    @Composable
    fun CompletePreview(content: @Composable () -> Unit) {
        content()
    }
}
