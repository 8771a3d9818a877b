/*
 * Pushes incoming values into a MediatorLiveData, skipping any value equal to the current one
 * except on the first call.
 */
package secret

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class MediatorLiveDataUpdater(
    private val liveData: MediatorLiveData<Any>,
    private val firstUpdate: Ref.BooleanRef
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val value = liveData.value
        // For example, with current value "a", data "a" is skipped and "b" is set; the first call
        // sets even null.
        if (firstUpdate.element || (value == null && data != null) || (value != null && value != data)) {
            firstUpdate.element = false
            liveData.value = data
        }
    }
}
