/*
 * Provides FirebaseMessagingContract through CoreModule's argument-free provide method. get()
 * hands the module to the static helper. The helper calls the method and requires a non-null
 * result. The module reference is set once in the constructor and reused for every call.
 */
package com.oblavan.core.di;

import com.oblavan.core.interactions.firebase.FirebaseMessagingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records a Singleton scope and no qualifier; the factory itself retains nothing between calls.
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
public final class CoreModule_ProvideFirebaseMessagingContractFactory implements Factory<FirebaseMessagingContract> {
  public final CoreModule coreModule;

  public CoreModule_ProvideFirebaseMessagingContractFactory(CoreModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public FirebaseMessagingContract get() {
    // Each invocation reaches the module method again.
    return provideFirebaseMessagingContract(coreModule);
  }

  public static CoreModule_ProvideFirebaseMessagingContractFactory create(CoreModule coreModule) {
    return new CoreModule_ProvideFirebaseMessagingContractFactory(coreModule);
  }

  public static FirebaseMessagingContract provideFirebaseMessagingContract(CoreModule instance) {
    // Throws if the module returns null, so null is not returned from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessagingContract());
  }
}
