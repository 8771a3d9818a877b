/*
 * Two tests build HelpViewModel from real share and navigation use cases with an analytics
 * callback. The first calls the mail and WhatsApp actions with a set-up Activity. For each, it
 * takes the started intent's EXTRA_INTENT, the intent the chooser wraps, and compares its data
 * URI. The second installs a recording uncaught-exception handler on the current thread, sends an
 * event through a callback that always throws, idles the main looper, and restores the previous
 * handler in finally.
 */
package biz.eltara.consultoras.yiro.ui.help

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.share.SendEmailUseCase
import biz.eltara.consultoras.yiro.domain.usecase.share.SendWhatsappMessageUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Help: writing to support opens a mail app on the support address, and WhatsApp on the support number, each through the chooser; a failing analytics callback does not crash it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletHelpTest {
    @Test
    fun supportByMailAndWhatsApp() {
        // The help screen passes its activity (LocalContext).
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Ignores every event, so only the share intents are checked.
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        val help = HelpViewModel(SendWhatsappMessageUseCase(), SendEmailUseCase(),
            GetPreviousSectionUseCase(NavigationSectionHelper(LibraryModule.provideLogger())), SendEventUseCase(LibraryModule.provideLogger(), analytics))
        help.sentToEmail(context, "Ayuda")
        // nextStartedActivity removes and returns the oldest started intent. A non-chooser intent
        // has no EXTRA_INTENT, and !! then fails the test.
        val mail = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:support@help.example?subject=Ayuda", mail.dataString)
        // Its intent is next in the queue, so each action must be read right after it is called.
        help.sentToWhatsapp(context, "Hola")
        val chat = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://api.whatsapp.com/send?phone=10000000000&text=Hola", chat.dataString)
    }

    @Test
    fun failingAnalyticsDoesNotCrashHelp() {
        var uncaught: Throwable? = null
        // Kept so the runner's handler can be put back whatever happens below.
        val previous = Thread.currentThread().uncaughtExceptionHandler
        // Records an uncaught exception instead of letting it end the test.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught = e }
        try {
            // Throws IllegalStateException on every event it receives.
            val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) { error("analytics down") } }
            val help = HelpViewModel(SendWhatsappMessageUseCase(), SendEmailUseCase(),
                GetPreviousSectionUseCase(NavigationSectionHelper(LibraryModule.provideLogger())), SendEventUseCase(LibraryModule.provideLogger(), analytics))
            help.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
            // Idling runs any work the event posted to the main looper before the check.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Restoring keeps the recording handler from leaking into later tests.
            Thread.currentThread().uncaughtExceptionHandler = previous
        }
        // Null means no exception reached the handler while the event was sent.
        assertNull(uncaught)
    }
}
