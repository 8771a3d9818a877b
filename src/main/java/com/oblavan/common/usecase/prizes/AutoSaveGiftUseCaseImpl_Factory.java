/*
 * Supplies AutoSaveGiftUseCaseImpl to Dagger. Its single dependency is typed as the class
 * AutoSaveGiftRepoImpl, so the provider must supply that class or a subclass. get() resolves the
 * provider on each call and passes the result through newInstance to the constructor.
 */
package com.oblavan.common.usecase.prizes;

import com.oblavan.common.data.repository.remote.prize.AutoSaveGiftRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoSaveGiftUseCaseImpl_Factory implements Factory<AutoSaveGiftUseCaseImpl> {
  public final Provider<AutoSaveGiftRepoImpl> implProvider;

  public AutoSaveGiftUseCaseImpl_Factory(Provider<AutoSaveGiftRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AutoSaveGiftUseCaseImpl get() {
    // Builds a new use case on every call.
    return newInstance(implProvider.get());
  }

  public static AutoSaveGiftUseCaseImpl_Factory create(
      Provider<AutoSaveGiftRepoImpl> implProvider) {
    return new AutoSaveGiftUseCaseImpl_Factory(implProvider);
  }

  public static AutoSaveGiftUseCaseImpl newInstance(AutoSaveGiftRepoImpl impl) {
    return new AutoSaveGiftUseCaseImpl(impl);
  }
}
