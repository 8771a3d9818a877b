package secret

import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.ktx.requestFetch

/**
 * Keeps the result and label of a suspended requestFetch call so the call can be resumed.
 */
class RequestFetchContinuation {
    private var result: Any? = null
    private var label: Int = 0

    suspend fun resume(result: Any?): AssetPackStates {
        this.result = result
        // The sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        // Receiver and packs are restored from the continuation state, so both are passed as null
        @Suppress("UNCHECKED_CAST")
        val fetch = AssetPackManager::requestFetch as suspend (AssetPackManager?, List<String>?) -> AssetPackStates
        // Returns the states produced by the re-entered fetch.
        return fetch(null, null)
    }
}
