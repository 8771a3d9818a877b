/*
 * Creates UserDataSource instances from a NetworkExecutor and a UserApi, taking the executor first
 * as OtpDataSource does. get() resolves both providers when it is called and forwards the values
 * to newInstance(), which invokes the constructor.
 */
package biz.eltara.consultoras.yiro.data.datasource;

import biz.eltara.consultoras.yiro.network.NetworkExecutor;
import biz.eltara.consultoras.yiro.network.api.UserApi;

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
public final class UserDataSource_Factory implements Factory<UserDataSource> {
  public final Provider<NetworkExecutor> networkExecutorProvider;

  // Read only inside get(), so the UserApi is not obtained when the factory itself is built.
  public final Provider<UserApi> userApiProvider;

  public UserDataSource_Factory(Provider<NetworkExecutor> networkExecutorProvider,
      Provider<UserApi> userApiProvider) {
    this.networkExecutorProvider = networkExecutorProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserDataSource get() {
    // No instance is cached, so each call yields a separate UserDataSource.
    return newInstance(networkExecutorProvider.get(), userApiProvider.get());
  }

  public static UserDataSource_Factory create(
      Provider<NetworkExecutor> networkExecutorProvider, Provider<UserApi> userApiProvider) {
    return new UserDataSource_Factory(networkExecutorProvider, userApiProvider);
  }

  // Parameter order follows the UserDataSource constructor, executor then API, and must stay in
  // step with it.
  public static UserDataSource newInstance(NetworkExecutor networkExecutor, UserApi userApi) {
    return new UserDataSource(networkExecutor, userApi);
  }
}
