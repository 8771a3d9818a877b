/*
 * Takes a composable ColumnScope block but never calls it, so nothing from it is drawn.
 */
package biz.eltara.consultoras.yiro.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object MainGraphScreenContent : (@Composable ColumnScope.() -> Unit) -> Unit {
    override fun invoke(p1: @Composable ColumnScope.() -> Unit) {
    }
}
