package secret

import androidx.compose.ui.text.TextLayoutResult

/**
 * Lambda helper that receives and ignores a TextLayoutResult.
 */
object TextLayoutResultReceiver: (TextLayoutResult) -> Unit {
    /**
     * Does nothing; every layout result passed in is ignored.
     */
    override fun invoke(it: TextLayoutResult) {

    }
}
