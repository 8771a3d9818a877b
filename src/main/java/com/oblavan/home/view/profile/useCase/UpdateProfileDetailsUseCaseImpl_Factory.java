/*
 * Builds UpdateProfileDetailsUseCaseImpl objects for dependency injection from an
 * UpdateProfileDetailsRepo and a Context. Both providers are stored uncalled, and each get()
 * resolves them and passes the results to newInstance in constructor order, repository first and
 * Context second. This is the reverse of the repository factories, which take the Context first.
 */
package com.oblavan.home.view.profile.useCase;

import android.content.Context;

import com.oblavan.home.view.profile.remote.UpdateProfileDetailsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UpdateProfileDetailsUseCaseImpl_Factory implements Factory<UpdateProfileDetailsUseCaseImpl> {
  public final Provider<UpdateProfileDetailsRepo> updateProfileDetailsRepoProvider;

  /**
   * The position of this provider after the repository provider must match the constructor
   * parameters of UpdateProfileDetailsUseCaseImpl; swapping the two arguments to create would not
   * type-check.
   */
  public final Provider<Context> contextProvider;

  public UpdateProfileDetailsUseCaseImpl_Factory(
      Provider<UpdateProfileDetailsRepo> updateProfileDetailsRepoProvider,
      Provider<Context> contextProvider) {
    this.updateProfileDetailsRepoProvider = updateProfileDetailsRepoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Java's left-to-right evaluation queries the repository provider before the Context provider;
   * each call builds a new object, and a null provider throws a NullPointerException here.
   */
  @Override
  public UpdateProfileDetailsUseCaseImpl get() {
    return newInstance(updateProfileDetailsRepoProvider.get(), contextProvider.get());
  }

  public static UpdateProfileDetailsUseCaseImpl_Factory create(
      Provider<UpdateProfileDetailsRepo> updateProfileDetailsRepoProvider,
      Provider<Context> contextProvider) {
    return new UpdateProfileDetailsUseCaseImpl_Factory(updateProfileDetailsRepoProvider, contextProvider);
  }

  /**
   * Takes both values already resolved, in the same order as the constructor.
   */
  public static UpdateProfileDetailsUseCaseImpl newInstance(
      UpdateProfileDetailsRepo updateProfileDetailsRepo, Context context) {
    return new UpdateProfileDetailsUseCaseImpl(updateProfileDetailsRepo, context);
  }
}
