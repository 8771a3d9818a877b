package secret

import com.oblavan.category.intents.CatalogNavEffect
import kotlin.jvm.internal.Ref

/**
 * Creates the navigate-to-WhatsApp effect from the captured value.
 */
private class WhatsappNavEffectFactory(private val urlRef: Ref.ObjectRef<String>) : () -> Any {

    /**
     * The ref is read on each invoke, so later writes to it are used.
     */
    override fun invoke(): Any = CatalogNavEffect.NavigateToWhatsapp(urlRef.element)
}
