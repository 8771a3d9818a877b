/*
 * Builds UpdatePhoneUseCaseImpl objects from an UpdatePhoneRepo for dependency injection. The
 * constructor stores the provider, and each get() resolves it and passes the repository to
 * newInstance, so the repository is looked up whenever an object is built, not when the factory is
 * created.
 */
package com.oblavan.home.view.profile.useCase;

import com.oblavan.home.view.profile.remote.UpdatePhoneRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePhoneUseCaseImpl_Factory implements Factory<UpdatePhoneUseCaseImpl> {
  public final Provider<UpdatePhoneRepo> updatePhoneRepoProvider;

  public UpdatePhoneUseCaseImpl_Factory(Provider<UpdatePhoneRepo> updatePhoneRepoProvider) {
    this.updatePhoneRepoProvider = updatePhoneRepoProvider;
  }

  /**
   * The provider is first dereferenced here, so a null one fails with a NullPointerException at
   * this point.
   */
  @Override
  public UpdatePhoneUseCaseImpl get() {
    return newInstance(updatePhoneRepoProvider.get());
  }

  public static UpdatePhoneUseCaseImpl_Factory create(
      Provider<UpdatePhoneRepo> updatePhoneRepoProvider) {
    return new UpdatePhoneUseCaseImpl_Factory(updatePhoneRepoProvider);
  }

  /**
   * Constructs from a repository that is already resolved, with no provider involved.
   */
  public static UpdatePhoneUseCaseImpl newInstance(UpdatePhoneRepo updatePhoneRepo) {
    return new UpdatePhoneUseCaseImpl(updatePhoneRepo);
  }
}
