/*
 * Obtains RefreshTokenStorageContract from CoreModule, giving it the application Context read from
 * contextProvider. get() fetches the Context on every call and passes it through the static
 * helper. The helper calls the module and checks the result for null. Nothing created here is
 * stored, so this class does not limit how many contracts the module creates.
 */
package com.oblavan.core.di;

import android.content.Context;

import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope and the ApplicationContext qualifier are recorded for the binding and its
 * Context parameter.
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
public final class CoreModule_ProvideRefreshTokenStorageContractFactory implements Factory<RefreshTokenStorageContract> {
  public final CoreModule coreModule;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideRefreshTokenStorageContractFactory(CoreModule coreModule,
      Provider<Context> contextProvider) {
    this.coreModule = coreModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshTokenStorageContract get() {
    // Fetches the Context anew on each call before delegating to the module.
    return provideRefreshTokenStorageContract(coreModule, contextProvider.get());
  }

  public static CoreModule_ProvideRefreshTokenStorageContractFactory create(CoreModule coreModule,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideRefreshTokenStorageContractFactory(coreModule, contextProvider);
  }

  public static RefreshTokenStorageContract provideRefreshTokenStorageContract(CoreModule instance,
      Context applicationContext) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenStorageContract(applicationContext));
  }
}
