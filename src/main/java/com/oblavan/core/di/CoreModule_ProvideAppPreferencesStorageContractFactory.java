/*
 * Returns AppPreferencesStorageContract by calling CoreModule's provide method with the
 * application Context. get() reads the Context from its provider on each call and passes it with
 * the stored module to the static helper. The helper null-checks the module's result. create and
 * the helper are static, so other code can use either without an instance of this factory.
 */
package com.oblavan.core.di;

import android.content.Context;

import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is recorded as Singleton-scoped, and its Context parameter as qualified by
 * ApplicationContext.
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
public final class CoreModule_ProvideAppPreferencesStorageContractFactory implements Factory<AppPreferencesStorageContract> {
  public final CoreModule coreModule;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideAppPreferencesStorageContractFactory(CoreModule coreModule,
      Provider<Context> contextProvider) {
    this.coreModule = coreModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesStorageContract get() {
    // The Context provider is queried on every call; the module reference never changes after
    // construction.
    return provideAppPreferencesStorageContract(coreModule, contextProvider.get());
  }

  public static CoreModule_ProvideAppPreferencesStorageContractFactory create(
      CoreModule coreModule, Provider<Context> contextProvider) {
    return new CoreModule_ProvideAppPreferencesStorageContractFactory(coreModule, contextProvider);
  }

  public static AppPreferencesStorageContract provideAppPreferencesStorageContract(
      CoreModule instance, Context applicationContext) {
    // Throws a NullPointerException if the module method returns null, rather than handing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesStorageContract(applicationContext));
  }
}
