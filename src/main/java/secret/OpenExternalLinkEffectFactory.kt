package secret

import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.intents.MainNavEffect
import kotlin.jvm.internal.Ref

/** Builds the navigation effect that opens the intent's external app or link. */
class OpenExternalLinkEffectFactory(private val intent: MainIntent, private val urlRef: Ref.ObjectRef<String>) : Function0<MainNavEffect> {
    override fun invoke(): MainNavEffect {
        // Throws if the intent is another MainIntent type or if the url is still null at this
        // point.
        return MainNavEffect.OpenExternalAppOrLink(
            (this.intent as MainIntent.OpenExternalAppOrLink).packageName,
            this.urlRef.element as String
        )
    }
}
