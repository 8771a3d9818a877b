/*
 * Holds one composable lambda that draws MainGraphScreen with a fresh MenuState and fixed callback
 * objects.
 */
package biz.eltara.consultoras.yiro.ui

import androidx.compose.runtime.Composable

import biz.eltara.consultoras.yiro.model.state.MenuState

internal object ComposableSingletonsMainGraphScreen {

  @JvmField
  val lambda_1: @Composable () -> Unit = {
    MainGraphScreen(
      menuState = MenuState(),
      navigateSectionBox = MainGraphScreenNoOp1,
      content = MainGraphScreenContent,
      onRequestLogout = MainGraphScreenNoOp2,
      sendEvent = MainGraphScreenConfigure,
      setTopBarTitle = MainGraphScreenOnString,
      onBackPressed = MainGraphScreenNoOp3,
      navigateSetting = MainGraphScreenNoOp4
    )
  }
}
