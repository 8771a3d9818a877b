/*
 * Supplies AesEncryptionRepository instances from an application Context provider and a logger
 * provider; get() resolves both and hands them to newInstance. The singleton scope in the metadata
 * is only recorded here, because this class keeps no instance. A single shared repository
 * therefore relies on the caller caching what get() returns. The qualifier metadata marks the
 * Context as the application context.
 */
package biz.eltara.consultoras.yiro.data.repository;

import android.content.Context;

import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AesEncryptionRepository_Factory implements Factory<AesEncryptionRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ILogger> loggerProvider;

  public AesEncryptionRepository_Factory(Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AesEncryptionRepository get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static AesEncryptionRepository_Factory create(Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    return new AesEncryptionRepository_Factory(contextProvider, loggerProvider);
  }

  /**
   * Builds the repository from values already in hand, without going through the providers.
   */
  public static AesEncryptionRepository newInstance(Context context, ILogger logger) {
    return new AesEncryptionRepository(context, logger);
  }
}
