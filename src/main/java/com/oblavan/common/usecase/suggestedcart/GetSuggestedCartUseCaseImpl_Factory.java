/*
 * Produces GetSuggestedCartUseCaseImpl instances from a SuggestedCartRepo provider and a
 * ConsultoraUtils provider. Both are stored at construction. get() resolves them in that order and
 * hands them to newInstance, which calls the use case constructor.
 */
package com.oblavan.common.usecase.suggestedcart;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.suggestedcart.SuggestedCartRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSuggestedCartUseCaseImpl_Factory implements Factory<GetSuggestedCartUseCaseImpl> {
  // This stays unresolved until get(), so the factory can exist before any repository is
  // available.
  public final Provider<SuggestedCartRepo> suggestedCartRepoProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public GetSuggestedCartUseCaseImpl_Factory(
      Provider<SuggestedCartRepo> suggestedCartRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.suggestedCartRepoProvider = suggestedCartRepoProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  @Override
  public GetSuggestedCartUseCaseImpl get() {
    // Each call resolves the repository first and then ConsultoraUtils, and returns a new use
    // case; nothing is cached between calls.
    return newInstance(suggestedCartRepoProvider.get(), consultoraUtilsProvider.get());
  }

  public static GetSuggestedCartUseCaseImpl_Factory create(
      Provider<SuggestedCartRepo> suggestedCartRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new GetSuggestedCartUseCaseImpl_Factory(suggestedCartRepoProvider, consultoraUtilsProvider);
  }

  // Lets callers build the use case from values they already have; the argument order matches the
  // constructor.
  public static GetSuggestedCartUseCaseImpl newInstance(SuggestedCartRepo suggestedCartRepo,
      ConsultoraUtils consultoraUtils) {
    return new GetSuggestedCartUseCaseImpl(suggestedCartRepo, consultoraUtils);
  }
}
