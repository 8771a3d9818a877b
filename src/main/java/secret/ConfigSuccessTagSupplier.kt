/*
 * Returns the same fixed tag string on every call and keeps no state.
 */
package secret

object ConfigSuccessTagSupplier : Function0<String> {

    override fun invoke(): String = "getPedidoConfiguracionData_SUCCESS"
}
