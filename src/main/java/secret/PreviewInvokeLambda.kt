/*
 * Packs two unrelated no-argument jobs behind one callable, chosen by kind, with untyped fields
 * read through casts. With kind 0 it invokes a composable by class name and method name with a
 * Composer, spreading in the preview parameters taken from a provider class at an index. Any other
 * kind loads value-parameter annotations through the deserializer's annotation loader and copies
 * them into a list.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.ui.tooling.ComposableInvoker
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.getPreviewProviderParameters
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.io.Serializable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

/**
 * - kind=0：调用 invokeComposable，返回 Unit。
 * - 其他：返回值参数的注解列表。
 */
internal class PreviewInvokeLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Serializable,
    private val index: Int,
    private val holder: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * Each cast throws ClassCastException if the fields were not filled for the selected kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // On failure, the innermost non-reflective cause is stored on the ComposeViewAdapter
            // and the original throwable is rethrown.
            try {
                ComposableInvoker.invokeComposable(
                    first as String,
                    second as String,
                    third as Composer,
                    *getPreviewProviderParameters(
                        fourth as Class<out PreviewParameterProvider<*>>,
                        index,
                    ),
                )
            } catch (throwable: Throwable) {
                // 逐层展开反射异常，取最内层的原因
                var e = throwable
                // For example, an InvocationTargetException wrapping an IllegalStateException
                // stops at the IllegalStateException. A reflective exception with no cause keeps
                // itself, because of the break.
                while (e is ReflectiveOperationException) {
                    e = e.cause ?: break
                }
                (holder as ComposeViewAdapter).j.set(e)
                // The caller still sees the original wrapped throwable, while only the adapter
                // receives the unwrapped one.
                throw throwable
            }
        }
        else -> (first as MemberDeserializer)
            .a.components.annotationAndConstantLoader
            .loadValueParameterAnnotations(
                second as ProtoContainer,
                third as MessageLite,
                fourth as AnnotatedCallableKind,
                index, holder as ProtoBuf.ValueParameter,
            )
            .toList()
    }
}
