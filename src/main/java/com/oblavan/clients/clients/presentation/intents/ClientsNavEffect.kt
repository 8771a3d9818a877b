/*
 * Navigation effects the clients screen can emit: open add-client, open one client's profile by
 * id, or close.
 */
package com.oblavan.clients.clients.presentation.intents

import com.oblavan.core.base.NavEffect

sealed class ClientsNavEffect : NavEffect {
    data object OpenAddClientScreen : ClientsNavEffect()
    data class OpenClientProfileScreen(
        val clientId: String,
    ) : ClientsNavEffect()
    data object CloseClientsScreen : ClientsNavEffect()
}
