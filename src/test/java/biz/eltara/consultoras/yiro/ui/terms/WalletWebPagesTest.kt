/*
 * Checks that the terms screen and the frequent-questions route each load their page in a web
 * view. A mutable state picks which one setContent shows, and changing it recomposes the
 * activity's content. After each render the web view is found by its view tag in the activity's
 * decor view. Robolectric's shadow then gives the last URL that view was asked to load, which must
 * be that screen's page.
 */
package biz.eltara.consultoras.yiro.ui.terms

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.ui.help.frequentquestions.FrequentQuestionsRoute
import biz.eltara.consultoras.yiro.ui.help.frequentquestions.FrequentQuestionsViewModel
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet's terms and its frequently asked questions are web pages: each screen's web view loads its page. */
@RunWith(RobolectricTestRunner::class)
class WalletWebPagesTest {
    /**
     * The activity-backed rule exposes compose.activity, whose window the view lookup needs.
     */
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    private fun loaded(tag: String): String? =
        shadowOf(compose.activity.window.decorView.findViewWithTag<WebView>(tag)).lastLoadedUrl

    @Test
    fun termsAndQuestionsLoadTheirPages() {
        val logger = LibraryModule.provideLogger()
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        val questions = FrequentQuestionsViewModel(GetPreviousSectionUseCase(NavigationSectionHelper(logger)), SendEventUseCase(logger, analytics))
        // Changing this value swaps TermsScreen for FrequentQuestionsRoute on the next
        // recomposition.
        val page = mutableStateOf("terms")
        compose.setContent {
            if (page.value == "terms") TermsScreen() else FrequentQuestionsRoute(rememberNavController(), questions)
        }
        // Lets composition and the web view's creation finish before the lookup.
        compose.waitForIdle()
        assertEquals("https://yiro.wallet.example/contracts", loaded("WEB_VIEW_TAG"))

        page.value = "questions"
        compose.waitForIdle()
        // The questions screen uses a different tag, so this lookup cannot find the terms web
        // view.
        assertEquals("https://yiro.wallet.example/preguntas-frecuentes", loaded("faqWebViewTag"))
    }
}
