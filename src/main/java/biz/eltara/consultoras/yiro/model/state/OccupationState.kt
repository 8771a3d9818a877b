/*
 * Holds occupation-form data as one immutable value: the Consultant being edited, the occupation
 * and company-type catalogs, expected occupations, and loading or error status.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.Consultant
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Defaults enable the previous control and keep the form hidden.
 */
data class OccupationState(
    val occupation: Consultant = Consultant(),
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val isPreviousEnabled: Boolean = true,
    val occupationsCatalog: List<Catalog> = emptyList(),
    val companyTypeCatalog: List<Catalog> = emptyList(),
    val expectedOccupation: List<String> = emptyList(),
    val showOccupationForm: Boolean = false,
)
