/*
 * Immutable state for a form about an exposed person and a relative, with loading and error
 * status, a country code, a document type catalog and navigation flags.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.ExposedRelative
import biz.eltara.consultoras.yiro.model.PoliticExposedPerson
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Both person fields start as new empty objects, not null; previous starts enabled and next
 * disabled.
 */
data class PoliticExposedState(
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val politicExposedPerson: PoliticExposedPerson? = PoliticExposedPerson(),
    val countryCode: String = "",
    val documentTypesCatalog: List<Catalog> = emptyList(),
    val relativeExposedPerson: ExposedRelative? = ExposedRelative(),
    val isOnNextEnabled: Boolean = false,
    val isPreviousEnabled: Boolean = true,
    val showBottomModal: Boolean = false
)
