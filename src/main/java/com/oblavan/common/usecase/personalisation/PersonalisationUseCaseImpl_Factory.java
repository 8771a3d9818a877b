/*
 * Supplies PersonalisationUseCaseImpl to Dagger from a single PersonalisationRepo provider. The
 * constructor stores the provider, and get() resolves it on every call before handing the repo to
 * newInstance.
 */
package com.oblavan.common.usecase.personalisation;

import com.oblavan.common.data.repository.remote.personalisation.PersonalisationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalisationUseCaseImpl_Factory implements Factory<PersonalisationUseCaseImpl> {
  public final Provider<PersonalisationRepo> repoProvider;

  public PersonalisationUseCaseImpl_Factory(Provider<PersonalisationRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PersonalisationUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so building the factory never touches the repository.
   * The repo is first requested when get() is called.
   */
  public static PersonalisationUseCaseImpl_Factory create(
      Provider<PersonalisationRepo> repoProvider) {
    return new PersonalisationUseCaseImpl_Factory(repoProvider);
  }

  public static PersonalisationUseCaseImpl newInstance(PersonalisationRepo repo) {
    return new PersonalisationUseCaseImpl(repo);
  }
}
