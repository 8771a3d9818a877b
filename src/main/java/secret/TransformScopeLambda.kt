package secret

import androidx.compose.foundation.gestures.TransformScope

/**
 * The empty block lets a transform run to completion without moving, zooming or rotating.
 */
internal class TransformScopeLambda : suspend (TransformScope) -> Unit {

    // Does nothing inside the transform scope.
    override suspend fun invoke(transformScope: TransformScope) {

    }

}
