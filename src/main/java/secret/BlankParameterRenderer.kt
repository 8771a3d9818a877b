package secret

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

/**
 * Renders function parameters as empty strings.
 */
object BlankParameterRenderer : (ValueParameterDescriptor) -> String {

    /**
     * Converts a parameter descriptor into an empty string.
     *
     * @param it The parameter descriptor being rendered.
     * @return An empty string representation of the parameter.
     */
    override fun invoke(it: ValueParameterDescriptor): String {
        // Every parameter renders as an empty string, whatever its name, type or default value.
        return ""
    }
}
