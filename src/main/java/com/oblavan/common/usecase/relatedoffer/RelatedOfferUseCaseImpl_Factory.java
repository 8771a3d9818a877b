/*
 * Creates RelatedOfferUseCaseImpl instances from two providers, one for RelatedOfferRepository and
 * one for ConsultoraUtils. Both are stored at construction, and get() resolves them and passes the
 * results to newInstance, which calls the constructor with the repository first.
 */
package com.oblavan.common.usecase.relatedoffer;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.relatedoffer.RelatedOfferRepository;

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
public final class RelatedOfferUseCaseImpl_Factory implements Factory<RelatedOfferUseCaseImpl> {
  // The provider is held rather than its value, so a repository is requested only when get() runs,
  // and again on every call.
  public final Provider<RelatedOfferRepository> relatedOfferRepositoryProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public RelatedOfferUseCaseImpl_Factory(
      Provider<RelatedOfferRepository> relatedOfferRepositoryProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.relatedOfferRepositoryProvider = relatedOfferRepositoryProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  @Override
  public RelatedOfferUseCaseImpl get() {
    // The providers are asked in argument order, repository then ConsultoraUtils. If a provider
    // field is null, the NullPointerException is thrown here and not when the factory is
    // constructed.
    return newInstance(relatedOfferRepositoryProvider.get(), consultoraUtilsProvider.get());
  }

  public static RelatedOfferUseCaseImpl_Factory create(
      Provider<RelatedOfferRepository> relatedOfferRepositoryProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new RelatedOfferUseCaseImpl_Factory(relatedOfferRepositoryProvider, consultoraUtilsProvider);
  }

  // Callers that already hold both dependencies can use this to build the use case without any
  // providers.
  public static RelatedOfferUseCaseImpl newInstance(
      RelatedOfferRepository relatedOfferRepository, ConsultoraUtils consultoraUtils) {
    return new RelatedOfferUseCaseImpl(relatedOfferRepository, consultoraUtils);
  }
}
