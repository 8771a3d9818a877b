/*
 * Immutable state for a consultant form: the consultant, nationality and selected-term lists,
 * phone-changed, loading, save-pressed and error values, plus a check on required fields. Updates
 * are made by copying with changed values.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.Consultant
import biz.eltara.consultoras.yiro.model.Term
import biz.eltara.consultoras.yiro.util.YiroException

data class ConsultantState(
    val consultant: Consultant? = null,
    val nationalities: List<Catalog> = listOf(),
    val termsSelected: List<Term> = listOf(),
    val isPhoneChanged: Boolean = false,
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val savedPressed: Boolean = false
) {
    fun isFormValid(): Boolean {
        // Elvis binds tighter than &&, so each check is field-non-empty-or-false; a null
        // consultant or null field fails the form, while whitespace-only text still passes.
        return consultant?.countryNationalityCode?.isNotEmpty() ?: false &&
                consultant?.phoneNumber?.isNotEmpty() ?: false &&
                consultant?.email?.isNotEmpty() ?: false
    }
}
