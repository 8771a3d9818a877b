/*
 * Runs the node's click action for kind 0, and otherwise its long-click action if one is set;
 * either way it returns true.
 */
package secret

internal class InvokeCallbackLambda(
    private val owner: SelectableSemanticsNode,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (kind) { 0 -> owner.onClickAction(); else -> owner.onLongClickAction?.invoke() }
        return true
    }
}
