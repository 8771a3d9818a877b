/*
 * Wraps a loaded view state, a product and an intent callback into a three-argument function; each
 * call builds one AddToCart intent, marked as an increase with no options, and passes it straight
 * to the callback with the caller's success callback attached.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.capabilities.presentation.model.product.Product


// Lambda that sends an add-to-cart intent for a demonstrator product.
internal class AddToCartAction3(
    val data: CaminoBrillanteViewStates.LoadedData,
    val product: Product,
    val onAddToCart: Function1<CaminoBrillanteIntent, Unit>
) : Function3<Int, List<*>, Function0<Unit>, Unit> {
    override fun invoke(quantity: Int, sectionIds: List<*>, onSuccess: Function0<Unit>) {
        // cbLevel comes from parsing activeStep as a decimal integer, so a step of "2" gives level
        // 2, while a non-numeric step throws NumberFormatException and no intent reaches
        // onAddToCart.
        val intent = CaminoBrillanteIntent.AddToCart(
            product = product,
            count = quantity,
            isIncrease = true,
            listOfOptions = null,
            eventSection = "camino brilliante :: demostradores",
            checkClickedFrom = "Demostradores",
            cbLevel = Integer.parseInt(data.data.activeStep),
            onSuccess = onSuccess
        )
        onAddToCart(intent)
    }
}
