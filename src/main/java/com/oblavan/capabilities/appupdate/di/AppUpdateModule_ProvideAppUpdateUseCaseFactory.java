/*
 * Supplies the AppUpdateUseCase binding. get fetches a StringRepository from its Provider, and the
 * static provideAppUpdateUseCase passes it to the stored module's method and null-checks the
 * result. The binding is unscoped, so every get call goes through the module method again.
 */
package com.oblavan.capabilities.appupdate.di;

import com.oblavan.capabilities.appupdate.domain.usecase.AppUpdateUseCase;
import com.oblavan.capabilities.util.stringrepo.StringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateModule_ProvideAppUpdateUseCaseFactory implements Factory<AppUpdateUseCase> {
  public final AppUpdateModule module;

  /**
   * Resolved inside get rather than at construction, so no StringRepository is requested until a
   * use case is actually asked for.
   */
  public final Provider<StringRepository> stringRepositoryProvider;

  public AppUpdateModule_ProvideAppUpdateUseCaseFactory(AppUpdateModule module,
      Provider<StringRepository> stringRepositoryProvider) {
    this.module = module;
    this.stringRepositoryProvider = stringRepositoryProvider;
  }

  @Override
  public AppUpdateUseCase get() {
    return provideAppUpdateUseCase(module, stringRepositoryProvider.get());
  }

  public static AppUpdateModule_ProvideAppUpdateUseCaseFactory create(AppUpdateModule module,
      Provider<StringRepository> stringRepositoryProvider) {
    return new AppUpdateModule_ProvideAppUpdateUseCaseFactory(module, stringRepositoryProvider);
  }

  /**
   * Static so the graph can call it directly with already resolved arguments. It throws
   * NullPointerException if the module returns null.
   */
  public static AppUpdateUseCase provideAppUpdateUseCase(AppUpdateModule instance,
      StringRepository stringRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateUseCase(stringRepository));
  }
}
