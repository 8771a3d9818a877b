/*
 * Builds, in a caller-supplied float array, the transform from a view's local coordinates to
 * window coordinates. transform resets the array to identity. accumulateViewTransform then
 * recurses up to the topmost view and, on the way back down, applies each view's scroll, its
 * position and any non-identity view matrix through preTranslate and preTransform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import android.view.View

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.platform.preTransform

class ViewMatrixTransformer : ViewMatrixCallback {
    /**
     * Scratch buffers reused by every call, so calls on one instance must not overlap.
     */
    private val location: IntArray = IntArray(size = 2)
    private val matrix: Matrix = Matrix()

    override fun transform(view: View, matrix: FloatArray) {
        // Wraps the caller's array in a Compose Matrix and resets it to identity, so accumulation
        // starts from a clean transform.
        Matrix(matrix).reset()
        accumulateViewTransform(view, matrix)
    }

    fun preTranslate(fs: FloatArray, x: Float, y: Float) {
        val tempMatrix = matrix
        tempMatrix.reset()
        tempMatrix.translate(x, y)
        preTransform(fs, tempMatrix)
    }

    fun accumulateViewTransform(view: View, fs: FloatArray) {
        val parent = view.getParent()
        // A view whose parent is not a View counts as the top, and its window location replaces
        // left and top. For example, a top view at window (0, 100) with an unscrolled,
        // untransformed child at left 10, top 20 gives a net translation of (10, 120).
        if (parent is View) {
            accumulateViewTransform(parent, fs)
            preTranslate(fs, -view.getScrollX().toFloat(), -view.getScrollY().toFloat())
            preTranslate(fs, view.getLeft().toFloat(), view.getTop().toFloat())
        } else {
            val location = this.location
            view.getLocationInWindow(location)
            preTranslate(fs, -view.getScrollX().toFloat(), -view.getScrollY().toFloat())
            preTranslate(fs, location[0].toFloat(), location[1].toFloat())
        }

        // Rotation, scale and similar view properties are applied after the position steps, and
        // are skipped when the view matrix is identity.
        val viewMatrix = view.getMatrix()
        if (!viewMatrix.isIdentity) {
            val tempMatrix = matrix
            tempMatrix.setFrom(viewMatrix)
            preTransform(fs, tempMatrix)
        }
    }
}
