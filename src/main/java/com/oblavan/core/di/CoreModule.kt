/*
 * Registers, in one Hilt module installed in the application-wide SingletonComponent, how each
 * core storage and data contract interface is built. Every provider is marked @Singleton, so each
 * interface resolves to one shared implementation instance for the whole app. Every consumer of a
 * contract, such as AccessTokenStorageContract, therefore sees the same object. Providers that
 * persist data take the application Context, and the rest build their implementation with no
 * arguments. No provider depends on another or on call order, and Hilt calls each one the first
 * time its interface is requested.
 */
package com.oblavan.core.di

import android.content.Context
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContractImpl
import com.oblavan.core.interactions.appPreferences.UserPreferencesStorageContract
import com.oblavan.core.interactions.appPreferences.UserPreferencesStorageContractImpl
import com.oblavan.core.interactions.belpay.BelPayConfigurationContract
import com.oblavan.core.interactions.belpay.BelPayConfigurationContractImpl
import com.oblavan.core.interactions.cashpayment.CashPaymentDataContract
import com.oblavan.core.interactions.cashpayment.CashPaymentDataContractImpl
import com.oblavan.core.interactions.chatbot.ChatbotDataContract
import com.oblavan.core.interactions.chatbot.ChatbotDataContractImpl
import com.oblavan.core.interactions.deeplink.DeeplinkManager
import com.oblavan.core.interactions.deeplink.DeeplinkManagerImpl
import com.oblavan.core.interactions.firebase.FirebaseMessagingContract
import com.oblavan.core.interactions.firebase.FirebaseMessagingContractImpl
import com.oblavan.core.interactions.instantDelivery.InstantDeliveryDataContract
import com.oblavan.core.interactions.instantDelivery.InstantDeliveryDataContractImpl
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContractImpl
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContractImpl
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContractImpl
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContractImpl
import com.oblavan.core.interactions.visa.VisaConfigurationContract
import com.oblavan.core.interactions.visa.VisaConfigurationContractImpl
import com.oblavan.core.interactions.webSession.JWTDataContract
import com.oblavan.core.interactions.webSession.JWTDataContractImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CoreModule {

    @Singleton
    @Provides
    fun provideLoginCredsStorageContract(
        @ApplicationContext context: Context
    ): LoginCredsStorageContract {
        return LoginCredsStorageContractImpl(context)
    }

    /**
     * Binds CashPaymentDataContract; as a singleton, any state the implementation holds is shared
     * by every class that injects the contract.
     */
    @Provides
    @Singleton
    fun providesCashPaymentEventBroker(): CashPaymentDataContract =
        CashPaymentDataContractImpl()

    @Singleton
    @Provides
    fun provideAppPreferencesStorageContract(
        @ApplicationContext context: Context
    ): AppPreferencesStorageContract {
        return AppPreferencesStorageContractImpl(context)
    }

    /**
     * The access token, the refresh token and the access token expiry time come from three
     * separate singletons, so code that updates a session must write to each contract it relies
     * on.
     */
    @Singleton
    @Provides
    fun provideAccessTokenStorageContract(
        @ApplicationContext context: Context
    ): AccessTokenStorageContract {
        return AccessTokenStorageContractImpl(context)
    }

    @Singleton
    @Provides
    fun provideRefreshTokenStorageContract(
        @ApplicationContext context: Context
    ): RefreshTokenStorageContract {
        return RefreshTokenStorageContractImpl(context)
    }

    @Singleton
    @Provides
    fun provideAccessTokenExpirationTimeStorageContract(
        @ApplicationContext context: Context
    ): AccessTokenExpirationTimeStorageContract {
        return AccessTokenExpirationTimeStorageContractImpl(context)
    }

    @Singleton
    @Provides
    fun provideJWTDataContract(): JWTDataContract {
        return JWTDataContractImpl()
    }

    @Singleton
    @Provides
    fun provideUserPreferencesStorageContract(
        @ApplicationContext context: Context
    ): UserPreferencesStorageContract {
        return UserPreferencesStorageContractImpl(context)
    }

    /**
     * This and the providers below take no constructor arguments, so Hilt needs nothing else in
     * the graph to create them.
     */
    @Singleton
    @Provides
    fun provideInstantDeliveryDataContract(): InstantDeliveryDataContract {
        return InstantDeliveryDataContractImpl()
    }

    @Singleton
    @Provides
    fun provideChatbotDataContract(): ChatbotDataContract {
        return ChatbotDataContractImpl()
    }

    @Singleton
    @Provides
    fun provideVisaConfigurationContract(): VisaConfigurationContract {
        return VisaConfigurationContractImpl()
    }

    @Singleton
    @Provides
    fun provideBelPayConfigurationContract(): BelPayConfigurationContract {
        return BelPayConfigurationContractImpl()
    }

    @Singleton
    @Provides
    fun provideFirebaseMessagingContract(): FirebaseMessagingContract {
        return FirebaseMessagingContractImpl()
    }

    @Singleton
    @Provides
    fun provideDeeplinkManager(): DeeplinkManager {
        return DeeplinkManagerImpl()
    }
}
