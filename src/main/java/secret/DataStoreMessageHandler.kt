/*
 * Routes each DataStore message to the store's read or update handler, chosen by the message type.
 */
package secret

import androidx.datastore.core.SingleProcessDataStore

class DataStoreMessageHandler<T>(private val store: SingleProcessDataStore<T>
) {
    suspend fun handle(msg: SingleProcessDataStore.Message<T>) {
        when (msg) {
            is SingleProcessDataStore.Message.Read -> store.handleRead(msg)
            is SingleProcessDataStore.Message.Update -> store.handleUpdate(msg)
        }
    }
}
