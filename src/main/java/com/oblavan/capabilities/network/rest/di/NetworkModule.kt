package com.oblavan.capabilities.network.rest.di

import android.content.Context
import backend.BackendRedirect
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.oblavan.capabilities.network.rest.api.MainApiService
import com.oblavan.capabilities.network.rest.authenticator.TokenAuthenticator
import com.oblavan.capabilities.network.rest.interceptor.AuthInterceptor
import com.oblavan.capabilities.network.rest.interceptor.CacheInterceptor
import com.oblavan.capabilities.network.rest.interceptor.HostSelectionInterceptor
import com.oblavan.capabilities.util.Constants
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import com.oblavan.core.interactions.refreshAccessToken.RefreshAccessTokenContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val BUILD_TYPE_RELEASE = "release"

/**
 * Read and connect timeouts are both 40; no time unit is fixed here.
 */
private const val READ_TIMEOUT = 40L

private const val CONNECT_TIMEOUT = 40L

/**
 * Name of the Gson instance the Retrofit clients convert with.
 */
private const val NAMED_GSON = "oblavan_network_gson"

/**
 * Name of the interceptor that adds the access token.
 */
private const val NAMED_AUTH_INTERCEPTOR = "oblavan_auth_interceptor"

/**
 * Name of the interceptor that points requests at the configured host.
 */
private const val NAMED_HOST_SELECTION_INTERCEPTOR = "oblavan_host_selection_interceptor"

/**
 * Name of the interceptor that applies a request's caching directives to its response.
 */
private const val NAMED_CACHE_INTERCEPTOR = "oblavan_cache_interceptor"

/**
 * Name of the HTTP response cache.
 */
private const val NAMED_CACHE = "oblavan_http_cache"

/**
 * Name of the authenticator that refreshes the access token on a 401.
 */
private const val NAMED_TOKEN_AUTHENTICATOR = "oblavan_token_authenticator"

/**
 * Size of the HTTP response cache: 10 MB.
 */
private const val CACHE_SIZE_BYTES = 10L * 1024L * 1024L

/**
 * The main API's network stack: three OkHttp clients and their Retrofit instances (the main one,
 * one for refreshing the access token and one for the refresh-data calls), with the shared
 * interceptors, cache, authenticator and Gson.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The interceptor that sends the stored access token as a bearer token.
     */
    @Singleton
    @Provides
    @Named(NAMED_AUTH_INTERCEPTOR)
    fun provideAuthInterceptor(accessTokenStorageContract: AccessTokenStorageContract): AuthInterceptor =
        AuthInterceptor(accessTokenStorageContract)

    /**
     * The HTTP response cache, in the app's cache directory.
     */
    @Provides
    @Named(NAMED_CACHE)
    fun provideCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "http_cache"), CACHE_SIZE_BYTES)

    /**
     * The main API service, on the main Retrofit instance.
     */
    @Singleton
    @Provides
    fun provideMainRetrofitApi(@Named(Constants.NETWORK_NAMED_ARGUMENTS) retrofit: Retrofit): MainApiService =
        retrofit.create(MainApiService::class.java)

    /**
     * The main client: host selection, the access token, the token refresh on a 401 and the
     * response cache; request and response bodies are logged outside release builds. The stand-in
     * redirect goes last, so it sees each request as it leaves the app.
     */
    @Singleton
    @Provides
    @Named(Constants.NETWORK_NAMED_ARGUMENTS)
    fun provideOkHttp(
        @Named(NAMED_AUTH_INTERCEPTOR) authInterceptor: AuthInterceptor,
        @Named(NAMED_CACHE) cache: Cache,
        @Named(NAMED_CACHE_INTERCEPTOR) cacheInterceptor: CacheInterceptor,
        @Named(NAMED_HOST_SELECTION_INTERCEPTOR) hostSelectionInterceptor: HostSelectionInterceptor,
        buildConfigContract: BuildConfigContract,
        @Named(NAMED_TOKEN_AUTHENTICATOR) tokenAuthenticator: TokenAuthenticator,
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .cache(cache)
        .authenticator(tokenAuthenticator)
        .addInterceptor(hostSelectionInterceptor)
        .addInterceptor(authInterceptor)
        .addNetworkInterceptor(cacheInterceptor)
        .addLoggingInterceptor(buildConfigContract)
        .addInterceptor(BackendRedirect())
        .build()

    /**
     * The client of the access-token refresh: no authenticator, so a failed refresh cannot start
     * another refresh.
     */
    @Singleton
    @Provides
    @Named(Constants.NETWORK_NAMED_ARGUMENTS_REFRESH_ACCESS_TOKEN)
    fun provideOkHttpForRefreshAccessToken(
        @Named(NAMED_AUTH_INTERCEPTOR) authInterceptor: AuthInterceptor,
        @Named(NAMED_HOST_SELECTION_INTERCEPTOR) hostSelectionInterceptor: HostSelectionInterceptor,
        buildConfigContract: BuildConfigContract,
    ): OkHttpClient = buildPlainClient(authInterceptor, hostSelectionInterceptor, buildConfigContract)

    /**
     * The client of the refresh-data calls: like the refresh client, without cache or
     * authenticator.
     */
    @Singleton
    @Provides
    @Named(Constants.NETWORK_NAMED_ARGUMENTS_REFRESH_DATA)
    fun provideOkHttpForRefreshData(
        @Named(NAMED_AUTH_INTERCEPTOR) authInterceptor: AuthInterceptor,
        @Named(NAMED_HOST_SELECTION_INTERCEPTOR) hostSelectionInterceptor: HostSelectionInterceptor,
        buildConfigContract: BuildConfigContract,
    ): OkHttpClient = buildPlainClient(authInterceptor, hostSelectionInterceptor, buildConfigContract)

    /**
     * The main Retrofit instance, on the configured base URL.
     */
    @Singleton
    @Provides
    @Named(Constants.NETWORK_NAMED_ARGUMENTS)
    fun provideRetrofit(
        buildConfigContract: BuildConfigContract,
        @Named(Constants.NETWORK_NAMED_ARGUMENTS) okHttpClient: OkHttpClient,
        @Named(NAMED_GSON) gson: Gson,
    ): Retrofit = buildRetrofit(buildConfigContract, okHttpClient, gson)

    /**
     * The Retrofit instance of the access-token refresh.
     */
    @Singleton
    @Provides
    @Named(Constants.NETWORK_NAMED_ARGUMENTS_REFRESH_ACCESS_TOKEN)
    fun provideRetrofitRefreshAccessToken(
        buildConfigContract: BuildConfigContract,
        @Named(Constants.NETWORK_NAMED_ARGUMENTS_REFRESH_ACCESS_TOKEN) okHttpClient: OkHttpClient,
        @Named(NAMED_GSON) gson: Gson,
    ): Retrofit = buildRetrofit(buildConfigContract, okHttpClient, gson)

    /**
     * The Retrofit instance of the refresh-data calls.
     */
    @Singleton
    @Provides
    @Named(Constants.NETWORK_NAMED_ARGUMENTS_REFRESH_DATA)
    fun provideRetrofitRefreshData(
        buildConfigContract: BuildConfigContract,
        @Named(Constants.NETWORK_NAMED_ARGUMENTS_REFRESH_DATA) okHttpClient: OkHttpClient,
        @Named(NAMED_GSON) gson: Gson,
    ): Retrofit = buildRetrofit(buildConfigContract, okHttpClient, gson)

    /**
     * The interceptor that applies a request's caching directives to its response.
     */
    @Singleton
    @Provides
    @Named(NAMED_CACHE_INTERCEPTOR)
    fun providesCachingInterceptor(): CacheInterceptor = CacheInterceptor()

    /**
     * The Gson the Retrofit instances convert with; lenient, as the API's bodies are not always
     * strict JSON.
     */
    @Singleton
    @Provides
    @Named(NAMED_GSON)
    fun providesGson(): Gson = GsonBuilder().setLenient().create()

    /**
     * The interceptor that points requests at the configured base URL.
     */
    @Singleton
    @Provides
    @Named(NAMED_HOST_SELECTION_INTERCEPTOR)
    fun providesHostSelectionInterceptor(buildConfigContract: BuildConfigContract): HostSelectionInterceptor =
        HostSelectionInterceptor(buildConfigContract)

    /**
     * The authenticator that refreshes the access token when a request gets a 401.
     */
    @Singleton
    @Provides
    @Named(NAMED_TOKEN_AUTHENTICATOR)
    fun providesTokenAuthenticator(
        tokenManager: RefreshAccessTokenContract,
        accessTokenStorageContract: AccessTokenStorageContract,
        accessTokenExpirationTimeStorageContract: AccessTokenExpirationTimeStorageContract,
    ): TokenAuthenticator =
        TokenAuthenticator(tokenManager, accessTokenStorageContract, accessTokenExpirationTimeStorageContract)

    /**
     * A client with the timeouts, host selection and access token, and the stand-in redirect last.
     */
    private fun buildPlainClient(
        authInterceptor: AuthInterceptor,
        hostSelectionInterceptor: HostSelectionInterceptor,
        buildConfigContract: BuildConfigContract,
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(hostSelectionInterceptor)
        .addInterceptor(authInterceptor)
        .addLoggingInterceptor(buildConfigContract)
        .addInterceptor(BackendRedirect())
        .build()

    /**
     * A Retrofit instance on the configured base URL with Gson conversion.
     */
    private fun buildRetrofit(
        buildConfigContract: BuildConfigContract,
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(buildConfigContract.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Logs request and response bodies, except in release builds.
     */
    private fun OkHttpClient.Builder.addLoggingInterceptor(buildConfigContract: BuildConfigContract): OkHttpClient.Builder =
        apply {
            if (buildConfigContract.buildType != BUILD_TYPE_RELEASE) {
                addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }
        }
}
