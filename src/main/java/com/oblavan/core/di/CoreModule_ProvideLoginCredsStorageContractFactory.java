/*
 * Builds LoginCredsStorageContract by passing the application Context to CoreModule's provide
 * method. get() reads the Context from contextProvider on each call, then passes it with the
 * stored module to the static helper. The helper null-checks the result. Only the module and the
 * provider are held between calls.
 */
package com.oblavan.core.di;

import android.content.Context;

import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Metadata records Singleton scope and an ApplicationContext qualifier on the Context parameter.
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
public final class CoreModule_ProvideLoginCredsStorageContractFactory implements Factory<LoginCredsStorageContract> {
  public final CoreModule coreModule;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideLoginCredsStorageContractFactory(CoreModule coreModule,
      Provider<Context> contextProvider) {
    this.coreModule = coreModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginCredsStorageContract get() {
    // The Context is resolved at call time, then passed on unchanged.
    return provideLoginCredsStorageContract(coreModule, contextProvider.get());
  }

  public static CoreModule_ProvideLoginCredsStorageContractFactory create(CoreModule coreModule,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideLoginCredsStorageContractFactory(coreModule, contextProvider);
  }

  public static LoginCredsStorageContract provideLoginCredsStorageContract(CoreModule instance,
      Context applicationContext) {
    // A null from the module method causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginCredsStorageContract(applicationContext));
  }
}
