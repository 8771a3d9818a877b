/*
 * Asks the asset pack manager, through the Play Core suspend extension, for cellular data
 * confirmation shown in the given activity, returning its result.
 */
package secret

import android.app.Activity

import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.ktx.requestCellularDataConfirmation

class CellularDataConfirmationContinuation(
    private val assetPackManager: AssetPackManager,
    private val activity: Activity
) {
    suspend fun run(): Any? = assetPackManager.requestCellularDataConfirmation(activity)
}
