/*
 * Asks the permission manager to check the read-contacts permission, handing it a callback built
 * from the context, the Boolean state holder and the clients-intent handler.
 */
package secret

import android.Manifest
import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.core.utils.PermissionManager

public suspend fun ContactsPermissionRequest(
    manager: PermissionManager,
    onResult: (ClientsIntent) -> Unit,
    context: Context,
    scope: MutableState<Boolean>
) {
    val required = arrayOf(Manifest.permission.READ_CONTACTS)
    manager.checkPermissions(required, ContactsPermissionCallback(context, scope, onResult))
}
