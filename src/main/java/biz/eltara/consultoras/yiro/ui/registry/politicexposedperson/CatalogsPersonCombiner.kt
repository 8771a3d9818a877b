/*
 * Builds the next screen state from the catalog list and the person's PEP record. Along the way it
 * asks the view model to load the geographic and document-type catalogs that are still empty.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.model.PoliticExposedPerson
import biz.eltara.consultoras.yiro.model.state.PoliticExposedState
import biz.eltara.consultoras.yiro.network.response.CatalogsResponse

class CatalogsPersonCombiner(private val viewModel: PoliticExposedViewModel) {
    suspend operator fun invoke(
        catalogs: CatalogsResponse,
        peopleStatus: PoliticExposedPerson
    ): PoliticExposedState {
        var countryId = ""

        // countryId ends as the last catalog code that contains the session country code, or stays
        // empty if none does; with codes "A1", "PE1", "PE2" and country "PE" it becomes "PE2".
        for (catalog in catalogs.data) {
            if (catalog.code.contains(viewModel.dataSession.countryCode)) {
                countryId = catalog.code
            }
        }
        val stateDepartment = viewModel.uiStateFlow.value.politicExposedPerson?.pepForm?.department
        // Null on both sides counts as unchanged, so a record without a department triggers no
        // department fetch.
        val isDepartmentUpdated = stateDepartment != peopleStatus.pepForm?.department

        val stateProvince = viewModel.uiStateFlow.value.politicExposedPerson?.pepForm?.province
        val isProvinceUpdated = stateProvince != peopleStatus.pepForm?.province

        if (isDepartmentUpdated && viewModel.uiGeoLocationState.value.departmentCatalog.isEmpty()) {
            viewModel.fetchDepartments(countryId)
            // The province fetch is nested in the department branch, so it runs only when
            // departments are also being fetched.
            if (viewModel.uiGeoLocationState.value.provinceCatalog.isEmpty())
                peopleStatus.pepForm?.department?.also { dep ->
                    viewModel.fetchProvince(countryId, dep)
                }
        }

        if (isProvinceUpdated && viewModel.uiGeoLocationState.value.districtCatalog.isEmpty())
            peopleStatus.pepForm?.province?.also { prov ->
                viewModel.fetchDistrict(countryId, prov)
            }

        if (peopleStatus.pepForm?.ownsRelatives == true
            && catalogs.data.isNotEmpty()
            && viewModel.mutableUiState.value.documentTypesCatalog.isEmpty()
        ) viewModel.fetchDocumentTypes()

        // The state is copied after the fetch calls, and loading stays on only while isPep is null
        // and no catalogs came back.
        return viewModel.mutableUiState.value.copy(
            isLoading = peopleStatus.isPep == null && catalogs.data.isEmpty(),
            politicExposedPerson = peopleStatus,
            countryCode = countryId,
            isOnNextEnabled = viewModel.isOnNextEnabled(peopleStatus)
        )
    }
}
