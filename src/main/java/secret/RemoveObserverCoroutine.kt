/*
 * Removes the stored observer from its LiveData when invoked. LiveData requires removeObserver to
 * run on the main thread.
 */
package secret

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class RemoveObserverCoroutine(
    val receiver: LiveData<Any>,
    val observer: Observer<Any>,
) {

    suspend operator fun invoke() {
        receiver.removeObserver(observer)
    }

}
