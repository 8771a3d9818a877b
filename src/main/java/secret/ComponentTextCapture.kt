/*
 * Click handler for a component: it copies the component's value into shared Compose state and
 * then sets a visibility flag, so anything reading either state recomposes.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.core.utils.getValueOrEmpty

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Stores the clicked component's CUV in [state] and sets [visible] to true.
 */
class ComponentTextCapture(
    private val state: MutableState<String>,
    private val visible: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Components, Unit> {
    override fun invoke(component: Components): Unit {
        val valueOrEmpty = component.cuv.getValueOrEmpty()
        state.value = valueOrEmpty
        // The flag is never reset here; clicking again only replaces the stored text while the
        // flag stays true.
        visible.value = true
    }

}
