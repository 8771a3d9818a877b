/*
 * Binds a callback to one ComponentsOptions value. Calling this no-argument function later passes
 * that value through invoke2.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions

class ComponentsOptionsCallback(private val callback: Function1<ComponentsOptions, Unit>, private val options: ComponentsOptions, private val caseIndex: Int) : Function0<Unit> {
    fun invoke2() {
        callback.invoke(options)
    }

    override fun invoke() {
        invoke2()
    }

}
