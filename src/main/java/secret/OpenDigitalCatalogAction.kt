/*
 * A click callback that sends the open-digital-catalog bottom sheet intent to the given handler.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class OpenDigitalCatalogAction(
    private val onNavigate: (HomeIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigate.invoke(HomeIntent.OpenDigitalCatalogBottomSheet)
    }
}
