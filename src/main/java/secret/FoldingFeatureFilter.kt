/*
 * A predicate that returns true for a sidecar display feature that is not a fold, or whose bounds
 * have zero width or height. Only a fold with a non-empty rect yields false.
 */
package secret

import androidx.window.sidecar.SidecarDisplayFeature

object FoldingFeatureFilter : (SidecarDisplayFeature) -> Boolean {
    override fun invoke(p1: SidecarDisplayFeature): Boolean = FoldingFeatureFilter.isInvalidFeature(p1)

    fun isInvalidFeature(feature: SidecarDisplayFeature): Boolean =
        feature.type != SidecarDisplayFeature.TYPE_FOLD ||
                feature.rect.width() == 0 ||
                feature.rect.height() == 0
}
