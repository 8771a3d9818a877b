package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.style.TextDecoration

// Saves a text decoration as its mask.
internal object TextDecorationSaver
  : Function2<SaverScope, TextDecoration, Any> {

  override fun invoke(saverScope: SaverScope, textDecoration: TextDecoration): Any {
    // Only the Int mask is saved, so restoring must rebuild the decoration from it.
    return textDecoration.mask;
  }

}
