/*
 * Obtains AccessTokenStorageContract from CoreModule, giving it the application Context read from
 * contextProvider. Each get() reads the Context and delegates to the static helper. The helper
 * calls the module and checks the returned value for null. The factory keeps only the module and
 * the Context provider between calls.
 */
package com.oblavan.core.di;

import android.content.Context;

import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope and the ApplicationContext qualifier are recorded as metadata only; get() here
 * still calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideAccessTokenStorageContractFactory implements Factory<AccessTokenStorageContract> {
  public final CoreModule coreModule;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideAccessTokenStorageContractFactory(CoreModule coreModule,
      Provider<Context> contextProvider) {
    this.coreModule = coreModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenStorageContract get() {
    // One Context lookup per call, then delegation; nothing produced here is kept.
    return provideAccessTokenStorageContract(coreModule, contextProvider.get());
  }

  public static CoreModule_ProvideAccessTokenStorageContractFactory create(CoreModule coreModule,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideAccessTokenStorageContractFactory(coreModule, contextProvider);
  }

  public static AccessTokenStorageContract provideAccessTokenStorageContract(
      CoreModule instance, Context applicationContext) {
    // A null from provideAccessTokenStorageContract ends in a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenStorageContract(applicationContext));
  }
}
