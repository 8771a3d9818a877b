/*
 * Tests the refer-and-win view model built from the referrals data and domain modules for the
 * logged-in seed consultant. One test waits until the loaded state holds both the referrals and
 * the contest info, then switches to the referrals tab and checks the per-campaign counts, each
 * referral's order flags, the contest's score and levels with their first prizes, and that a later
 * loading call keeps the shown referrals. The other test registers an activity that accepts
 * plain-text shares, triggers Refer from a real activity, and checks the exact text sent.
 */
package com.oblavan.referrals

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import backend.BackendTest
import backend.remoteConfig
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.referrals.data.remote.datasources.ReferralsRemoteDataSource
import com.oblavan.referrals.data.remote.di.ReferralsDataModule
import com.oblavan.referrals.data.remote.repositories.ReferralsRemoteRepositoryImpl
import com.oblavan.referrals.domain.di.ReferralsDomainModule
import com.oblavan.referrals.presentation.intent.ReferAndWinIntent
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.models.ReferralsTabs
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Refer and win: the people I referred and their status per campaign, the contest with its prizes and my level, and
 * sharing my invitation link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferAndWinTest : BackendTest() {
    /** The view model as the referrals modules build it, for the logged-in seed consultant. */
    private suspend fun referAndWinViewModel(): ReferAndWinViewModel {
        // Login must come first: the consultant it returns goes to both the analytics wrapper and
        // the view model.
        val consultora = logIn()
        // The repository uses the referrals module's Retrofit API, created from the test backend's
        // shared retrofit.
        val repository = ReferralsRemoteRepositoryImpl(context,
            ReferralsRemoteDataSource(ReferralsDataModule().provideReferralsRetrofitApi(retrofit), Dispatchers.IO))
        val domain = ReferralsDomainModule()
        // One use-case bundle combines the contest-info and referrals use cases, both built on the
        // same repository.
        val useCases = domain.provideReferralsUseCases(
            domain.provideGetCompetitionInfoUseCase(repository), domain.provideGetReferralsUseCase(repository))
        return ReferAndWinViewModel(AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora),
            useCases, consultora, remoteConfig(context))
    }

    @Test
    fun referralsShowTheirStatusAndTheContestShowsPrizesAndLevel() = runBlocking {
        val viewModel = referAndWinViewModel()
        viewModel.handleIntent(ReferAndWinIntent.GetData)
        var shown: ReferAndWinViewStates.LoadedData? = null
        val until = System.currentTimeMillis() + 10_000
        // A LoadedData state with only one part filled keeps the loop going. If the deadline
        // passes, the hard cast and `!!` below fail the test.
        while ((shown?.referrals == null || shown?.competitionInfo == null) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = viewModel.currentState.referAndWinViewState as? ReferAndWinViewStates.LoadedData
            Thread.sleep(20)
        }
        viewModel.handleIntent(ReferAndWinIntent.ChangeTab(ReferralsTabs.REFERRALS))
        // The main looper is run once so the tab change reaches the current state before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.currentState.referAndWinViewState as ReferAndWinViewStates.LoadedData
        assertEquals(ReferralsTabs.REFERRALS, state.tabActive)

        val referrals = state.referrals!!
        // Each row is campaign, total referred, referred with one order, and referred with two
        // orders. List equality also checks campaign order.
        assertEquals(listOf(listOf("C03", 1, 0, 1), listOf("C04", 2, 1, 1), listOf("C05", 1, 0, 0)),
            referrals.referralsPeriod!!.map {
                listOf(it.campaignShort, it.totalReferrals, it.referralsWithOneOrder, it.referralsWithTwoOrders)
            })
        // Each triple is the name, first-order flag and second-order flag, in the order the
        // backend returns them.
        assertEquals(listOf(Triple("Lucía Torres", true, true), Triple("Marta Ruiz", true, false),
            Triple("Sofía León", true, true), Triple("Elena Paz", false, false)),
            referrals.referralsPeriodDetail!!.map { Triple(it.referralName, it.firstOrder, it.secondOrder) })

        val contest = state.competitionInfo!!
        // The order is total score, reached level, next level and missing points.
        assertEquals(listOf(2, 1, 2, 1), listOf(contest.totalScore, contest.reachedLevel, contest.nextLevel, contest.missingPoints))
        // Only each level's first prize is compared, so a level with no prizes would throw at
        // first().
        assertEquals(listOf("Nivel Bronce" to "Set de brochas", "Nivel Plata" to "Bolso de viaje", "Nivel Oro" to "Licuadora"),
            contest.levels!!.map { it.levelName to it.prizes!!.first().description })

        // A request that starts after the other one's answer (the two run side by side) keeps what is shown.
        viewModel.emitLoading()
        // The comparison uses equals, so the referrals must still be present and unchanged after
        // emitLoading.
        assertEquals(referrals, (viewModel.currentState.referAndWinViewState as ReferAndWinViewStates.LoadedData).referrals)
    }

    @Test
    fun referSharesTheInvitationWithHerLink() = runBlocking {
        val viewModel = referAndWinViewModel()
        // A messaging app that takes plain-text shares is installed.
        val messenger = ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")
        // Robolectric's package manager resolves no activities by default. This registers one that
        // matches ACTION_SEND with text/plain and the default category, so the share has a target.
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(messenger)
            addIntentFilterForActivity(messenger, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // Refer needs a real, set-up activity so it can start the share from it and the shadow can
        // record it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The started activity is read right after, with no looper idle, so the test relies on
        // Refer starting it within this call.
        viewModel.handleIntent(ReferAndWinIntent.Refer(activity))

        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The whole message is compared exactly, including the invitation link with the
        // consultant's reference.
        assertEquals("¡Únete a mi equipo de consultoras! https://shop.example/pe/unete?ref=045123456",
            shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
