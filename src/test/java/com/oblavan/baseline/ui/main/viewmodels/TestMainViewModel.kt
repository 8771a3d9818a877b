/*
 * Builds a MainViewModel by hand from the same providers the app's DI modules expose, so tests can
 * drive it without a DI container. The three API services are all created from the given Retrofit,
 * so every call goes to the server it targets. Storage contracts come from CoreModule over the
 * given context. The string repository here answers only from the context's resources.
 */
package com.oblavan.baseline.ui.main.viewmodels

import android.content.Context
import com.oblavan.baseline.di.AppModule
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.database.di.DatabaseModule
import com.oblavan.capabilities.insider.InsiderWrapper
import com.oblavan.capabilities.insider.di.InsiderModule
import com.oblavan.capabilities.network.rest.api.MainApiService
import com.oblavan.capabilities.network.rest.api.MainRemoteDataRepository
import com.oblavan.capabilities.network.rest.api.MainRemoteDataSource
import com.oblavan.capabilities.network.rest.usecase.MainUseCaseImpl
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.myAcademy.MyAcademyRepoImpl
import com.oblavan.common.data.repository.remote.notifications.NotificationRepoImpl
import com.oblavan.common.usecase.myAcademy.MyAcademyUseCaseImpl
import com.oblavan.common.usecase.notifications.NotificationsUseCaseImpl
import com.oblavan.core.di.CoreModule
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.home.refreshdata.data.network.RefreshDataApiService
import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepoImpl
import com.oblavan.home.refreshdata.usecase.RefreshDataContractImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

/** The main view model built as the app's DI modules build it, over [retrofit] (the backend stand-in). */
fun mainViewModel(
    context: Context,
    retrofit: Retrofit,
    consultora: ConsultoraUtils,
    accessToken: AccessTokenStorageContract = CoreModule().provideAccessTokenStorageContract(context),
): MainViewModel {
    val core = CoreModule()
    val build = AppModule().provideBuildConfigContract()
    // A single MultiBillingUtils goes both to RefreshDataContractImpl and to the view model, so
    // both work on the same instance.
    val multiBilling = MultiBillingUtils()
    // getString reads Android resources through the context. getStringResource returns the key
    // unchanged, whatever countryIso is passed.
    val strings = object : StringRepository {
        override fun getString(resourceId: Int) = context.getString(resourceId)
        override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
    }
    // A single CommonRemoteDataSource on Dispatchers.IO serves both the academy repository and the
    // notifications repository.
    val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
    val database = DatabaseModule()
    // stored is passed twice below, to NotificationsUseCaseImpl and straight to MainViewModel, so
    // both use the same notifications repository.
    val stored = database.provideNotificationDataLocalRepo(database.provideSampleDataDao(database.provideAppDatabase(context)))
    // Arguments are positional and must follow MainViewModel's constructor order. accessToken
    // defaults to a new CoreModule storage over the context; a caller that passes its own, as the
    // logout test does, can watch what the view model does to it. consultora is shared by the
    // refresh, analytics, academy, notifications and Insider parts.
    return MainViewModel(
        MainUseCaseImpl(strings, MainRemoteDataRepository(context, MainRemoteDataSource(retrofit.create(MainApiService::class.java)))),
        RefreshDataContractImpl(consultora, multiBilling, RefreshDataRepoImpl(context,
            RefreshDataRemoteDataSource(retrofit.create(RefreshDataApiService::class.java), Dispatchers.IO)), CoroutineScope(Dispatchers.IO)),
        accessToken, core.provideAccessTokenExpirationTimeStorageContract(context),
        AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), build, consultora,
        core.provideChatbotDataContract(), core.provideJWTDataContract(), core.provideAppPreferencesStorageContract(context), multiBilling,
        MyAcademyUseCaseImpl(MyAcademyRepoImpl(context, common), consultora), core.provideRefreshTokenStorageContract(context),
        NotificationsUseCaseImpl(NotificationRepoImpl(context, common), stored, consultora), core.provideLoginCredsStorageContract(context),
        stored, core.provideDeeplinkManager(), InsiderWrapper(InsiderModule.provideInsiderInstance(context, build), consultora), context,
    )
}
