/*
 * Builds ValidateUserRepository objects for Dagger from three providers: one OnboardingDataSource,
 * one DataSessionInitialization and one UserRepository. The container gets the factory through
 * create and then calls get whenever it needs a repository. newInstance is the direct path for
 * callers that already hold the three dependencies. get builds a new object on every call, so any
 * ActivityRetainedScoped reuse recorded in the metadata has to come from whatever wraps this
 * factory.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource;
import biz.eltara.consultoras.yiro.model.DataSessionInitialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ValidateUserRepository_Factory implements Factory<ValidateUserRepository> {
  /**
   * The three providers are only stored here and are read inside get, so building the factory
   * resolves none of the dependencies.
   */
  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<DataSessionInitialization> dataSessionInitializationProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ValidateUserRepository_Factory(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<DataSessionInitialization> dataSessionInitializationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.dataSessionInitializationProvider = dataSessionInitializationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ValidateUserRepository get() {
    // Each call asks every provider again, in constructor-parameter order, so an unscoped provider
    // hands each repository its own dependency instance.
    return newInstance(onboardingDataSourceProvider.get(), dataSessionInitializationProvider.get(), userRepositoryProvider.get());
  }

  public static ValidateUserRepository_Factory create(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<DataSessionInitialization> dataSessionInitializationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ValidateUserRepository_Factory(onboardingDataSourceProvider, dataSessionInitializationProvider, userRepositoryProvider);
  }

  public static ValidateUserRepository newInstance(
      OnboardingDataSource onboardingDataSource, DataSessionInitialization dataSessionInitialization,
      UserRepository userRepository) {
    return new ValidateUserRepository(onboardingDataSource, dataSessionInitialization, userRepository);
  }
}
