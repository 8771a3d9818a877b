/*
 * Wraps each map it is given in a new MapStateHolder.
 */
package secret

object MapToStateLambda : (Map<Any, Any>) -> MapStateHolder {

    override fun invoke(map: Map<Any, Any>): MapStateHolder {
        return MapStateHolder(map)
    }
}
