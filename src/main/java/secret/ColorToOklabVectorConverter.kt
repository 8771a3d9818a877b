/*
 * Holds a converter from Color to an animation vector in Oklab space.
 */
package secret

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * 将 [Color] 转换为 Oklab 色彩空间中的 [AnimationVector4D]（透明度在前），以便将其用于动画。
 */
val ColorToOklabVectorConverter: (Color) -> AnimationVector4D =
    { color ->
        color.convert(ColorSpaces.Oklab).let {
            // On the converted color, component4 is alpha and components 1 to 3 are the Oklab L, a
            // and b channels.
            AnimationVector4D(
                v1 = it.component4(),
                v2 = it.component1(),
                v3 = it.component2(),
                v4 = it.component3()
            )
        }
    }
