/*
 * Defines the app's small, medium and large corner shapes as rounded corners of increasing radius.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes: Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(10.dp),
    large = RoundedCornerShape(30.dp)
)
