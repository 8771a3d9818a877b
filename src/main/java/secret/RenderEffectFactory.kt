/*
 * Builds platform android.graphics.RenderEffect objects for blur and offset effects from Compose
 * inputs. When input is null each method creates a standalone effect. Otherwise it chains the new
 * effect onto the input's Android effect. Compose TileMode values are converted to the platform
 * tile mode.
 */
package secret

import androidx.annotation.DoNotInline
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.toAndroidTileMode

public object RenderEffectFactory {
    /**
     * DoNotInline keeps these platform calls inside this object instead of having R8 inline them
     * into callers. This matters because the platform RenderEffect class exists only from API
     * level 31.
     */
    @DoNotInline
    public fun createBlurEffect(
        input: RenderEffect?,
        radiusX: kotlin.Float,
        radiusY: kotlin.Float,
        edgeTreatment: TileMode
    ): android.graphics.RenderEffect {
        return if (input == null) {
            android.graphics.RenderEffect.createBlurEffect(
                radiusX,
                radiusY,
                edgeTreatment.toAndroidTileMode()
            )
        } else {
            android.graphics.RenderEffect.createBlurEffect(
                radiusX,
                radiusY,
                input.asAndroidRenderEffect(),
                edgeTreatment.toAndroidTileMode()
            )
        }
    }

    @DoNotInline
    public fun createOffsetEffect(input: RenderEffect?, offset: Offset): android.graphics.RenderEffect {
        return if (input == null) {
            android.graphics.RenderEffect.createOffsetEffect(offset.x, offset.y)
        } else {
            android.graphics.RenderEffect.createOffsetEffect(
                offset.x,
                offset.y,
                input.asAndroidRenderEffect()
            )
        }
    }
}
