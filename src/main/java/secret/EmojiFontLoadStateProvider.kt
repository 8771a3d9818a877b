/*
 * Exposes whether the EmojiCompat font has loaded as Compose State. The state is built once
 * EmojiCompat is configured and is cached in fontLoadState. Until then, fontLoaded returns a and
 * checks again on each read.
 */
package secret

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.platform.`DefaultImpl$getFontLoadState$initCallback$1`
import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate
import androidx.compose.ui.text.platform.a
import androidx.emoji2.text.EmojiCompat

private class EmojiFontLoadStateProvider : EmojiCompatStatusDelegate {
  private var fontLoadState: State<Boolean>? = if (EmojiCompat.isConfigured())
          createFontLoadState()
  else
          null

  private fun createFontLoadState(): State<Boolean> {
    val emojiCompat = EmojiCompat.get()
    // A font that has already loaded gets a fixed true state. Otherwise a mutable false state is
    // passed, with this provider, to an init callback registered on EmojiCompat.
    return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED)
            ConstantBooleanState(true)
    else mutableStateOf(false).also {
      emojiCompat.registerInitCallback(`DefaultImpl$getFontLoadState$initCallback$1`(it, this))
    }
  }

  override val fontLoaded: State<Boolean>
    get() = fontLoadState ?: if (EmojiCompat.isConfigured()) {
            createFontLoadState().also { fontLoadState = it }
    }
    else
            a

}
