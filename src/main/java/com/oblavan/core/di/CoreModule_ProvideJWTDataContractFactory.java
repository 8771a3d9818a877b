/*
 * Returns JWTDataContract obtained from CoreModule's argument-free provide method. get() forwards
 * the stored module to the static helper. The helper invokes the module and rejects null.
 */
package com.oblavan.core.di;

import com.oblavan.core.interactions.webSession.JWTDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marked Singleton in metadata, with no qualifier; no instance is kept in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideJWTDataContractFactory implements Factory<JWTDataContract> {
  public final CoreModule coreModule;

  public CoreModule_ProvideJWTDataContractFactory(CoreModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public JWTDataContract get() {
    // The module method is called again on every get().
    return provideJWTDataContract(coreModule);
  }

  public static CoreModule_ProvideJWTDataContractFactory create(CoreModule coreModule) {
    return new CoreModule_ProvideJWTDataContractFactory(coreModule);
  }

  public static JWTDataContract provideJWTDataContract(CoreModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJWTDataContract());
  }
}
