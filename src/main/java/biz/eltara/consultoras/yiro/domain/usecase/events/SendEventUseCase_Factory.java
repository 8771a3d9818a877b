/*
 * Creates SendEventUseCase objects for Dagger from two providers, one for an ILogger and one for
 * an OnAnalyticsCallback, resolving both only when an instance is requested.
 */
package biz.eltara.consultoras.yiro.domain.usecase.events;

import biz.eltara.consultoras.yiro.OnAnalyticsCallback;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendEventUseCase_Factory implements Factory<SendEventUseCase> {
  public final Provider<ILogger> loggerProvider;

  public final Provider<OnAnalyticsCallback> callbackProvider;

  public SendEventUseCase_Factory(Provider<ILogger> loggerProvider,
      Provider<OnAnalyticsCallback> callbackProvider) {
    this.loggerProvider = loggerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SendEventUseCase get() {
    // Resolves the logger, then the callback, and returns a new use case on every call.
    return newInstance(loggerProvider.get(), callbackProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get().
   */
  public static SendEventUseCase_Factory create(Provider<ILogger> loggerProvider,
      Provider<OnAnalyticsCallback> callbackProvider) {
    return new SendEventUseCase_Factory(loggerProvider, callbackProvider);
  }

  public static SendEventUseCase newInstance(ILogger logger, OnAnalyticsCallback callback) {
    return new SendEventUseCase(logger, callback);
  }
}
