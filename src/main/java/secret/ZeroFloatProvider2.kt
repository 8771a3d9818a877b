/*
 * A shared provider that returns 0.0f on every call.
 */
package secret

public object ZeroFloatProvider2 : () -> Float {

    override fun invoke(): Float {
        return 0.0f
    }
}
