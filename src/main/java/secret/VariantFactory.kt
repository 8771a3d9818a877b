/*
 * Sealed factory whose createState returns a JpegVariantState for JpegFormat2 instances and a
 * PngVariantState for PngFormat ones, and throws for anything else.
 */
package secret

import kotlin.NoWhenBranchMatchedException

sealed class VariantFactory {
    fun createState(value: Int): VariantState {
        val other = this
        if (other is JpegFormat2) {
            return JpegVariantState(value)
        }
        if (other is PngFormat) {
            return PngVariantState(value)
        }
        throw NoWhenBranchMatchedException()
    }
}
