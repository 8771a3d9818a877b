/*
 * Suspends until Play asset delivery reports the states of the named asset packs, then returns
 * those states.
 */
package secret

import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.ktx.requestPackStates

class PackStatesContinuation {
    suspend operator fun invoke(assetPackManager: AssetPackManager, packs: List<String>): AssetPackStates {
        return assetPackManager.requestPackStates(packs)
    }
}
