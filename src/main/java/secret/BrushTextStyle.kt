/*
 * Text foreground style that paints with a shader brush at a given alpha instead of a solid color,
 * with equality and hashing based on both the brush and the alpha.
 */
package secret

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

internal class BrushTextStyle(
    /**
     * The [ShaderBrush] to use.
     */
    val shader: ShaderBrush,
    /**
     * Alpha of this style.
     */
    override val alpha: Float,
) : TextForegroundStyle {
    /**
     * Reports an unspecified color so that text drawing uses the brush.
     */
    override val color: Color
        get() = Color.Unspecified

    override val brush: Brush
        get() = shader

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushTextStyle) return false

        if (shader != other.shader) return false
        // Float.compareTo treats two NaN alphas as equal and tells 0.0 from -0.0, unlike ==.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shader.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$shader, alpha=$alpha)"
    }
}
