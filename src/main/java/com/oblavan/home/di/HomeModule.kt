/*
 * Wires the home feature's dependencies into the app-wide Hilt singleton graph. The interface's
 * @Binds methods tell Dagger which implementation class to hand out when an interface type is
 * requested. The companion object's @Provides methods build objects that need explicit
 * construction: Retrofit service proxies, a few utilities and one use case. Providers feed each
 * other: HomeDataRepository, resolved through its binding, is passed into the terms-and-conditions
 * use case, and the one ConsultoraUtils instance reaches both that use case and the disk cache use
 * case. Dagger resolves all of this at compile time, so there is no call order to keep by hand.
 */
package com.oblavan.home.di

import android.content.Context
import com.oblavan.capabilities.imageCaching.DiskCacheUseCase
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCaseImpl
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepo
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepoImpl
import com.oblavan.common.usecase.myAcademy.MyAcademyUseCase
import com.oblavan.common.usecase.myAcademy.MyAcademyUseCaseImpl
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract
import com.oblavan.home.data.network.HomeApiService
import com.oblavan.home.data.network.TroubleshootingApiService
import com.oblavan.home.data.remote.HomeDataRepository
import com.oblavan.home.data.remote.HomeDataRepositoryImpl
import com.oblavan.home.data.remote.TroubleshootingDataRepository
import com.oblavan.home.data.remote.TroubleshootingDataRepositoryImpl
import com.oblavan.home.pdp.domain.usecase.ProductDetailsScreenUseCase
import com.oblavan.home.pdp.domain.usecase.ProductDetailsScreenUseCaseImpl
import com.oblavan.home.stockoutproduct.data.network.StockOutProductApiService
import com.oblavan.home.stockoutproduct.usecase.StockOutProductUseCase
import com.oblavan.home.stockoutproduct.usecase.StockOutProductUseCaseImpl
import com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCase
import com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCaseImpl
import com.oblavan.home.troubleshoot.usecase.TroubleshootingEmailUseCase
import com.oblavan.home.troubleshoot.usecase.TroubleshootingEmailUseCaseImpl
import com.oblavan.home.usecase.HomeUseCase
import com.oblavan.home.usecase.HomeUseCaseImpl
import com.oblavan.home.usecase.RefreshDataUseCase
import com.oblavan.home.usecase.RefreshDataUseCaseImpl
import com.oblavan.home.view.profile.remote.ConfermOtpRepo
import com.oblavan.home.view.profile.remote.ConfermOtpRepoImpl
import com.oblavan.home.view.profile.remote.ResetPasswordRepo
import com.oblavan.home.view.profile.remote.ResetPasswordRepoImpl
import com.oblavan.home.view.profile.remote.UpdateEmailRepo
import com.oblavan.home.view.profile.remote.UpdateEmailRepoImpl
import com.oblavan.home.view.profile.remote.UpdatePhoneRepo
import com.oblavan.home.view.profile.remote.UpdatePhoneRepoImpl
import com.oblavan.home.view.profile.remote.UpdateProfileDetailsRepo
import com.oblavan.home.view.profile.remote.UpdateProfileDetailsRepoImpl
import com.oblavan.home.view.profile.useCase.ConfermOtpUseCase
import com.oblavan.home.view.profile.useCase.ConfermOtpUseCaseImpl
import com.oblavan.home.view.profile.useCase.ResetPasswordUseCase
import com.oblavan.home.view.profile.useCase.ResetPasswordUseCaseImpl
import com.oblavan.home.view.profile.useCase.UpdateEmailUseCase
import com.oblavan.home.view.profile.useCase.UpdateEmailUseCaseImpl
import com.oblavan.home.view.profile.useCase.UpdatePhoneUseCase
import com.oblavan.home.view.profile.useCase.UpdatePhoneUseCaseImpl
import com.oblavan.home.view.profile.useCase.UpdateProfileDetailsUseCase
import com.oblavan.home.view.profile.useCase.UpdateProfileDetailsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Installed in SingletonComponent, so every binding here is visible application-wide; binding one
 * of these interface types again in another module installed there is a duplicate-binding compile
 * error.
 */
@Module
@InstallIn(SingletonComponent::class)
interface HomeModule {

    @Binds
    fun providesHomeUseCase(homeUseCaseImpl: HomeUseCaseImpl): HomeUseCase

    @Binds
    fun providesMyAcademyUseCase(myAcademyUseCaseImpl: MyAcademyUseCaseImpl): MyAcademyUseCase

    /**
     * Binds HomeDataRepository whatever the method name says; this binding supplies the
     * homeDataRepository argument of provideTermsAndConditionsUseCase below.
     */
    @Binds
    fun providesRefreshDataRepo(refreshDataRepoImpl: HomeDataRepositoryImpl): HomeDataRepository

    @Binds
    fun providesRefreshDataUseCase(refreshDataUseCaseImpl: RefreshDataUseCaseImpl): RefreshDataUseCase

    @Binds
    fun providesProductDetailsRepo(productDetailsRepoImpl: ProductDetailsRepoImpl): ProductDetailsRepo

    @Binds
    fun providesupdateProfileDetailsRepo(updateProfileDetailsRepoImpl: UpdateProfileDetailsRepoImpl): UpdateProfileDetailsRepo


    /**
     * The abstract modifier is already implied for interface members, so this binding behaves
     * exactly like its neighbours.
     */
    @Binds
    abstract fun providesUpdateProfileDetailsUseCase(updateProfileDetailsUseCaseImpl: UpdateProfileDetailsUseCaseImpl): UpdateProfileDetailsUseCase

    @Binds
    abstract fun providesDeviceDetailsUseCase(deviceDetailsUseCaseImpl: DeviceDetailsUseCaseImpl): DeviceDetailsUseCase

    @Binds
    fun providesTroubleshootingEmailUseCase(
        troubleshootingEmailUseCaseImpl: TroubleshootingEmailUseCaseImpl
    ): TroubleshootingEmailUseCase

    @Binds
    fun providesTroubleshootingEmailRepository(
        troubleshootingDataRepositoryImpl: TroubleshootingDataRepositoryImpl
    ): TroubleshootingDataRepository

    @Binds
    fun providesStockOutProductUseCase(
        stockOutProductUseCaseImpl: StockOutProductUseCaseImpl
    ): StockOutProductUseCase


    /**
     * Each profile flow gets a repository binding and a use-case binding; any implementation that
     * injects an interface left without a binding fails compilation.
     */
    @Binds
    fun providesResetPasswordRepo(
        resetPasswordRepoImpl: ResetPasswordRepoImpl
    ): ResetPasswordRepo


    @Binds
    fun providesResetPasswordUseCase(
        resetPasswordUseCaseImpl: ResetPasswordUseCaseImpl
    ): ResetPasswordUseCase

    @Binds
    fun providesUpdateEmailRepo(
        updateEmailRepoImpl: UpdateEmailRepoImpl
    ): UpdateEmailRepo


    @Binds
    fun providesUpdateEmailUseCase(
        updateEmailUseCaseImpl: UpdateEmailUseCaseImpl
    ): UpdateEmailUseCase

    @Binds
    fun providesUpdatePhoneRepo(
        updatePhoneRepoImpl: UpdatePhoneRepoImpl
    ): UpdatePhoneRepo


    @Binds
    fun providesUpdatePhoneUseCase(
        updatePhoneUseCaseImpl: UpdatePhoneUseCaseImpl
    ): UpdatePhoneUseCase


    @Binds
    fun providesConfermOtpRepo(
        confermOtpRepoImpl: ConfermOtpRepoImpl
    ): ConfermOtpRepo

    @Binds
    fun providesConfermOtpUseCase(
        confermOtpUseCaseImpl: ConfermOtpUseCaseImpl
    ): ConfermOtpUseCase

    @Binds
    fun providesProductDetailScreenUseCase(
        productDetailsScreenUseCaseImpl: ProductDetailsScreenUseCaseImpl
    ): ProductDetailsScreenUseCase

    companion object {

        @Singleton
        @Provides
        fun provideTermsAndConditionsUseCase(
            stringRepository: StringRepository,
            homeDataRepository: HomeDataRepository,
            consultoraUtils: ConsultoraUtils,
            appPreferencesStorageContract: AppPreferencesStorageContract
        ): TermsAndConditionsUseCase {
            return TermsAndConditionsUseCaseImpl(
                stringRepository,
                homeDataRepository,
                consultoraUtils,
                appPreferencesStorageContract
            )
        }

        /**
         * Requests Retrofit under the qualifier oblavan_network_args, so a Retrofit bound under
         * exactly that name must exist elsewhere in the graph; create returns a generated proxy
         * implementing HomeApiService, built once.
         */
        @Singleton
        @Provides
        fun provideSearchApiService(@Named("oblavan_network_args") retrofit: Retrofit): HomeApiService {
            return retrofit.create(HomeApiService::class.java)
        }

        /**
         * The single ConsultoraUtils created here is shared by every injection site, so any state
         * it holds is seen by all of them.
         */
        @Singleton
        @Provides
        fun provideUserContext(): ConsultoraUtils {
            return ConsultoraUtils()
        }


        /**
         * Uses the same qualified Retrofit as HomeApiService, so both services share its base URL
         * and client configuration.
         */
        @Singleton
        @Provides
        fun provideTroubleshootingEmailApiService(@Named("oblavan_network_args") retrofit: Retrofit): TroubleshootingApiService {
            return retrofit.create(TroubleshootingApiService::class.java)
        }

        @Singleton
        @Provides
        fun provideDiskCacheRepository(
            context: Context,
            accessTokenStorageContract: AccessTokenStorageContract,
            accessTokenExpirationTimeStorageContract: AccessTokenExpirationTimeStorageContract,
            consultantUtils: ConsultoraUtils,
            remoteConfig: RemoteConfig,
            appPreferencesStorageContract: AppPreferencesStorageContract,
            refreshTokenStorageContract: RefreshTokenStorageContract,
            loginCredsStorageContract: LoginCredsStorageContract
        ): DiskCacheUseCase {
            // Arguments are positional and must follow the DiskCacheUseCase constructor order; all
            // eight have distinct types, so a misordering fails to compile rather than passing the
            // wrong object.
            return DiskCacheUseCase(
                context,
                accessTokenStorageContract,
                accessTokenExpirationTimeStorageContract,
                consultantUtils,
                remoteConfig,
                appPreferencesStorageContract,
                refreshTokenStorageContract,
                loginCredsStorageContract
            )
        }

        /**
         * A third service created from the same qualified Retrofit instance.
         */
        @Singleton
        @Provides
        fun provideStockOutProductApiService(@Named("oblavan_network_args") retrofit: Retrofit):StockOutProductApiService{
            return retrofit.create(StockOutProductApiService::class.java)
        }

        @Provides
        @Singleton
        fun provideMultiBillingUtils(): MultiBillingUtils {
            return MultiBillingUtils()
        }
    }

}
