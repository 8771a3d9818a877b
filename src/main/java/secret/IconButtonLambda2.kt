/*
 * Composable that draws a material3 IconButton whose click handler is MaterialsIconButtonOnClick
 * and whose content is lambda-2 from the materials screen destination's composable singletons.
 */
package secret

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.oblavan.materials.presentation.navigation.`ComposableSingletons$MaterialsScreenDestinationKt`

class IconButtonLambda2 {
  @Composable
  operator fun invoke() {
    IconButton(
        onClick = MaterialsIconButtonOnClick,
        content = `ComposableSingletons$MaterialsScreenDestinationKt`.`lambda-2`
    )
  }
}
