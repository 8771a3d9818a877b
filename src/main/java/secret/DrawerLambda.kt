/*
 * Holds every argument of a Material drawer call and, when invoked as composable content, forwards
 * them positionally to one of two drawer composables. drawerState is typed Any so one class can
 * carry either state type. mode picks both the branch and the cast, so the two must agree.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalDrawer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Draws a BottomDrawer (mode 0) or a ModalDrawer (any other mode) with the captured arguments.
@OptIn(ExperimentalMaterialApi::class)
class DrawerLambda(
   val drawerContent: @Composable ColumnScope.() -> Unit,
   val modifier: Modifier,
   val drawerState: Any,
   val gesturesEnabled: Boolean,
   val drawerShape: Shape,
   val drawerElevation: Dp,
   val drawerBackgroundColor: Color,
   val drawerContentColor: Color,
   val scrimColor: Color,
   val content: @Composable () -> Unit,
   val mode: Int
) : @Composable () -> Unit {

   @Composable
   override fun invoke() {
      // mode 0 needs drawerState to be a BottomDrawerState, and any other mode needs a
      // DrawerState. A mismatch throws ClassCastException during composition.
      when (mode) {
         // Arguments are passed positionally. The three Color fields share a type, so swapping
         // their order would compile and silently change which color is used where.
         0 -> BottomDrawer(
            drawerContent,
            modifier,
            drawerState as BottomDrawerState,
            gesturesEnabled,
            drawerShape,
            drawerElevation,
            drawerBackgroundColor,
            drawerContentColor,
            scrimColor,
            content
         )
         else -> ModalDrawer(
            drawerContent,
            modifier,
            drawerState as DrawerState,
            gesturesEnabled,
            drawerShape,
            drawerElevation,
            drawerBackgroundColor,
            drawerContentColor,
            scrimColor,
            content
         )
      }
   }
}
