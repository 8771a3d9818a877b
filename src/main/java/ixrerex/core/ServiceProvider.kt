/*
 * Maps service interface names to a version and an implementation class. The default map binds
 * three interfaces to Default classes tagged with the receiver's version, 0 unless overridden; the
 * empty map has no entries.
 */
package ixrerex.core

import com.ixrerex.commons.camera.DefaultCameraManager
import com.ixrerex.core.extraction.DefaultExtractionUpdate
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.network.TrustManagerInterface

interface ServiceProvider {
    fun getVersion(): Int = 0

    /**
     * Keys are fully qualified names, e.g. ixrerex.core.CameraController2 maps to (0,
     * DefaultCameraManager) by default.
     */
    fun getServiceMap(receiver: ServiceProvider): Map<String, Pair<Int, Class<*>>> = mapOf(
        TrustManagerInterface::class.java.name to
                Pair(receiver.getVersion(), DefaultTrustManager::class.java),
        ExtractionUpdateInterface::class.java.name to
                Pair(receiver.getVersion(), DefaultExtractionUpdate::class.java),
        CameraController2::class.java.name to
                Pair(receiver.getVersion(), DefaultCameraManager::class.java)
    )

    fun getEmptyServiceMap(receiver: ServiceProvider): Map<String, Pair<Int, Any>> = mapOf<String, Pair<Int, Any>>()
}
