/*
 * Fills the caller-supplied matrix with the render node's current transform, so one matrix object
 * can be reused across calls.
 */
package secret

import android.graphics.Matrix
import androidx.compose.ui.platform.DeviceRenderNode

internal object RenderNodeMatrixLambda : Function2<DeviceRenderNode, Matrix, Unit> {
    override fun invoke(node: DeviceRenderNode, matrix: Matrix) {
        node.getMatrix(matrix)
    }
}
