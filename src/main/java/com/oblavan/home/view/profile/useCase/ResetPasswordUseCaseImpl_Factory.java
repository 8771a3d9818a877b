/*
 * Builds ResetPasswordUseCaseImpl objects from a ResetPasswordRepo for dependency injection. The
 * provider is stored unresolved, and each get() asks it for a repository and passes the result to
 * newInstance, which calls the constructor, so the repository lookup happens each time an object
 * is built.
 */
package com.oblavan.home.view.profile.useCase;

import com.oblavan.home.view.profile.remote.ResetPasswordRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordUseCaseImpl_Factory implements Factory<ResetPasswordUseCaseImpl> {
  public final Provider<ResetPasswordRepo> resetPasswordRepoProvider;

  public ResetPasswordUseCaseImpl_Factory(
      Provider<ResetPasswordRepo> resetPasswordRepoProvider) {
    this.resetPasswordRepoProvider = resetPasswordRepoProvider;
  }

  /**
   * The provider is only dereferenced at this point, so a null provider fails here with a
   * NullPointerException.
   */
  @Override
  public ResetPasswordUseCaseImpl get() {
    return newInstance(resetPasswordRepoProvider.get());
  }

  public static ResetPasswordUseCaseImpl_Factory create(
      Provider<ResetPasswordRepo> resetPasswordRepoProvider) {
    return new ResetPasswordUseCaseImpl_Factory(resetPasswordRepoProvider);
  }

  /**
   * Takes a repository that is already resolved, for callers that hold one.
   */
  public static ResetPasswordUseCaseImpl newInstance(ResetPasswordRepo resetPasswordRepo) {
    return new ResetPasswordUseCaseImpl(resetPasswordRepo);
  }
}
