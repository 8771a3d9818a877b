package com.oblavan.baseline.di

import android.app.Activity
import android.content.Context
import com.oblavan.baseline.BuildConfig
import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.network.rest.api.MainRemoteDataRepository
import com.oblavan.capabilities.network.rest.usecase.MainUseCase
import com.oblavan.capabilities.network.rest.usecase.MainUseCaseImpl
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.activityProvider.ActivityProvider
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-wide bindings of the shell: the build configuration, the main activity and its provider,
 * and the main use case.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Exposes the values of the app's [BuildConfig] through [BuildConfigContract].
     */
    @Provides
    @Singleton
    fun provideBuildConfigContract(): BuildConfigContract = object : BuildConfigContract {
        override val applicationId: String = BuildConfig.APPLICATION_ID
        override val buildType: String = BuildConfig.BUILD_TYPE
        override val belPayEnvironment: String = BuildConfig.BELPAY_ENV
        override val appVersion: String = BuildConfig.VERSION_NAME
        override var baseUrl: String = BuildConfig.BASE_URL
        override val insiderId: String = BuildConfig.INSIDER_ID
        override val paymentNotificationURL: String = BuildConfig.NOTIFY_CASH_URL
        override val buildFlavour: String = BuildConfig.FLAVOR
        override val remoteConfigMinimumFetchInterval: Long =
            BuildConfig.REMOTE_CONFIG_MINIMUM_FETCH_INTERVAL.toLong()
        override val isPerformanceTracesEnabled: String = BuildConfig.ENABLE_PERFORMANCE_TRACES

        /**
         * Reads [fileName] from the assets bundled with this build.
         */
        override fun getBuildSpecificRemoteConfig(context: Context, fileName: String): String =
            context.assets.open(fileName).bufferedReader().use { it.readText() }
    }

    /**
     * Unscoped: each injection gets a new [MainActivity].
     */
    @Provides
    fun provideMainActivity(): MainActivity = MainActivity()

    /**
     * Hands out the given [mainActivity] as the current activity.
     */
    @Provides
    fun provideActivityProvider(mainActivity: MainActivity): ActivityProvider =
        object : ActivityProvider {
            override fun getActivity(): Activity = mainActivity
        }

    /**
     * The main use case, built on the string and main remote repositories.
     */
    @Provides
    @Singleton
    fun provideMainUseCase(
        stringRepository: StringRepository,
        mainRemoteDataRepository: MainRemoteDataRepository
    ): MainUseCase = MainUseCaseImpl(stringRepository, mainRemoteDataRepository)
}
