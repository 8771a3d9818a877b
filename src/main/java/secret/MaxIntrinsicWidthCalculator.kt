@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.ui.text.MultiParagraphIntrinsics

/**
 * Calculates the maximum intrinsic width among the paragraphs of a MultiParagraphIntrinsics.
 *
 * Returns 0 if there are no paragraphs.
 */
internal fun MaxIntrinsicWidthCalculator(intrinsics: MultiParagraphIntrinsics): () -> Float = {
    intrinsics.infoList.maxByOrNull { it.intrinsics.maxIntrinsicWidth }?.let {
        // The width is read again from the chosen paragraph rather than kept from the comparison.
        it.intrinsics.maxIntrinsicWidth
    } ?: 0f
}
