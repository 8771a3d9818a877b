/*
 * Adapts a three-argument call onto the channel's onSendRegFunction, passing the select instance
 * and element unchanged.
 */
package secret

import kotlinx.coroutines.selects.SelectInstance

private object SendRegFunctionRef : (gt5, SelectInstance<*>, Any?) -> Unit {
    override fun invoke(channel: gt5, select: SelectInstance<*>, element: Any?) =
        channel.onSendRegFunction(select, element)
}
