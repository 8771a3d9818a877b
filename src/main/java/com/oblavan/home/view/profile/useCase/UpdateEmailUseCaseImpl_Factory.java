/*
 * Builds UpdateEmailUseCaseImpl objects from an UpdateEmailRepo for dependency injection. The
 * constructor keeps the provider uncalled, and each get() resolves it and forwards the repository
 * to newInstance, so the lookup happens at build time, once per object.
 */
package com.oblavan.home.view.profile.useCase;

import com.oblavan.home.view.profile.remote.UpdateEmailRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateEmailUseCaseImpl_Factory implements Factory<UpdateEmailUseCaseImpl> {
  public final Provider<UpdateEmailRepo> updateEmailRepoProvider;

  public UpdateEmailUseCaseImpl_Factory(Provider<UpdateEmailRepo> updateEmailRepoProvider) {
    this.updateEmailRepoProvider = updateEmailRepoProvider;
  }

  /**
   * A null provider throws a NullPointerException here rather than at construction.
   */
  @Override
  public UpdateEmailUseCaseImpl get() {
    return newInstance(updateEmailRepoProvider.get());
  }

  public static UpdateEmailUseCaseImpl_Factory create(
      Provider<UpdateEmailRepo> updateEmailRepoProvider) {
    return new UpdateEmailUseCaseImpl_Factory(updateEmailRepoProvider);
  }

  /**
   * Bypasses the provider when the repository is already available.
   */
  public static UpdateEmailUseCaseImpl newInstance(UpdateEmailRepo updateEmailRepo) {
    return new UpdateEmailUseCaseImpl(updateEmailRepo);
  }
}
