package secret

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Only the back conversion gets colorSpace; the forward direction is shared.
 */
val ColorSpaceConverterLambda = { colorSpace: ColorSpace ->
    TwoWayConverter(
        ColorSpaceToVector,
        VectorToColorSpace(colorSpace)
    )
}
