package secret

import androidx.compose.ui.tooling.ViewInfo

/**
 * Acepta todos los ViewInfo sin filtrar
 */
object AlwaysAcceptViewInfo : (ViewInfo) -> Boolean {
    /**
     * Returns true for any input, so a filter using it keeps everything.
     */
    override fun invoke(viewInfo: ViewInfo) = true
}
