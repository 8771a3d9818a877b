/*
 * Supplies DecryptionInterceptor objects built from two RSAEncryptionRepository providers. Each
 * get call resolves both providers and passes the first and then the second value to the
 * interceptor constructor through newInstance.
 */
package biz.eltara.consultoras.yiro.network.interceptor;

import biz.eltara.consultoras.yiro.data.repository.RSAEncryptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names javax.inject.Named, which marks that the two same-typed
 * repositories are told apart by name qualifiers. The scope metadata is empty, and get builds a
 * new interceptor on every call.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DecryptionInterceptor_Factory implements Factory<DecryptionInterceptor> {
  // Both repository fields have the same type, so only their position tells them apart. The order
  // in which create receives them decides which repository becomes the constructor's first
  // argument, and swapping them would swap the repositories with no compile error.
  public final Provider<RSAEncryptionRepository> firstRepositoryProvider;

  public final Provider<RSAEncryptionRepository> secondRepositoryProvider;

  public DecryptionInterceptor_Factory(Provider<RSAEncryptionRepository> firstRepositoryProvider,
      Provider<RSAEncryptionRepository> secondRepositoryProvider) {
    this.firstRepositoryProvider = firstRepositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
  }

  @Override
  public DecryptionInterceptor get() {
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static DecryptionInterceptor_Factory create(
      Provider<RSAEncryptionRepository> firstRepositoryProvider,
      Provider<RSAEncryptionRepository> secondRepositoryProvider) {
    return new DecryptionInterceptor_Factory(firstRepositoryProvider, secondRepositoryProvider);
  }

  public static DecryptionInterceptor newInstance(RSAEncryptionRepository firstRepository,
      RSAEncryptionRepository secondRepository) {
    return new DecryptionInterceptor(firstRepository, secondRepository);
  }
}
