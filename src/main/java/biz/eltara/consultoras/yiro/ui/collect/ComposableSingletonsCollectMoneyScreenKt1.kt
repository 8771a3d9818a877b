/*
 * Holds a composable lambda that renders CollectMoneyScreen in a Column with default-constructed
 * CollectMoneyState and ContactsState, so the screen can be drawn without live data.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.model.state.CollectMoneyState
import biz.eltara.consultoras.yiro.model.state.ContactsState

val collectMoneyScreenPreviewContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        // Every callback is a no-op that discards its arguments, so taps and text edits in this
        // rendering change no state and navigate nowhere.
        CollectMoneyScreen(
            collectMoneyState = CollectMoneyState(),
            contactState = ContactsState(),
            navigateLogout = { },
            saveSearchPhoneNumberPref = { _ -> },
            onSelectClientFromContactList = { _ -> },
            backToContactList = { },
            onBillPostalCodeTextChange = { _ -> },
            sendAnalytics = { _ -> },
            retryPayment = { _, _ -> },
            showBottomSheet = { _ -> },
            dismissDeviceNotConnected = { },
            navigateToOpenBluetoothSettings = { }
        )
    }
}
