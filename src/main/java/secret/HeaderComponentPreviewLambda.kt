/*
 * Composable preview that renders HeaderComponent with the fixed title "Test Title" and
 * EmptyUnitAction.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.header.HeaderComponent

class HeaderComponentPreviewLambda {
  @Composable
  operator fun invoke() {
    HeaderComponent("Test Title", EmptyUnitAction)
  }
}
