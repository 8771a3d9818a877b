/*
 * True when the class's simple name is empty, as for anonymous classes.
 */
package secret

object IsAnonymousClassPredicate : (Class<*>) -> Boolean {
    operator override fun invoke(clazz: Class<*>): Boolean {
        return clazz.simpleName.isEmpty()
    }
}
