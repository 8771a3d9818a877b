/*
 * Holds the PoliticExposed screen state, the geolocation state and the form callbacks, and on
 * composition lays them out in a lazy column that fills the available size. The column body is
 * built by PoliticExposedLazyContent from the constructor values, unchanged, and is then applied
 * to the column's list scope.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.state.GeoLocationState
import biz.eltara.consultoras.yiro.model.state.PoliticExposedState

/**
 * Constructor values are only forwarded; this class neither reads nor calls any of them itself.
 */
class PoliticExposedScreenLazyContent(
    private val uiState: PoliticExposedState,
    private val onUpdateRelativeData: (index: Int, propertyName: String, value: String) -> Unit,
    private val removeExposedRelativePerson: (index: Int) -> Unit,
    private val showModalBottom: (show: Boolean) -> Unit,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
    private val isPoliticExposedPerson: (isInternal: Boolean?) -> Unit,
    private val geoLocationState: GeoLocationState,
    private val onUpdateDepartment: (String, String) -> Unit,
    private val onUpdateProvince: (String, String) -> Unit,
    private val onUpdateExposedPersonData: (propertyName: String, value: Any?) -> Unit,
    private val showRelativeForm: (showForm: Boolean?) -> Unit,
    private val addExposedRelative: () -> Unit,
    private val buttonAddRelative: String,
    private val onBackPressed: () -> Unit,
    private val saveExposedForm: () -> Unit,
) {

    /**
     * This is not an operator function, so callers must call invoke by name, from a composable
     * context.
     */
    @Composable
    fun invoke(innerPadding: PaddingValues) {
        // contentPadding insets the list content by innerPadding while the list can still scroll
        // beneath that padding.
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = innerPadding) {
            // The value built here is invoked with the column's LazyListScope receiver, this, so
            // the items it adds land in this column.
            PoliticExposedLazyContent(
                uiState = uiState,
                onUpdateRelativeData = onUpdateRelativeData,
                removeExposedRelativePerson = removeExposedRelativePerson,
                showModalBottom = showModalBottom,
                sendEvent = sendEvent,
                isPoliticExposedPerson = isPoliticExposedPerson,
                geoLocationState = geoLocationState,
                onUpdateDepartment = onUpdateDepartment,
                onUpdateProvince = onUpdateProvince,
                onUpdateExposedPersonData = onUpdateExposedPersonData,
                showRelativeForm = showRelativeForm,
                addExposedRelative = addExposedRelative,
                buttonAddRelative = buttonAddRelative,
                onBackPressed = onBackPressed,
                saveExposedForm = saveExposedForm
            )(this)
        }
    }

}
