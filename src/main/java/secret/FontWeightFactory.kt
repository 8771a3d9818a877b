/*
 * Wraps an integer weight, such as 700, in a FontWeight.
 */
package secret

import androidx.compose.ui.text.font.FontWeight

object FontWeightFactory : (Int) -> FontWeight {
    override fun invoke(it: Int) = FontWeight(it)
}
