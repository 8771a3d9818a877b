package com.oblavan.referrals

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.login
import backend.StubBackend
import backend.appRetrofit
import backend.connectNetwork
import backend.refreshConsultant
import backend.remoteConfig
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.ConsultoraUtils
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Refer and win: the people I referred and their status per campaign, and the contest with its prizes and my level. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferAndWinTest {
    private val backend = StubBackend.start()
    private var token = ""
    private val retrofit = appRetrofit { token }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    @Test
    fun referralsShowTheirStatusAndTheContestShowsPrizesAndLevel() = runBlocking {
        connectNetwork(context)
        token = login(retrofit)
        val consultora = ConsultoraUtils()
        refreshConsultant(context, retrofit, consultora)
        val repository = ReferralsRemoteRepositoryImpl(context,
            ReferralsRemoteDataSource(ReferralsDataModule().provideReferralsRetrofitApi(retrofit), Dispatchers.IO))
        val domain = ReferralsDomainModule()
        val useCases = domain.provideReferralsUseCases(
            domain.provideGetCompetitionInfoUseCase(repository), domain.provideGetReferralsUseCase(repository))

        val viewModel = ReferAndWinViewModel(AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora),
            useCases, consultora, remoteConfig(context))
        viewModel.handleIntent(ReferAndWinIntent.GetData)
        var shown: ReferAndWinViewStates.LoadedData? = null
        val until = System.currentTimeMillis() + 10_000
        while ((shown?.referrals == null || shown?.competitionInfo == null) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = viewModel.currentState.referAndWinViewState as? ReferAndWinViewStates.LoadedData
            Thread.sleep(20)
        }
        viewModel.handleIntent(ReferAndWinIntent.ChangeTab(ReferralsTabs.REFERRALS))
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.currentState.referAndWinViewState as ReferAndWinViewStates.LoadedData
        assertEquals(ReferralsTabs.REFERRALS, state.tabActive)

        val referrals = state.referrals!!
        assertEquals(listOf(listOf("C03", 1, 0, 1), listOf("C04", 2, 1, 1), listOf("C05", 1, 0, 0)),
            referrals.referralsPeriod!!.map {
                listOf(it.campaignShort, it.totalReferrals, it.referralsWithOneOrder, it.referralsWithTwoOrders)
            })
        assertEquals(listOf(Triple("Lucía Torres", true, true), Triple("Marta Ruiz", true, false),
            Triple("Sofía León", true, true), Triple("Elena Paz", false, false)),
            referrals.referralsPeriodDetail!!.map { Triple(it.referralName, it.firstOrder, it.secondOrder) })

        val contest = state.competitionInfo!!
        assertEquals(listOf(2, 1, 2, 1), listOf(contest.totalScore, contest.reachedLevel, contest.nextLevel, contest.missingPoints))
        assertEquals(listOf("Nivel Bronce" to "Set de brochas", "Nivel Plata" to "Bolso de viaje", "Nivel Oro" to "Licuadora"),
            contest.levels!!.map { it.levelName to it.prizes!!.first().description })
    }
}
