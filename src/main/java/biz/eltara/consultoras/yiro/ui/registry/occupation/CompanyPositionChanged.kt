/*
 * Passes each edited company position text straight through to the wrapped updateCompanyPosition
 * callback.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

class CompanyPositionChanged(
    private val updateCompanyPosition: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        updateCompanyPosition(text)
    }
}
