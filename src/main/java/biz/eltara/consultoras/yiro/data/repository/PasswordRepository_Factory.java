/*
 * Creates PasswordRepository instances from the onboarding data source, the user data source and
 * the AES encryption repository. get() asks the three providers in that order and passes the
 * results to newInstance(), which calls the constructor. The annotation names the singleton scope,
 * but this class itself keeps no instance, so calling get() twice on the same factory makes two
 * repositories. This type is a dependency of both the user repository and the onboarding
 * repository factories.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource;
import biz.eltara.consultoras.yiro.data.datasource.UserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRepository_Factory implements Factory<PasswordRepository> {
  // Providers are stored unresolved; no data source or encryption object exists until get() runs.
  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider;

  public PasswordRepository_Factory(Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.aesEncryptionRepositoryProvider = aesEncryptionRepositoryProvider;
  }

  @Override
  public PasswordRepository get() {
    // Resolution follows constructor parameter order; any provider failure ends the call before
    // construction.
    return newInstance(onboardingDataSourceProvider.get(), userDataSourceProvider.get(), aesEncryptionRepositoryProvider.get());
  }

  public static PasswordRepository_Factory create(
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<AesEncryptionRepository> aesEncryptionRepositoryProvider) {
    return new PasswordRepository_Factory(onboardingDataSourceProvider, userDataSourceProvider, aesEncryptionRepositoryProvider);
  }

  public static PasswordRepository newInstance(OnboardingDataSource onboardingDataSource,
      UserDataSource userDataSource, AesEncryptionRepository aesEncryptionRepository) {
    return new PasswordRepository(onboardingDataSource, userDataSource, aesEncryptionRepository);
  }
}
