package biz.eltara.consultoras.yiro.ui.registry.password

/**
 * Callback that always asks onShowTerms to show the terms by passing true.
 */
class ShowTermsAction(private val onShowTerms: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onShowTerms(true)
    }
}
