/*
 * Supplies VideoPlayerUseCase through CatalogModule.provideVideoPlayerUseCase, whose only
 * dependency is a StringRepository. get() resolves the repository and passes it, with the held
 * module, to the static helper. create() wires a factory to the module and the provider.
 */
package com.oblavan.category.di;

import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.category.videoplayer.usecase.VideoPlayerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogModule_ProvideVideoPlayerUseCaseFactory implements Factory<VideoPlayerUseCase> {
  public final CatalogModule module;

  public final Provider<StringRepository> stringRepositoryProvider;

  public CatalogModule_ProvideVideoPlayerUseCaseFactory(CatalogModule module,
      Provider<StringRepository> stringRepositoryProvider) {
    this.module = module;
    this.stringRepositoryProvider = stringRepositoryProvider;
  }

  @Override
  public VideoPlayerUseCase get() {
    // No scope is recorded, so each call invokes the module method again with a newly resolved
    // repository.
    return provideVideoPlayerUseCase(module, stringRepositoryProvider.get());
  }

  public static CatalogModule_ProvideVideoPlayerUseCaseFactory create(CatalogModule module,
      Provider<StringRepository> stringRepositoryProvider) {
    return new CatalogModule_ProvideVideoPlayerUseCaseFactory(module, stringRepositoryProvider);
  }

  public static VideoPlayerUseCase provideVideoPlayerUseCase(CatalogModule instance,
      StringRepository stringRepository) {
    // A null return from the module fails here with a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayerUseCase(stringRepository));
  }
}
