/*
 * Produces SuggestedReplacementUseCaseImpl instances from two providers, one for
 * CommonRemoteDataRepository and one for ConsultoraUtils. The providers are only stored by the
 * constructor and create(). get() resolves both and passes them, repository first, to newInstance,
 * which runs the use case constructor.
 */
package com.oblavan.common.usecase.suggestedreplacement;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository;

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
public final class SuggestedReplacementUseCaseImpl_Factory implements Factory<SuggestedReplacementUseCaseImpl> {
  // The repository is requested from this provider each time get() runs, never when the factory is
  // constructed.
  public final Provider<CommonRemoteDataRepository> commonRemoteDataRepositoryProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public SuggestedReplacementUseCaseImpl_Factory(
      Provider<CommonRemoteDataRepository> commonRemoteDataRepositoryProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.commonRemoteDataRepositoryProvider = commonRemoteDataRepositoryProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  @Override
  public SuggestedReplacementUseCaseImpl get() {
    // Resolves the repository and then ConsultoraUtils, and builds a fresh use case. A null
    // provider field makes this line throw NullPointerException.
    return newInstance(commonRemoteDataRepositoryProvider.get(), consultoraUtilsProvider.get());
  }

  public static SuggestedReplacementUseCaseImpl_Factory create(
      Provider<CommonRemoteDataRepository> commonRemoteDataRepositoryProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new SuggestedReplacementUseCaseImpl_Factory(commonRemoteDataRepositoryProvider, consultoraUtilsProvider);
  }

  // Builds the use case directly from resolved values, with no providers involved; the parameter
  // order follows the constructor.
  public static SuggestedReplacementUseCaseImpl newInstance(
      CommonRemoteDataRepository commonRemoteDataRepository, ConsultoraUtils consultoraUtils) {
    return new SuggestedReplacementUseCaseImpl(commonRemoteDataRepository, consultoraUtils);
  }
}
