/*
 * Builds the app's shared objects on request, choosing one construction recipe per integer index
 * from 0 to 93. Each DependencyProvider holds an AppComponent and a fixed index, and get()
 * switches on that index to build one object. Arguments come from three places: static module
 * factory methods, module instances stored as fields on the component, and other provider fields
 * on the component whose get() is called inline. Resolving one object, such as a Retrofit service,
 * can therefore trigger a chain of further provider lookups before anything returns.
 */
package secret;

import android.content.Context;

import biz.eltara.consultoras.yiro.data.datasource.NetworkAuthDataSource;
import biz.eltara.consultoras.yiro.data.repository.AesEncryptionRepository;
import biz.eltara.consultoras.yiro.data.repository.AuthRepository;
import biz.eltara.consultoras.yiro.data.repository.PasswordRepository;
import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository;
import biz.eltara.consultoras.yiro.data.repository.UserRepository;
import biz.eltara.consultoras.yiro.data.repository.keypair.RSAKeyPairRepository;
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule_ProvidesIoDispatcherFactory;
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule_ProvidesMainDispatcherFactory;
import biz.eltara.consultoras.yiro.di.module.EncryptionModule_ProvideJweExternalEncryptionRepositoryFactory;
import biz.eltara.consultoras.yiro.di.module.EncryptionModule_ProvideJweExternalRsaKeyRepositoryFactory;
import biz.eltara.consultoras.yiro.di.module.EncryptionModule_ProvideJweRuntimeEncryptionRepositoryFactory;
import biz.eltara.consultoras.yiro.di.module.EncryptionModule_ProvideJweRuntimeRsaKeyRepositoryFactory;
import biz.eltara.consultoras.yiro.di.module.EncryptionModule_ProvideJwsExternalEncryptionRepositoryFactory;
import biz.eltara.consultoras.yiro.di.module.EncryptionModule_ProvideJwsExternalRsaKeyRepositoryFactory;
import biz.eltara.consultoras.yiro.di.module.EncryptionModule_ProvideJwsRuntimeEncryptionRepositoryFactory;
import biz.eltara.consultoras.yiro.di.module.EncryptionModule_ProvideJwsRuntimeRsaKeyRepositoryFactory;
import biz.eltara.consultoras.yiro.di.module.LibraryModule_ProvideGsonFactory;
import biz.eltara.consultoras.yiro.di.module.LibraryModule_ProvideLoggerFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideAuthApiFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideAuthEncryptionInterceptorFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideAuthHttpClientFactory;
import biz.eltara.consultoras.yiro.di.module.NetworkModule_ProvideNetworkUtilFactory;
import biz.eltara.consultoras.yiro.network.NetworkExecutor;
import biz.eltara.consultoras.yiro.network.interceptor.DecryptionInterceptor;
import biz.eltara.consultoras.yiro.util.network.header.JwtHeadersHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.oblavan.baseline.AppComponent;
import com.oblavan.baseline.di.AppModule_ProvideBuildConfigContractFactory;
import com.oblavan.baseline.di.AppModule_ProvideMainUseCaseFactory;
import com.oblavan.caminobrillante.data.network.CaminoBrillanteApiService;
import com.oblavan.caminobrillante.data.network.CaminoBrillanteRemoteDataSource;
import com.oblavan.caminobrillante.di.CaminoBrillanteModule_Companion_ProvideCaminoBrillanteApiServiceFactory;
import com.oblavan.capabilities.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.oblavan.capabilities.crashlytics.di.CrashlyticsModule_ProvideCrashlyticsFactory;
import com.oblavan.capabilities.database.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.oblavan.capabilities.insider.di.InsiderModule_ProvideInsiderInstanceFactory;
import com.oblavan.capabilities.network.rest.api.MainApiService;
import com.oblavan.capabilities.network.rest.api.MainRemoteDataRepository;
import com.oblavan.capabilities.network.rest.api.MainRemoteDataSource;
import com.oblavan.capabilities.network.rest.authenticator.TokenAuthenticator;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvideAuthInterceptorFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvideCacheFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvideMainRetrofitApiFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvideOkHttpFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvideOkHttpForRefreshAccessTokenFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvideOkHttpForRefreshDataFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvideRetrofitFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvideRetrofitRefreshAccessTokenFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvideRetrofitRefreshDataFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvidesCachingInterceptorFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvidesGsonFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvidesHostSelectionInterceptorFactory;
import com.oblavan.capabilities.network.rest.di.NetworkModule_ProvidesTokenAuthenticatorFactory;
import com.oblavan.capabilities.network.rest.interceptor.AuthInterceptor;
import com.oblavan.capabilities.network.rest.interceptor.CacheInterceptor;
import com.oblavan.capabilities.network.rest.interceptor.HostSelectionInterceptor;
import com.oblavan.capabilities.performance.PerformanceModule_ProvideBonusesDetailsFactory;
import com.oblavan.capabilities.performance.PerformanceModule_ProvideCatalogDetailsFactory;
import com.oblavan.capabilities.performance.PerformanceModule_ProvideCategorySearchToLandingTraceFactory;
import com.oblavan.capabilities.performance.PerformanceModule_ProvideCheckoutDetailsFactory;
import com.oblavan.capabilities.performance.PerformanceModule_ProvideDiagnosticsScreenTraceFactory;
import com.oblavan.capabilities.performance.PerformanceModule_ProvideGanaDetailsFactory;
import com.oblavan.capabilities.performance.PerformanceModule_ProvideLaunchToSplashTraceFactory;
import com.oblavan.capabilities.performance.PerformanceModule_ProvideSplashToHomeTraceFactory;
import com.oblavan.capabilities.performance.PerformanceModule_ProvideSplashToLoginTraceFactory;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.remoteconfig.di.RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory;
import com.oblavan.capabilities.remoteconfig.di.RemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory;
import com.oblavan.capabilities.remoteconfig.di.RemoteConfigModule_ProvidesRemoteConfigDefaultMapFactory;
import com.oblavan.capabilities.remoteconfig.di.RemoteConfigModule_ProvidesRemoteConfigFactory;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.category.di.CatalogModule_ProvideCatalogRetrofitApiFactory;
import com.oblavan.clients.clients.data.remote.di.ClientsDataModule_ProvideClientsRetrofitApiFactory;
import com.oblavan.common.data.network.CommonApiService;
import com.oblavan.common.data.network.CommonRemoteDataSource;
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository;
import com.oblavan.common.di.CommonModule_Companion_ProvideCommonApiServiceFactory;
import com.oblavan.common.di.CommonModule_Companion_ProvideContextFactory;
import com.oblavan.common.di.CommonModule_Companion_ProvideIOCoroutineDispatcherFactory;
import com.oblavan.common.di.CommonModule_Companion_ProvideSearchCategoryDataUtilsFactory;
import com.oblavan.core.di.CoreModule_ProvideAccessTokenExpirationTimeStorageContractFactory;
import com.oblavan.core.di.CoreModule_ProvideAccessTokenStorageContractFactory;
import com.oblavan.core.di.CoreModule_ProvideAppPreferencesStorageContractFactory;
import com.oblavan.core.di.CoreModule_ProvideChatbotDataContractFactory;
import com.oblavan.core.di.CoreModule_ProvideDeeplinkManagerFactory;
import com.oblavan.core.di.CoreModule_ProvideFirebaseMessagingContractFactory;
import com.oblavan.core.di.CoreModule_ProvideInstantDeliveryDataContractFactory;
import com.oblavan.core.di.CoreModule_ProvideJWTDataContractFactory;
import com.oblavan.core.di.CoreModule_ProvideLoginCredsStorageContractFactory;
import com.oblavan.core.di.CoreModule_ProvideRefreshTokenStorageContractFactory;
import com.oblavan.core.di.CoreModule_ProvideUserPreferencesStorageContractFactory;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;
import com.oblavan.core.interactions.chatbot.ChatbotDataContract;
import com.oblavan.core.interactions.instantDelivery.InstantDeliveryDataContract;
import com.oblavan.core.interactions.refreshAccessToken.RefreshAccessTokenContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract;
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract;
import com.oblavan.core.interactions.webSession.JWTDataContract;
import com.oblavan.home.data.remote.HomeDataRepositoryImpl;
import com.oblavan.home.di.HomeModule_Companion_ProvideDiskCacheRepositoryFactory;
import com.oblavan.home.di.HomeModule_Companion_ProvideMultiBillingUtilsFactory;
import com.oblavan.home.di.HomeModule_Companion_ProvideSearchApiServiceFactory;
import com.oblavan.home.di.HomeModule_Companion_ProvideStockOutProductApiServiceFactory;
import com.oblavan.home.di.HomeModule_Companion_ProvideTermsAndConditionsUseCaseFactory;
import com.oblavan.home.di.HomeModule_Companion_ProvideTroubleshootingEmailApiServiceFactory;
import com.oblavan.home.di.HomeModule_Companion_ProvideUserContextFactory;
import com.oblavan.home.refreshdata.di.CommonRefreshDataModule_Companion_ProvideRefreshAccessTokenApiServiceFactory;
import com.oblavan.materials.data.repositories.di.MaterialsDataModule_ProvideMaterialsRetrofitApiFactory;
import com.oblavan.offers.data.network.GanaApiService;
import com.oblavan.offers.data.network.GanaRemoteDataSource;
import com.oblavan.offers.di.OfferModule_Companion_ProvideGanaApiServiceFactory;
import com.oblavan.onboarding.data.network.OnboardingApiService;
import com.oblavan.onboarding.data.network.OnboardingRemoteDataSource;
import com.oblavan.onboarding.data.repository.remote.OnboardingRemoteDataRepository;
import com.oblavan.onboarding.di.OnboardingModule_ProvideLoginRetrofitApiFactory;
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordApiService;
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource;
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository;
import com.oblavan.onboarding.forgotpassword.di.ForgotPasswordModule_ProvideForgotPasswordRetrofitApiFactory;
import com.oblavan.onboarding.refreshaccesstoken.data.network.RefreshAccessTokenApiService;
import com.oblavan.onboarding.refreshaccesstoken.data.network.RefreshAccessTokenRemoteDataSource;
import com.oblavan.onboarding.refreshaccesstoken.data.repository.RefreshAccessTokenRepoImpl;
import com.oblavan.onboarding.refreshaccesstoken.di.RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenApiServiceFactory;
import com.oblavan.onboarding.refreshaccesstoken.di.RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenContractFactory;
import com.oblavan.order.di.OrderModule_Companion_ProvideDiscountScaleApiServiceFactory;
import com.oblavan.order.di.OrderModule_Companion_ProvideMyOrderApiServiceFactory;
import com.oblavan.order.di.OrderModule_Companion_ProvideOrderRetrofitApiFactory;
import com.oblavan.payment.di.PaymentModule_Companion_ProvidePaymentHistoryApiServiceFactory;
import com.oblavan.referrals.data.remote.di.ReferralsDataModule_ProvideReferralsRetrofitApiFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// Creates the dependency selected by providerIndex from the component's modules and providers.
public final class DependencyProvider implements Provider {
  /**
   * The same component supplies module instances and sibling provider fields to every case. It is
   * final, so a provider stays bound to one component for its lifetime.
   */
  public final AppComponent component;

  /**
   * This value picks the case that get() runs, and it cannot change after construction. Values 0
   * through 93 have a case; any other value makes get() throw.
   */
  public final int providerIndex;

  /**
   * Neither argument is checked here, so a bad index only fails later, on the first get() call.
   */
  public DependencyProvider(AppComponent component, int providerIndex) {
    this.component = component;
    this.providerIndex = providerIndex;
  }

  /**
   * get() implements the untyped javax.inject.Provider, so it returns raw Object and callers must
   * cast, the same way this method casts the component's own provider fields. Each call runs its
   * case again from the start, so this method never keeps or reuses a previously built instance.
   */
  @Override
  public final Object get() {
    // Reading each field once into a local means the whole switch body works with one consistent
    // component and index for the call.
    AppComponent component = this.component;
    int providerIndex = this.providerIndex;
    // Every case returns directly, so no case falls through into the next. A case's dependencies
    // are resolved while Java evaluates its argument list from left to right, before the outer
    // factory or constructor runs.
    switch (providerIndex) {
      case 0:
      // The application Context is looked up again from the Hilt application context module on
      // each call, not read from a provider field.
      return AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 1:
      // The companion factory takes no arguments, so this result does not depend on any state in
      // the component.
      return HomeModule_Companion_ProvideUserContextFactory.provideUserContext();

      case 2:
      // The module receives the Firebase instance, its settings, a RemoteConfig and the default
      // map, each read through its own provider field. Because a RemoteConfig is one of the
      // inputs, remoteConfigProvider must not lead back to this same index, or get() would recurse
      // without end.
      return RemoteConfigModule_ProvidesRemoteConfigFactory.providesRemoteConfig(component.remoteConfigModule, (FirebaseRemoteConfig)component.firebaseRemoteConfigProvider.get(), (FirebaseRemoteConfigSettings)component.firebaseRemoteConfigSettingsProvider.get(), (RemoteConfig)component.remoteConfigProvider.get(), (Map)component.remoteConfigDefaultMapProvider.get());

      case 3:
      // Only the module instance is passed, with no Context or build config, unlike the settings
      // built in the next case.
      return RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(component.remoteConfigModule);

      case 4:
      // The settings depend on BuildConfigContract, so building them first resolves
      // buildConfigContractProvider.
      return RemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory.providesFirebaseRemoteConfigSettings(component.remoteConfigModule, (BuildConfigContract)component.buildConfigContractProvider.get());

      case 5:
      // The build config comes only from the app module. Many network cases below read it through
      // buildConfigContractProvider, including the Retrofit, OkHttp and host selection cases.
      return AppModule_ProvideBuildConfigContractFactory.provideBuildConfigContract(component.appModule);

      // RemoteConfig is built directly with its constructor in this case, while case 2 receives a
      // RemoteConfig through remoteConfigProvider and passes it into the module.
      case 6:
      // Needs the Firebase instance (case 3) and build config (case 5). remoteConfigConstants is
      // a static helper on the component, not a provider field, so it runs again on each call.
      return new RemoteConfig((FirebaseRemoteConfig)component.firebaseRemoteConfigProvider.get(), (BuildConfigContract)component.buildConfigContractProvider.get(), (AppPreferencesStorageContract)component.appPreferencesStorageContractProvider.get(), AppComponent.remoteConfigConstants(component), (JWTDataContract)component.jwtDataContractProvider.get(), (InstantDeliveryDataContract)component.instantDeliveryDataContractProvider.get(), (ChatbotDataContract)component.chatbotDataContractProvider.get());

      case 7:
      // Each storage contract follows this shape: the core module plus a fresh application Context
      // lookup. Cases 12, 47, 48, 49 and 67 do the same.
      return CoreModule_ProvideAppPreferencesStorageContractFactory.provideAppPreferencesStorageContract(component.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 8:
      // JWT, instant delivery and chatbot contracts need only the core module. The RemoteConfig
      // constructor in case 6 takes contracts of these same three types.
      return CoreModule_ProvideJWTDataContractFactory.provideJWTDataContract(component.coreModule);

      case 9:
      return CoreModule_ProvideInstantDeliveryDataContractFactory.provideInstantDeliveryDataContract(component.coreModule);

      case 10:
      return CoreModule_ProvideChatbotDataContractFactory.provideChatbotDataContract(component.coreModule);

      case 11:
      // Uses the same remoteConfigConstants helper as case 6, called again here.
      return RemoteConfigModule_ProvidesRemoteConfigDefaultMapFactory.providesRemoteConfigDefaultMap(component.remoteConfigModule, AppComponent.remoteConfigConstants(component));

      case 12:
      // Access token storage is passed as an AccessTokenStorageContract to the auth interceptor,
      // the token authenticator, the refresh contract and the disk cache cases, so all of them
      // read tokens through that type.
      return CoreModule_ProvideAccessTokenStorageContractFactory.provideAccessTokenStorageContract(component.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 13:
      // Like every PerformanceModule case here (54, 58, 65, 71, 85, 87, 89 and 93), this trace
      // factory takes no arguments.
      return PerformanceModule_ProvideLaunchToSplashTraceFactory.provideLaunchToSplashTrace();

      case 14:
      // Building this resolves both the application Context and buildConfigContractProvider.
      return InsiderModule_ProvideInsiderInstanceFactory.provideInsiderInstance(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (BuildConfigContract)component.buildConfigContractProvider.get());

      case 15:
      // Needs only the core module, the same as the deeplink manager in case 17.
      return CoreModule_ProvideFirebaseMessagingContractFactory.provideFirebaseMessagingContract(component.coreModule);

      case 16:
      // Crashlytics is created from a no-argument factory, independent of the component's modules.
      return CrashlyticsModule_ProvideCrashlyticsFactory.provideCrashlytics();

      case 17:
      return CoreModule_ProvideDeeplinkManagerFactory.provideDeeplinkManager(component.coreModule);

      case 18:
      // This Gson comes from LibraryModule. Cases 23 and 29 read Gson through gsonProvider, while
      // the Retrofit cases read retrofitGsonProvider; those are two separate lookups.
      return LibraryModule_ProvideGsonFactory.provideGson();

      case 19:
      // The encryption repositories come in four variants, JWE or JWS crossed with external or
      // runtime (cases 19, 21, 24 and 26). Each is built from the encryption module plus an
      // RSAKeyPairRepository of the same variant, read through that variant's own provider field.
      return EncryptionModule_ProvideJweExternalEncryptionRepositoryFactory.provideJweExternalEncryptionRepository(component.encryptionModule, (RSAKeyPairRepository)component.jweExternalRsaKeyRepositoryProvider.get());

      case 20:
      // External key repositories (20 and 25) take the application Context, while runtime ones (22
      // and 27) take only the module.
      return EncryptionModule_ProvideJweExternalRsaKeyRepositoryFactory.provideJweExternalRsaKeyRepository(component.encryptionModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 21:
      return EncryptionModule_ProvideJwsRuntimeEncryptionRepositoryFactory.provideJwsRuntimeEncryptionRepository(component.encryptionModule, (RSAKeyPairRepository)component.jwsRuntimeRsaKeyRepositoryProvider.get());

      case 22:
      return EncryptionModule_ProvideJwsRuntimeRsaKeyRepositoryFactory.provideJwsRuntimeRsaKeyRepository(component.encryptionModule);

      case 23:
      // AuthRepository is assembled inline. The auth encryption interceptor gets Gson, JWE
      // external, JWS runtime and a new JwtHeadersHelper; a DecryptionInterceptor gets JWS
      // external and JWE runtime. Both go into a new auth HTTP client, which is wrapped in an auth
      // API with Context and Gson and then in a NetworkAuthDataSource. AuthRepository also takes
      // JWS runtime, JWE runtime, the JWS external key repository and AES. None of these
      // intermediate steps goes through a provider field, so every call builds a new client and
      // API.
      return new AuthRepository(CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), LibraryModule_ProvideLoggerFactory.provideLogger(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), new NetworkAuthDataSource(NetworkModule_ProvideAuthApiFactory.provideAuthApi(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), NetworkModule_ProvideAuthHttpClientFactory.provideAuthHttpClient(NetworkModule_ProvideAuthEncryptionInterceptorFactory.provideAuthEncryptionInterceptor((Gson)component.gsonProvider.get(), (RSAEncryptionRepository)component.jweExternalEncryptionRepositoryProvider.get(), (RSAEncryptionRepository)component.jwsRuntimeEncryptionRepositoryProvider.get(), new JwtHeadersHelper()), new DecryptionInterceptor((RSAEncryptionRepository)component.jwsExternalEncryptionRepositoryProvider.get(), (RSAEncryptionRepository)component.jweRuntimeEncryptionRepositoryProvider.get()))), (Gson)component.gsonProvider.get()), (RSAEncryptionRepository)component.jwsRuntimeEncryptionRepositoryProvider.get(), (RSAEncryptionRepository)component.jweRuntimeEncryptionRepositoryProvider.get(), (RSAKeyPairRepository)component.jwsExternalRsaKeyRepositoryProvider.get(), (AesEncryptionRepository)component.aesEncryptionRepositoryProvider.get());

      case 24:
      return EncryptionModule_ProvideJwsExternalEncryptionRepositoryFactory.provideJwsExternalEncryptionRepository(component.encryptionModule, (RSAKeyPairRepository)component.jwsExternalRsaKeyRepositoryProvider.get());

      case 25:
      return EncryptionModule_ProvideJwsExternalRsaKeyRepositoryFactory.provideJwsExternalRsaKeyRepository(component.encryptionModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 26:
      return EncryptionModule_ProvideJweRuntimeEncryptionRepositoryFactory.provideJweRuntimeEncryptionRepository(component.encryptionModule, (RSAKeyPairRepository)component.jweRuntimeRsaKeyRepositoryProvider.get());

      case 27:
      return EncryptionModule_ProvideJweRuntimeRsaKeyRepositoryFactory.provideJweRuntimeRsaKeyRepository(component.encryptionModule);

      case 28:
      // The AES repository needs only Context and a logger. Cases 23, 30 and 31 read it through
      // aesEncryptionRepositoryProvider.
      return new AesEncryptionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), LibraryModule_ProvideLoggerFactory.provideLogger());

      case 29:
      // This is the only case that consumes an AuthRepository. It pairs that repository with Gson,
      // the network util and the IO dispatcher, which comes straight from the coroutines module
      // factory rather than from ioDispatcherProvider.
      return new NetworkExecutor(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), NetworkModule_ProvideNetworkUtilFactory.provideNetworkUtil(), (AuthRepository)component.authRepositoryProvider.get(), (Gson)component.gsonProvider.get());

      case 30:
      // The user data source and the OTP repository come from static helper methods on the
      // component, not from provider fields, so those helpers are invoked on every call. The
      // PasswordRepository comes from passwordRepositoryProvider.
      return new UserRepository(AppComponent.userDataSource(component), AppComponent.otpRepository(component), (PasswordRepository)component.passwordRepositoryProvider.get(), (AesEncryptionRepository)component.aesEncryptionRepositoryProvider.get());

      case 31:
      // This also calls the component's userDataSource helper, so building a UserRepository
      // invokes that helper both here and in case 30.
      return new PasswordRepository(AppComponent.onboardingDataSource(component), AppComponent.userDataSource(component), (AesEncryptionRepository)component.aesEncryptionRepositoryProvider.get());

      case 32:
      // CommonModule wraps the Hilt application Context. Cases 40, 66 and 91 read Context through
      // contextProvider, while most other cases call the application context factory directly.
      return CommonModule_Companion_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 33:
      // The payment history service is created from the main Retrofit through retrofitProvider, as
      // are the other API services in this switch that take a Retrofit from that field.
      return PaymentModule_Companion_ProvidePaymentHistoryApiServiceFactory.providePaymentHistoryApiService((Retrofit)component.retrofitProvider.get());

      case 34:
      // The main Retrofit combines build config, the OkHttpClient from okHttpClientProvider and
      // the Gson from retrofitGsonProvider. Cases 33, 52, 56, 57, 59, 60, 63, 64, 70, 75, 80, 81,
      // 83, 86, 88, 90 and 92 create their services from retrofitProvider.
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit((BuildConfigContract)component.buildConfigContractProvider.get(), (OkHttpClient)component.okHttpClientProvider.get(), (Gson)component.retrofitGsonProvider.get());

      case 35:
      // The main OkHttpClient takes the auth interceptor, an HTTP cache, the caching interceptor,
      // host selection, build config and the token authenticator. The cache is created inline from
      // Context on each call rather than read from a provider field.
      return NetworkModule_ProvideOkHttpFactory.provideOkHttp((AuthInterceptor)component.authInterceptorProvider.get(), NetworkModule_ProvideCacheFactory.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), (CacheInterceptor)component.cacheInterceptorProvider.get(), (HostSelectionInterceptor)component.hostSelectionInterceptorProvider.get(), (BuildConfigContract)component.buildConfigContractProvider.get(), (TokenAuthenticator)component.tokenAuthenticatorProvider.get());

      case 36:
      // The OkHttp cases 35, 44 and 78 all receive their AuthInterceptor through
      // authInterceptorProvider.
      return NetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor((AccessTokenStorageContract)component.accessTokenStorageContractProvider.get());

      case 37:
      // The caching interceptor factory takes no arguments. It is used only by the main OkHttp
      // case 35.
      return NetworkModule_ProvidesCachingInterceptorFactory.providesCachingInterceptor();

      case 38:
      // Host selection depends on build config. Cases 35, 44 and 78 read it through
      // hostSelectionInterceptorProvider.
      return NetworkModule_ProvidesHostSelectionInterceptorFactory.providesHostSelectionInterceptor((BuildConfigContract)component.buildConfigContractProvider.get());

      case 39:
      // The authenticator needs a RefreshAccessTokenContract. Case 40 builds that contract, and
      // cases 41 to 44 build a refresh data source, service, Retrofit and OkHttpClient of the
      // types it depends on. The OkHttp factory in case 44 receives no TokenAuthenticator, unlike
      // case 35.
      return NetworkModule_ProvidesTokenAuthenticatorFactory.providesTokenAuthenticator((RefreshAccessTokenContract)component.refreshAccessTokenContractProvider.get(), (AccessTokenStorageContract)component.accessTokenStorageContractProvider.get(), (AccessTokenExpirationTimeStorageContract)component.accessTokenExpirationTimeStorageContractProvider.get());

      case 40:
      // A new RefreshAccessTokenRepoImpl is created on every call from contextProvider and the
      // refresh remote data source. It is then handed to the module together with access token,
      // expiration time, refresh token, login credentials and app preferences storage.
      return RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenContractFactory.provideRefreshAccessTokenContract(new RefreshAccessTokenRepoImpl((Context)component.contextProvider.get(), (RefreshAccessTokenRemoteDataSource)component.refreshAccessTokenRemoteDataSourceProvider.get()), (AccessTokenStorageContract)component.accessTokenStorageContractProvider.get(), (AccessTokenExpirationTimeStorageContract)component.accessTokenExpirationTimeStorageContractProvider.get(), (RefreshTokenStorageContract)component.refreshTokenStorageContractProvider.get(), (LoginCredsStorageContract)component.loginCredsStorageContractProvider.get(), (AppPreferencesStorageContract)component.appPreferencesStorageContractProvider.get());

      case 41:
      // The data source pairs the API service with the dispatcher from ioDispatcherProvider, the
      // same pattern used by cases 51, 55 and 82.
      return new RefreshAccessTokenRemoteDataSource((RefreshAccessTokenApiService)component.refreshAccessTokenApiServiceProvider.get(), (CoroutineDispatcher)component.ioDispatcherProvider.get());

      case 42:
      // The refresh token service is built from refreshAccessTokenRetrofitProvider, not from the
      // main retrofitProvider.
      return RefreshAccessTokenModule_Companion_ProvideRefreshAccessTokenApiServiceFactory.provideRefreshAccessTokenApiService((Retrofit)component.refreshAccessTokenRetrofitProvider.get());

      case 43:
      // This shares build config and retrofitGsonProvider with case 34 but reads its own client
      // field, refreshAccessTokenOkHttpProvider.
      return NetworkModule_ProvideRetrofitRefreshAccessTokenFactory.provideRetrofitRefreshAccessToken((BuildConfigContract)component.buildConfigContractProvider.get(), (OkHttpClient)component.refreshAccessTokenOkHttpProvider.get(), (Gson)component.retrofitGsonProvider.get());

      case 44:
      // Compared with case 35, this client gets no cache, caching interceptor or token
      // authenticator, only auth, host selection and build config.
      return NetworkModule_ProvideOkHttpForRefreshAccessTokenFactory.provideOkHttpForRefreshAccessToken((AuthInterceptor)component.authInterceptorProvider.get(), (HostSelectionInterceptor)component.hostSelectionInterceptorProvider.get(), (BuildConfigContract)component.buildConfigContractProvider.get());

      case 45:
      // This Gson comes from the rest NetworkModule, separate from the LibraryModule Gson built in
      // case 18.
      return NetworkModule_ProvidesGsonFactory.providesGson();

      case 46:
      // This IO dispatcher comes from CommonModule. The data source cases read a dispatcher
      // through ioDispatcherProvider, while cases 23 and 29 call the coroutines module factories
      // directly.
      return CommonModule_Companion_ProvideIOCoroutineDispatcherFactory.provideIOCoroutineDispatcher();

      case 47:
      return CoreModule_ProvideAccessTokenExpirationTimeStorageContractFactory.provideAccessTokenExpirationTimeStorageContract(component.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 48:
      // Refresh token storage is consumed by the refresh contract in case 40 and the disk cache
      // repository in case 66.
      return CoreModule_ProvideRefreshTokenStorageContractFactory.provideRefreshTokenStorageContract(component.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 49:
      return CoreModule_ProvideLoginCredsStorageContractFactory.provideLoginCredsStorageContract(component.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 50:
      // This has the same shape as cases 61, 68 and 73: a direct application Context lookup plus a
      // data source read through its provider field.
      return new CommonRemoteDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (CommonRemoteDataSource)component.commonRemoteDataSourceProvider.get());

      case 51:
      // The common data source takes the API service and the IO dispatcher, so it matches case 41
      // rather than the dispatcher-free data sources in cases 62, 69 and 74.
      return new CommonRemoteDataSource((CommonApiService)component.commonApiServiceProvider.get(), (CoroutineDispatcher)component.ioDispatcherProvider.get());

      case 52:
      return CommonModule_Companion_ProvideCommonApiServiceFactory.provideCommonApiService((Retrofit)component.retrofitProvider.get());

      case 53:
      // The multi-billing utils factory takes no arguments, like the search category utils factory
      // in case 84.
      return HomeModule_Companion_ProvideMultiBillingUtilsFactory.provideMultiBillingUtils();

      case 54:
      return PerformanceModule_ProvideBonusesDetailsFactory.provideBonusesDetails();

      case 55:
      // This takes the CaminoBrillante service from caminoBrillanteApiServiceProvider plus the IO
      // dispatcher.
      return new CaminoBrillanteRemoteDataSource((CaminoBrillanteApiService)component.caminoBrillanteApiServiceProvider.get(), (CoroutineDispatcher)component.ioDispatcherProvider.get());

      case 56:
      return CaminoBrillanteModule_Companion_ProvideCaminoBrillanteApiServiceFactory.provideCaminoBrillanteApiService((Retrofit)component.retrofitProvider.get());

      case 57:
      // Catalog, clients, forgot password, login, materials and referrals APIs (57, 59, 63, 70, 80
      // and 88) also pass their module instance. The companion factories for the other services
      // take only the Retrofit.
      return CatalogModule_ProvideCatalogRetrofitApiFactory.provideCatalogRetrofitApi(component.catalogModule, (Retrofit)component.retrofitProvider.get());

      case 58:
      return PerformanceModule_ProvideCatalogDetailsFactory.provideCatalogDetails();

      case 59:
      return ClientsDataModule_ProvideClientsRetrofitApiFactory.provideClientsRetrofitApi(component.clientsDataModule, (Retrofit)component.retrofitProvider.get());

      case 60:
      return HomeModule_Companion_ProvideSearchApiServiceFactory.provideSearchApiService((Retrofit)component.retrofitProvider.get());

      case 61:
      return new ForgotPasswordRemoteDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (ForgotPasswordRemoteDataSource)component.forgotPasswordRemoteDataSourceProvider.get());

      case 62:
      // Like cases 69 and 74, this data source takes only its API service and no dispatcher.
      return new ForgotPasswordRemoteDataSource((ForgotPasswordApiService)component.forgotPasswordApiServiceProvider.get());

      case 63:
      return ForgotPasswordModule_ProvideForgotPasswordRetrofitApiFactory.provideForgotPasswordRetrofitApi(component.forgotPasswordModule, (Retrofit)component.retrofitProvider.get());

      case 64:
      return OrderModule_Companion_ProvideDiscountScaleApiServiceFactory.provideDiscountScaleApiService((Retrofit)component.retrofitProvider.get());

      case 65:
      return PerformanceModule_ProvideSplashToHomeTraceFactory.provideSplashToHomeTrace();

      case 66:
      // The disk cache repository gathers Context, the four session storage contracts,
      // ConsultoraUtils, RemoteConfig and app preferences. Building it therefore also resolves
      // remoteConfigProvider and everything that RemoteConfig needs.
      return HomeModule_Companion_ProvideDiskCacheRepositoryFactory.provideDiskCacheRepository((Context)component.contextProvider.get(), (AccessTokenStorageContract)component.accessTokenStorageContractProvider.get(), (AccessTokenExpirationTimeStorageContract)component.accessTokenExpirationTimeStorageContractProvider.get(), (ConsultoraUtils)component.consultoraUtilsProvider.get(), (RemoteConfig)component.remoteConfigProvider.get(), (AppPreferencesStorageContract)component.appPreferencesStorageContractProvider.get(), (RefreshTokenStorageContract)component.refreshTokenStorageContractProvider.get(), (LoginCredsStorageContract)component.loginCredsStorageContractProvider.get());

      case 67:
      // User preferences storage follows the core module plus Context pattern, like the other
      // storage contracts.
      return CoreModule_ProvideUserPreferencesStorageContractFactory.provideUserPreferencesStorageContract(component.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 68:
      // The repository takes the data source through onboardingRemoteDataSourceProvider, and that
      // data source wraps the login service built in case 70.
      return new OnboardingRemoteDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (OnboardingRemoteDataSource)component.onboardingRemoteDataSourceProvider.get());

      case 69:
      return new OnboardingRemoteDataSource((OnboardingApiService)component.onboardingApiServiceProvider.get());

      case 70:
      return OnboardingModule_ProvideLoginRetrofitApiFactory.provideLoginRetrofitApi(component.onboardingModule, (Retrofit)component.retrofitProvider.get());

      case 71:
      return PerformanceModule_ProvideSplashToLoginTraceFactory.provideSplashToLoginTrace();

      case 72:
      // createStringRepository() is a component method, not a provider field, so it runs on every call.
      return AppModule_ProvideMainUseCaseFactory.provideMainUseCase(component.appModule, component.createStringRepository(), (MainRemoteDataRepository)component.mainRemoteDataRepositoryProvider.get());

      case 73:
      // The repository gets the main data source through mainRemoteDataSourceProvider. Case 72
      // reads this repository type through mainRemoteDataRepositoryProvider.
      return new MainRemoteDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (MainRemoteDataSource)component.mainRemoteDataSourceProvider.get());

      case 74:
      return new MainRemoteDataSource((MainApiService)component.mainApiServiceProvider.get());

      case 75:
      return NetworkModule_ProvideMainRetrofitApiFactory.provideMainRetrofitApi((Retrofit)component.retrofitProvider.get());

      case 76:
      // This factory shares its method name with the one in case 42, but it reads
      // refreshDataRetrofitProvider rather than refreshAccessTokenRetrofitProvider.
      return CommonRefreshDataModule_Companion_ProvideRefreshAccessTokenApiServiceFactory.provideRefreshAccessTokenApiService((Retrofit)component.refreshDataRetrofitProvider.get());

      case 77:
      // This shares build config and retrofitGsonProvider with cases 34 and 43 but reads its own
      // client field, refreshDataOkHttpProvider.
      return NetworkModule_ProvideRetrofitRefreshDataFactory.provideRetrofitRefreshData((BuildConfigContract)component.buildConfigContractProvider.get(), (OkHttpClient)component.refreshDataOkHttpProvider.get(), (Gson)component.retrofitGsonProvider.get());

      case 78:
      // This takes the same three arguments as case 44: auth interceptor, host selection and build
      // config, with no cache or authenticator.
      return NetworkModule_ProvideOkHttpForRefreshDataFactory.provideOkHttpForRefreshData((AuthInterceptor)component.authInterceptorProvider.get(), (HostSelectionInterceptor)component.hostSelectionInterceptorProvider.get(), (BuildConfigContract)component.buildConfigContractProvider.get());

      case 79:
      // The database is built from the database module instance plus a fresh application Context
      // lookup.
      return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(component.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 80:
      return MaterialsDataModule_ProvideMaterialsRetrofitApiFactory.provideMaterialsRetrofitApi(component.materialsDataModule, (Retrofit)component.retrofitProvider.get());

      case 81:
      return OrderModule_Companion_ProvideMyOrderApiServiceFactory.provideMyOrderApiService((Retrofit)component.retrofitProvider.get());

      case 82:
      // This takes the Gana service from ganaApiServiceProvider plus the IO dispatcher, built over
      // the main Retrofit in case 83.
      return new GanaRemoteDataSource((GanaApiService)component.ganaApiServiceProvider.get(), (CoroutineDispatcher)component.ioDispatcherProvider.get());

      case 83:
      return OfferModule_Companion_ProvideGanaApiServiceFactory.provideGanaApiService((Retrofit)component.retrofitProvider.get());

      case 84:
      return CommonModule_Companion_ProvideSearchCategoryDataUtilsFactory.provideSearchCategoryDataUtils();

      case 85:
      return PerformanceModule_ProvideGanaDetailsFactory.provideGanaDetails();

      case 86:
      return OrderModule_Companion_ProvideOrderRetrofitApiFactory.provideOrderRetrofitApi((Retrofit)component.retrofitProvider.get());

      case 87:
      return PerformanceModule_ProvideCheckoutDetailsFactory.provideCheckoutDetails();

      case 88:
      return ReferralsDataModule_ProvideReferralsRetrofitApiFactory.provideReferralsRetrofitApi(component.referralsDataModule, (Retrofit)component.retrofitProvider.get());

      case 89:
      return PerformanceModule_ProvideCategorySearchToLandingTraceFactory.provideCategorySearchToLandingTrace();

      case 90:
      return HomeModule_Companion_ProvideStockOutProductApiServiceFactory.provideStockOutProductApiService((Retrofit)component.retrofitProvider.get());

      case 91:
      // A new HomeDataRepositoryImpl is built each call over createHomeRemoteDataSource(), which is also
      // a component method rather than a provider field.
      return HomeModule_Companion_ProvideTermsAndConditionsUseCaseFactory.provideTermsAndConditionsUseCase(component.createStringRepository(), new HomeDataRepositoryImpl((Context)component.contextProvider.get(), component.createHomeRemoteDataSource()), (ConsultoraUtils)component.consultoraUtilsProvider.get(), (AppPreferencesStorageContract)component.appPreferencesStorageContractProvider.get());

      case 92:
      return HomeModule_Companion_ProvideTroubleshootingEmailApiServiceFactory.provideTroubleshootingEmailApiService((Retrofit)component.retrofitProvider.get());

      case 93:
      return PerformanceModule_ProvideDiagnosticsScreenTraceFactory.provideDiagnosticsScreenTrace();

      default:
      // Any index outside 0 to 93 reaches this branch. The index itself becomes the error's detail
      // message; for example, index 94 produces the message "94".
      throw new AssertionError(providerIndex);
    }
  }
}
