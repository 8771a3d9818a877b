/*
 * Supplies AccessTokenExpirationTimeStorageContract by passing the application Context to
 * CoreModule's matching provide method. get() draws the Context from contextProvider on each call
 * and routes it through the static helper. The helper rejects a null result from the module
 * method. The same CoreModule object is reused for every call, so any state it holds is shared
 * across all calls.
 */
package com.oblavan.core.di;

import android.content.Context;

import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Metadata records a Singleton scope and the ApplicationContext qualifier on the Context
 * parameter. This class itself keeps no instance and calls the module on every get().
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
public final class CoreModule_ProvideAccessTokenExpirationTimeStorageContractFactory implements Factory<AccessTokenExpirationTimeStorageContract> {
  // Module whose method builds the storage contract; held so each get() delegates to the same
  // object.
  public final CoreModule coreModule;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideAccessTokenExpirationTimeStorageContractFactory(CoreModule coreModule,
      Provider<Context> contextProvider) {
    this.coreModule = coreModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenExpirationTimeStorageContract get() {
    // The Context is fetched at call time rather than stored, so this factory holds only the
    // provider.
    return provideAccessTokenExpirationTimeStorageContract(coreModule, contextProvider.get());
  }

  public static CoreModule_ProvideAccessTokenExpirationTimeStorageContractFactory create(
      CoreModule coreModule, Provider<Context> contextProvider) {
    return new CoreModule_ProvideAccessTokenExpirationTimeStorageContractFactory(coreModule, contextProvider);
  }

  public static AccessTokenExpirationTimeStorageContract provideAccessTokenExpirationTimeStorageContract(
      CoreModule instance, Context applicationContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result is not passed on from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenExpirationTimeStorageContract(applicationContext));
  }
}
