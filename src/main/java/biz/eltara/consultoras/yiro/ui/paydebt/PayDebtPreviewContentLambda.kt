package biz.eltara.consultoras.yiro.ui.paydebt

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * A preview lambda implementation for the content lambda in PayDebtScreen.
 * This lambda is designed to be used in previews and does not perform any actual actions.
 */
object PayDebtPreviewContentLambda : (@Composable ColumnScope.() -> Unit) -> Unit {

    /**
     * Invokes the lambda with the provided content.
     * This implementation does nothing, as it's used in previews.
     *
     * @param content The composable content to be invoked with the ColumnScope.
     */
    override fun invoke(content: @Composable ColumnScope.() -> Unit) {}
}
