/*
 * Builds LoginViewModel objects from eleven providers: the LoginUseCase, the access-token,
 * access-token-expiry, refresh-token and login-credential storage contracts, AnalyticsWrapper,
 * ConsultoraUtils, a Firebase Performance Trace, RemoteConfig, DeviceDetailsUseCase and
 * JWTDataContract. create stores the providers once. Each get then pulls one value from every
 * provider in a fixed order and passes them to newInstance, which calls the view-model
 * constructor. The factory keeps no state besides the providers, so whether each dependency is
 * shared or fresh is set by the bindings behind the providers, not here.
 */
package com.oblavan.onboarding.login.viewModels;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase;
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract;
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract;
import com.oblavan.core.interactions.webSession.JWTDataContract;
import com.oblavan.onboarding.login.domain.usecase.LoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // The use case is resolved first in get, before any of the storage contracts.
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<AccessTokenStorageContract> accessTokenStorageProvider;

  public final Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<Trace> traceProvider;

  public final Provider<RefreshTokenStorageContract> refreshTokenStorageProvider;

  public final Provider<LoginCredsStorageContract> loginCredsStorageProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider;

  public final Provider<JWTDataContract> jwtDataProvider;

  // Only stores the providers; none is called until get, so building the factory creates no
  // dependency values.
  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider, Provider<Trace> traceProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider,
      Provider<JWTDataContract> jwtDataProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.accessTokenStorageProvider = accessTokenStorageProvider;
    this.accessTokenExpirationTimeStorageProvider = accessTokenExpirationTimeStorageProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.traceProvider = traceProvider;
    this.refreshTokenStorageProvider = refreshTokenStorageProvider;
    this.loginCredsStorageProvider = loginCredsStorageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceDetailsUseCaseProvider = deviceDetailsUseCaseProvider;
    this.jwtDataProvider = jwtDataProvider;
  }

  // The argument order must match the LoginViewModel constructor exactly. All eleven types differ,
  // so a mismatch fails to compile, but reordering the constructor means changing this call and
  // newInstance together.
  @Override
  public LoginViewModel get() {
    return newInstance(loginUseCaseProvider.get(), accessTokenStorageProvider.get(), accessTokenExpirationTimeStorageProvider.get(), analyticsWrapperProvider.get(), consultoraUtilsProvider.get(), traceProvider.get(), refreshTokenStorageProvider.get(), loginCredsStorageProvider.get(), remoteConfigProvider.get(), deviceDetailsUseCaseProvider.get(), jwtDataProvider.get());
  }

  // Static entry point for wiring the factory; it takes the same eleven providers in the same
  // order as the constructor.
  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<AccessTokenExpirationTimeStorageContract> accessTokenExpirationTimeStorageProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider, Provider<Trace> traceProvider,
      Provider<RefreshTokenStorageContract> refreshTokenStorageProvider,
      Provider<LoginCredsStorageContract> loginCredsStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider,
      Provider<JWTDataContract> jwtDataProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, accessTokenStorageProvider, accessTokenExpirationTimeStorageProvider, analyticsWrapperProvider, consultoraUtilsProvider, traceProvider, refreshTokenStorageProvider, loginCredsStorageProvider, remoteConfigProvider, deviceDetailsUseCaseProvider, jwtDataProvider);
  }

  // Takes already-resolved values, so a LoginViewModel can be built without any providers; the
  // Trace arrives here under the name traceLogin.
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      AccessTokenStorageContract accessTokenStorage,
      AccessTokenExpirationTimeStorageContract accessTokenExpirationTimeStorage,
      AnalyticsWrapper analyticsWrapper, ConsultoraUtils consultoraUtils, Trace traceLogin,
      RefreshTokenStorageContract refreshTokenStorage, LoginCredsStorageContract loginCredsStorage,
      RemoteConfig remoteConfig, DeviceDetailsUseCase deviceDetailsUseCase,
      JWTDataContract jwtData) {
    return new LoginViewModel(loginUseCase, accessTokenStorage, accessTokenExpirationTimeStorage, analyticsWrapper, consultoraUtils, traceLogin, refreshTokenStorage, loginCredsStorage, remoteConfig, deviceDetailsUseCase, jwtData);
  }
}
