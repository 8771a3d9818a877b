/*
 * Builds VideoPlayerUseCaseImpl objects for Dagger. The factory keeps a StringRepository provider,
 * and each get() pulls a repository and passes it to newInstance, which calls the constructor.
 * Nothing is cached here, so reuse of the repository or of the result depends only on how the
 * provider is scoped.
 */
package com.oblavan.category.videoplayer.usecase;

import com.oblavan.capabilities.util.stringrepo.StringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerUseCaseImpl_Factory implements Factory<VideoPlayerUseCaseImpl> {
  public final Provider<StringRepository> repositoryProvider;

  public VideoPlayerUseCaseImpl_Factory(Provider<StringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoPlayerUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideoPlayerUseCaseImpl_Factory create(
      Provider<StringRepository> repositoryProvider) {
    return new VideoPlayerUseCaseImpl_Factory(repositoryProvider);
  }

  public static VideoPlayerUseCaseImpl newInstance(StringRepository repository) {
    return new VideoPlayerUseCaseImpl(repository);
  }
}
