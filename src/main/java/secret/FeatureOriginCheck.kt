/*
 * Tells whether a sidecar display feature's rectangle starts at x zero or y zero.
 */
package secret

import androidx.window.sidecar.SidecarDisplayFeature

object FeatureOriginCheck {
    fun isAtOrigin(feature: SidecarDisplayFeature): Boolean = feature.rect.left == 0 || feature.rect.top == 0
}
