/*
 * Produces ValidateCredentialsRepository instances whose single dependency is the user data
 * source. Each get() resolves it from the stored provider and passes it to the constructor through
 * newInstance(). No scope name is recorded and no instance is kept. The resulting repository is
 * the only dependency the login repository factory takes.
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.UserDataSource;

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
    "rawtypes"
})
public final class ValidateCredentialsRepository_Factory implements Factory<ValidateCredentialsRepository> {
  public final Provider<UserDataSource> userDataSourceProvider;

  public ValidateCredentialsRepository_Factory(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public ValidateCredentialsRepository get() {
    // A new repository is made on every call, wrapping whatever data source the provider returns.
    return newInstance(userDataSourceProvider.get());
  }

  public static ValidateCredentialsRepository_Factory create(
      Provider<UserDataSource> userDataSourceProvider) {
    return new ValidateCredentialsRepository_Factory(userDataSourceProvider);
  }

  public static ValidateCredentialsRepository newInstance(UserDataSource userDataSource) {
    return new ValidateCredentialsRepository(userDataSource);
  }
}
