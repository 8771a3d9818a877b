/*
 * Builds the app-wide Retrofit API clients for Hilt's singleton component. Each API gets Gson
 * conversion and a base URL made from NetworkUtil.getBaseUrl(context) plus its own path segment.
 * Two OkHttp chains exist. The unqualified default client serves UserApi, CardsApi, OnboardingApi,
 * PaymentsApi and CatalogsApi, and its EncryptionInterceptor uses NetworkHeadersHelper. The client
 * named "authHttpClient" serves only AuthApi, and its interceptor uses JwtHeadersHelper. No
 * provider carries a scope annotation, so Dagger builds new interceptors, clients and Retrofit
 * instances for every injection.
 */
package biz.eltara.consultoras.yiro.di.module

import android.content.Context

import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository
import biz.eltara.consultoras.yiro.network.api.AuthApi
import biz.eltara.consultoras.yiro.network.api.CardsApi
import biz.eltara.consultoras.yiro.network.api.CatalogsApi
import biz.eltara.consultoras.yiro.network.api.OnboardingApi
import biz.eltara.consultoras.yiro.network.api.PaymentsApi
import biz.eltara.consultoras.yiro.network.api.UserApi
import biz.eltara.consultoras.yiro.network.interceptor.DecryptionInterceptor
import biz.eltara.consultoras.yiro.network.interceptor.EncryptionInterceptor
import biz.eltara.consultoras.yiro.util.ProviderHelper
import biz.eltara.consultoras.yiro.util.network.buildHttpClient
import biz.eltara.consultoras.yiro.util.network.NetworkUtil
import biz.eltara.consultoras.yiro.util.network.header.JwtHeadersHelper
import biz.eltara.consultoras.yiro.util.network.header.NetworkHeadersHelper

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network module provides the Retrofit APIs to the whole application.
 * It also provides the OkHttp clients and the encryption interceptors they use.
 */
@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {
    /**
     * Provides client API for login.
     */
    @Provides
    fun provideLoginApi(@ApplicationContext context: Context, clientApi: OkHttpClient): UserApi =
        Retrofit.Builder()
            .client(clientApi)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("${NetworkUtil.getBaseUrl(context)}/users/")
            .build()
            .create(UserApi::class.java)

    /**
     * Unlike the other APIs, AuthApi is rooted at the base URL itself ("<base>/"), so its endpoint
     * paths are relative to the root. It must take the named auth client, or it would silently get
     * the default client with the other header helper.
     */
    @Provides
    fun provideAuthApi(
        @ApplicationContext context: Context,
        @Named("authHttpClient") httpClient: OkHttpClient
    ): AuthApi =
        Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("${NetworkUtil.getBaseUrl(context)}/")
            .build()
            .create(AuthApi::class.java)

    /**
     * This takes the same two named RSA repositories as the default interceptor and differs only
     * in passing JwtHeadersHelper. The qualifier is required because an unqualified
     * EncryptionInterceptor binding also exists, and Dagger rejects two unqualified bindings of
     * one type.
     */
    @Named("authEncryptionInterceptor")
    @Provides
    fun provideAuthEncryptionInterceptor(
        gson: Gson,
        @Named("jweExternalEncryptionRepository") jweExternalEncryptionRepository: RSAEncryptionRepository,
        @Named("jwsRuntimeEncryptionRepository") jwsRuntimeEncryptionRepository: RSAEncryptionRepository,
        headersHelper: JwtHeadersHelper
    ): EncryptionInterceptor =
        EncryptionInterceptor(
            gson,
            jweExternalEncryptionRepository,
            jwsRuntimeEncryptionRepository,
            headersHelper
        )

    /**
     * This is built exactly like the default client except for the encryption interceptor. The
     * order given is logging, encryption, decryption. The DecryptionInterceptor binding is
     * unqualified, so both clients share its type of decryption.
     */
    @Named("authHttpClient")
    @Provides
    fun provideAuthHttpClient(
        @Named("authEncryptionInterceptor") encryptionInterceptor: EncryptionInterceptor,
        decryptionInterceptor: DecryptionInterceptor
    ): OkHttpClient =
        buildHttpClient(
            isDebug = false,
            HttpLoggingInterceptor(),
            encryptionInterceptor,
            decryptionInterceptor
        )

    /**
     * This uses the unqualified default client, so requests carry NetworkHeadersHelper headers.
     * The base URL resolves to "<base>/cards/"; Retrofit requires base URLs to end in a slash, as
     * every one here does.
     */
    @Provides
    fun provideCardsApi(@ApplicationContext context: Context, clientApi: OkHttpClient): CardsApi =
        Retrofit.Builder()
            .client(clientApi)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("${NetworkUtil.getBaseUrl(context)}/cards/")
            .build()
            .create(CardsApi::class.java)


    /**
     * This uses the default client; relative endpoint paths in OnboardingApi resolve under
     * "<base>/onboarding/".
     */
    @Provides
    fun provideOnboardingApi(
        @ApplicationContext context: Context,
        httpClient: OkHttpClient
    ): OnboardingApi =
        Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("${NetworkUtil.getBaseUrl(context)}/onboarding/")
            .build()
            .create(OnboardingApi::class.java)

    /**
     * This uses the default client; PaymentsApi paths resolve under "<base>/payments/".
     */
    @Provides
    fun providePaymentsApi(
        @ApplicationContext context: Context,
        clientApi: OkHttpClient
    ): PaymentsApi =
        Retrofit.Builder()
            .client(clientApi)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("${NetworkUtil.getBaseUrl(context)}/payments/")
            .build()
            .create(PaymentsApi::class.java)

    /**
     * This uses the default client; CatalogsApi paths resolve under "<base>/catalogs/".
     */
    @Provides
    fun provideCatalogsApi(
        @ApplicationContext context: Context,
        clientApi: OkHttpClient
    ): CatalogsApi =
        Retrofit.Builder()
            .client(clientApi)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("${NetworkUtil.getBaseUrl(context)}/catalogs/")
            .build()
            .create(CatalogsApi::class.java)

    /**
     * This is the unqualified EncryptionInterceptor binding, and it is what
     * provideDefaultHttpClient receives. Adding a qualifier here without updating that parameter
     * would leave the default client with no binding.
     */
    @Provides
    fun provideDefaultEncryptionInterceptor(
        gson: Gson,
        @Named("jweExternalEncryptionRepository") jweExternalEncryptionRepository: RSAEncryptionRepository,
        @Named("jwsRuntimeEncryptionRepository") jwsRuntimeEncryptionRepository: RSAEncryptionRepository,
        headersHelper: NetworkHeadersHelper
    ): EncryptionInterceptor = EncryptionInterceptor(
        gson,
        jweExternalEncryptionRepository,
        jwsRuntimeEncryptionRepository,
        headersHelper
    )

    /**
     * This is the unqualified OkHttpClient that every API except AuthApi injects.
     */
    @Provides
    fun provideDefaultHttpClient(
        encryptionInterceptor: EncryptionInterceptor,
        decryptionInterceptor: DecryptionInterceptor
    ): OkHttpClient =
        buildHttpClient(
            isDebug = false,
            HttpLoggingInterceptor(),
            encryptionInterceptor,
            decryptionInterceptor
        )

    /**
     * NetworkUtil comes from a runtime registry, not from a constructor, so this provider works
     * only if something has stored it under the key "NetworkUtil" before it is first injected.
     */
    @Provides
    fun provideNetworkUtil(): NetworkUtil {
        // The safe cast returns null both when the key is missing and when the stored object is
        // another type. Either case throws here, so injection fails immediately instead of handing
        // out a null.
        return ProviderHelper.registry["NetworkUtil"] as? NetworkUtil
            ?: throw NullPointerException("ProviderHelper failed. NetworkUtil is null!")
    }
}
