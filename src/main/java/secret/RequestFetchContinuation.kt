package secret

import com.google.android.play.core.assetpacks.AssetPackStates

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
        // requestFetch does not know this class and would start a new fetch, so its last step runs
        // here: the fetch has finished and the states it resumed with are the result.
        return result as AssetPackStates
    }
}
