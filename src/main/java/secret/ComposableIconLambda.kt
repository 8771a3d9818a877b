/*
 * Stores the arguments of one of four composable calls and makes that call when invoked, like a
 * composable function with no arguments. Each secondary constructor fills the variant and three
 * untyped slots. invoke turns the packed color into a tint and casts the slots back by variant: 0
 * calls Decoration, 1 an Icon from a vector, 2 an Icon from a bitmap, and any other value a
 * BackButton.
 */
package secret

import androidx.compose.material.Decoration
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

import com.oblavan.capabilities.presentation.reusableComponents.button.BackButton

class ComposableIconLambda private constructor(
    val variant: Int,
    // Packed color value.
    val color: Long,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    // Compose change and default flags the call was made with.
    val changedFlags: Int,
    val defaultFlags: Int,
) {
    /**
     * Fills the slots for variant 0 in this order: style, content alpha, then the content to
     * decorate.
     */
    constructor(
        color: Long,
        style: TextStyle?,
        contentAlpha: Float?,
        content: @Composable () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, color, style, contentAlpha, content, changedFlags, defaultFlags)

    /**
     * Always stores variant 3, which reaches the BackButton branch, where the state is cast to
     * MutableState<String>?.
     */
    constructor(
        modifier: Modifier,
        color: Long,
        state: MutableState<*>,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(3, color, modifier, state, onClick, changedFlags, defaultFlags)

    /**
     * The caller passes 1 when image is an ImageVector or 2 when it is an ImageBitmap, and invoke
     * casts the image by that number.
     */
    constructor(
        image: Any?,
        contentDescription: String?,
        modifier: Modifier,
        color: Long,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : this(variant, color, image, contentDescription, modifier, changedFlags, defaultFlags)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // color holds the packed bits of a Color, so reading them back as a ULong rebuilds the
        // same tint.
        val tint = Color(color.toULong())
        when (variant) {
            0 -> {
                Decoration(
                    tint,
                    first as TextStyle?,
                    second as Float?,
                    third as @Composable () -> Unit,
                )
            }
            1 -> {
                Icon(
                    imageVector = first as ImageVector,
                    contentDescription = second as String?,
                    modifier = third as Modifier,
                    tint = tint,
                )
            }
            2 -> {
                Icon(
                    bitmap = first as ImageBitmap,
                    contentDescription = second as String?,
                    modifier = third as Modifier,
                    tint = tint,
                )
            }
            else -> {
                BackButton(
                    first as Modifier,
                    tint,
                    second as MutableState<String>?,
                    third as () -> Unit,
                )
            }
        }
    }
}
