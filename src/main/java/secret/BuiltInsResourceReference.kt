/*
 * Adapts a BuiltInsResourceLoader into a plain path-to-stream function that forwards each path to
 * loadResource.
 */
package secret

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader
import java.io.InputStream

class BuiltInsResourceReference(private val receiver: BuiltInsResourceLoader) : Function1<String, InputStream?> {
    public override operator fun invoke(path: String): InputStream? {
      return this@BuiltInsResourceReference.receiver.loadResource(path)
    }
}
