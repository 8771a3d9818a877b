/*
 * Builds MainViewModel instances for the dependency graph from nineteen injected Providers, one
 * for each MainViewModel constructor argument. The constructor or create(...) stores the providers
 * in final fields. Each get() call then asks every provider for a value and passes the values to
 * newInstance, which calls the MainViewModel constructor. Nothing is cached here, so every get()
 * yields a new MainViewModel. All passing is positional, so the constructor, create, get and
 * newInstance must keep one parameter order.
 */
package com.oblavan.baseline.ui.main.viewmodels;

import android.content.Context;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo;
import com.oblavan.capabilities.insider.InsiderWrapper;
import com.oblavan.capabilities.network.rest.usecase.MainUseCase;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.common.usecase.myAcademy.MyAcademyUseCase;
import com.oblavan.common.usecase.notifications.NotificationsUseCase;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;
import com.oblavan.core.interactions.chatbot.ChatbotDataContract;
import com.oblavan.core.interactions.deeplink.DeeplinkManager;
import com.oblavan.core.interactions.refreshData.RefreshDataContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract;
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract;
import com.oblavan.core.interactions.webSession.JWTDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified, which
 * matches get() building a fresh object on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Holding Providers instead of resolved objects defers each lookup until get() runs, so building
   * this factory does not itself create any dependency.
   */
  public final Provider<MainUseCase> mainUseCaseProvider;

  public final Provider<RefreshDataContract> refreshDataContractProvider;

  public final Provider<AccessTokenStorageContract> accessTokenStorageProvider;

  public final Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<BuildConfigContract> buildConfigProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<ChatbotDataContract> chatbotDataProvider;

  public final Provider<JWTDataContract> jwtDataProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  public final Provider<MyAcademyUseCase> myAcademyUseCaseProvider;

  public final Provider<RefreshTokenStorageContract> refreshTokenStorageProvider;

  public final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  public final Provider<LoginCredsStorageContract> loginCredsStorageProvider;

  public final Provider<NotificationsDataLocalRepo> notificationsDataLocalRepoProvider;

  public final Provider<DeeplinkManager> deeplinkManagerProvider;

  public final Provider<InsiderWrapper> insiderWrapperProvider;

  /**
   * Context is injected like any other dependency, and the graph that builds this factory decides
   * which Context is bound.
   */
  public final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider only
   * shows up as a NullPointerException when get() first calls it.
   */
  public MainViewModel_Factory(Provider<MainUseCase> mainUseCaseProvider,
      Provider<RefreshDataContract> refreshDataContractProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<BuildConfigContract> buildConfigProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<ChatbotDataContract> chatbotDataProvider,
      Provider<JWTDataContract> jwtDataProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<MyAcademyUseCase> myAcademyUseCaseProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider,
      Provider<NotificationsDataLocalRepo> notificationsDataLocalRepoProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<InsiderWrapper> insiderWrapperProvider, Provider<Context> contextProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.refreshDataContractProvider = refreshDataContractProvider;
    this.accessTokenStorageProvider = accessTokenStorageProvider;
    this.accessTokenExpirationTimeStorageProvider = accessTokenExpirationTimeStorageProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.chatbotDataProvider = chatbotDataProvider;
    this.jwtDataProvider = jwtDataProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
    this.myAcademyUseCaseProvider = myAcademyUseCaseProvider;
    this.refreshTokenStorageProvider = refreshTokenStorageProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.loginCredsStorageProvider = loginCredsStorageProvider;
    this.notificationsDataLocalRepoProvider = notificationsDataLocalRepoProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.insiderWrapperProvider = insiderWrapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // mainUseCaseProvider first and contextProvider last. If any provider's get() throws, the
    // later providers are not queried and no view model is built.
    return newInstance(mainUseCaseProvider.get(), refreshDataContractProvider.get(), accessTokenStorageProvider.get(), accessTokenExpirationTimeStorageProvider.get(), analyticsWrapperProvider.get(), buildConfigProvider.get(), consultoraUtilsProvider.get(), chatbotDataProvider.get(), jwtDataProvider.get(), appPreferencesStorageProvider.get(), multiBillingUtilsProvider.get(), myAcademyUseCaseProvider.get(), refreshTokenStorageProvider.get(), notificationsUseCaseProvider.get(), loginCredsStorageProvider.get(), notificationsDataLocalRepoProvider.get(), deeplinkManagerProvider.get(), insiderWrapperProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. Each call yields a separate factory
   * holding the given providers.
   */
  public static MainViewModel_Factory create(Provider<MainUseCase> mainUseCaseProvider,
      Provider<RefreshDataContract> refreshDataContractProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<BuildConfigContract> buildConfigProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<ChatbotDataContract> chatbotDataProvider,
      Provider<JWTDataContract> jwtDataProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<MyAcademyUseCase> myAcademyUseCaseProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider,
      Provider<NotificationsDataLocalRepo> notificationsDataLocalRepoProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<InsiderWrapper> insiderWrapperProvider, Provider<Context> contextProvider) {
    return new MainViewModel_Factory(mainUseCaseProvider, refreshDataContractProvider, accessTokenStorageProvider, accessTokenExpirationTimeStorageProvider, analyticsWrapperProvider, buildConfigProvider, consultoraUtilsProvider, chatbotDataProvider, jwtDataProvider, appPreferencesStorageProvider, multiBillingUtilsProvider, myAcademyUseCaseProvider, refreshTokenStorageProvider, notificationsUseCaseProvider, loginCredsStorageProvider, notificationsDataLocalRepoProvider, deeplinkManagerProvider, insiderWrapperProvider, contextProvider);
  }

  /**
   * Builds a MainViewModel directly from ready values, bypassing the providers, and get() routes
   * through it so construction is written in one place. Every parameter type here differs, so
   * arguments passed in the wrong order fail to compile rather than being wired to the wrong slot.
   */
  public static MainViewModel newInstance(MainUseCase mainUseCase,
      RefreshDataContract refreshDataContract, AccessTokenStorageContract accessTokenStorage,
      AccessTokenExpirationTimeStorageContract accessTokenExpirationTimeStorage,
      AnalyticsWrapper analyticsWrapper, BuildConfigContract buildConfig,
      ConsultoraUtils consultoraUtils, ChatbotDataContract chatbotData, JWTDataContract jwtData,
      AppPreferencesStorageContract appPreferencesStorage, MultiBillingUtils multiBillingUtils,
      MyAcademyUseCase myAcademyUseCase, RefreshTokenStorageContract refreshTokenStorage,
      NotificationsUseCase notificationsUseCase, LoginCredsStorageContract loginCredsStorage,
      NotificationsDataLocalRepo notificationsDataLocalRepo, DeeplinkManager deeplinkManager,
      InsiderWrapper insiderWrapper, Context context) {
    // Adding or removing a MainViewModel constructor dependency means changing this call together
    // with the fields, the constructor, create and the argument list in get, keeping one order
    // throughout.
    return new MainViewModel(mainUseCase, refreshDataContract, accessTokenStorage, accessTokenExpirationTimeStorage, analyticsWrapper, buildConfig, consultoraUtils, chatbotData, jwtData, appPreferencesStorage, multiBillingUtils, myAcademyUseCase, refreshTokenStorage, notificationsUseCase, loginCredsStorage, notificationsDataLocalRepo, deeplinkManager, insiderWrapper, context);
  }
}
