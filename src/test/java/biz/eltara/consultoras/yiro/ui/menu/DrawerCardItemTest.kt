/*
 * drawerStatus builds a fresh MainGraphViewModel, calls retrievePhysicalCardStatus and polls the
 * card state. The test reads that status after login, after requesting a card through the
 * repository, and after logging in again with another user id, expecting NONE, REQUEST and ACTIVE
 * in turn.
 */
package biz.eltara.consultoras.yiro.ui.menu

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.repository.RequestCardRepository
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchLogoutUseCase
import biz.eltara.consultoras.yiro.domain.usecase.auth.LogoutUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.UpdateCurrentSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrievePhyCardStatusUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.ui.MainGraphViewModel
import biz.eltara.consultoras.yiro.ui.OnNavigationActivity
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The drawer's card item follows the physical card status the wallet keeps from her detail: NONE offers to request
 * the card, and once she has requested it, opening the drawer again offers to activate it (REQUEST); Rosa, whose
 * physical card is active, gets neither.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawerCardItemTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    /**
     * A new view model for each call means no status is left over from an earlier reading; it
     * returns null if none arrives within the poll.
     */
    private fun drawerStatus(wallet: WalletStack): String? {
        val logger = LibraryModule.provideLogger()
        val sections = NavigationSectionHelper(logger)
        val analytics = object : OnAnalyticsCallback { override fun onEvent(event: AnalyticsEvent) {} }
        // Finish requests are ignored, since only the card state is read.
        val finish = object : OnNavigationActivity { override fun onNavigateFinish(reason: Int) {} }
        val model = MainGraphViewModel(logger, UpdateCurrentSectionUseCase(sections), finish, LogoutUseCase(wallet.auth),
            RetrievePhyCardStatusUseCase(wallet.userRepository), FetchLogoutUseCase(wallet.auth), SendEventUseCase(logger, analytics),
            GetPreviousSectionUseCase(sections))
        // What the wallet's main screen does on entry and each time the drawer opens.
        model.retrievePhysicalCardStatus()
        // Up to 200 rounds with 5 ms sleeps, about 1 s plus idling; it returns the first non-null
        // status.
        repeat(200) {
            if (model.uiCardState.value.physicalCardStatus != null) return model.uiCardState.value.physicalCardStatus
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Still null after the last round, which makes the caller's equality check fail.
        return model.uiCardState.value.physicalCardStatus
    }

    @Test
    fun cardItemFollowsPhysicalCardStatus() {
        val wallet = WalletStack(backend, ApplicationProvider.getApplicationContext())
        wallet.logIn()
        assertEquals("NONE", drawerStatus(wallet))
        // The card is requested through the repository, not the screen, so the next reading must
        // show the status changed by the request alone.
        wallet.onDevice { RequestCardRepository(wallet.cardsDataSource, wallet.userRepository).requestCard().last() }
        assertEquals("REQUEST", drawerStatus(wallet))
        // Logs in again on the same stack with the given id, whose card status is then read as
        // ACTIVE.
        wallet.logIn("YU-1077")
        assertEquals("ACTIVE", drawerStatus(wallet))
        wallet.auth.reset()
    }
}
