/*
 * Callable object whose invocation does nothing, usable wherever a () -> Unit is expected.
 */
package secret

private object NoOpAction50 : () -> Unit {
    override fun invoke() { }
}
