/*
 * Forwards each edited company name text unchanged to the wrapped updateCompanyName callback.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

class CompanyNameChanged(
    private val updateCompanyName: (String) -> Unit
) : (String) -> Unit{
    override fun invoke(text: String) {
        updateCompanyName(text)
    }
}
