package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.GeoLocationState
import biz.eltara.consultoras.yiro.model.state.PoliticExposedState

// Screen with default states and no-op callbacks
internal val lambda_1: @Composable () -> Unit = {
    PoliticExposedScreen(
        state = PoliticExposedState(),
        geoLocationState = GeoLocationState(),
        onBackButtonPressed = {},
        onFullNameChange = {},
        onRelationShipEdited = {},
        onRelationSelected = {},
        onAccountNumberChanged = { _, _ -> },
        onBankNameSelected = { _, _ -> },
        onRegisterButtonPressed = {},
        onErrorActionButtonPressed = { _, _ -> },
        onGeoLocationEntryActionButtonPresed = { _, _, _ -> },
        onSettingsButtonPressed = {},
        onAllowLocationAccessButtonPressed = {},
        onEnableTrackingButtonPressed = {},
        onSkipLocationAccessButtonPressed = {}
    )
}
