/*
 * Holds one composable lambda that shows the localized logout menu label as text.
 */
package biz.eltara.consultoras.yiro.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import biz.eltara.consultoras.yiro.R

internal object ComposableSingletonsYiroActivity {

  /**
   * As a RowScope extension, it can only be invoked where a RowScope receiver is available.
   */
  @JvmField
  val lambda_1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.menu_logout))
  }
}
