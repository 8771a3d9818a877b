/*
 * Creates MyProfileViewModel objects from ten dependencies: shared helpers, three profile update
 * use cases, build configuration, analytics, app preferences, a refresh data contract, access
 * token storage and a refresh data repository. The constructor stores one Provider for each; get()
 * pulls one value from every provider in constructor order and passes them to newInstance, which
 * calls the MyProfileViewModel constructor. create() builds the factory from providers, and
 * newInstance() lets a caller build the view model from values it already holds.
 */
package com.oblavan.home.view.profile;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;
import com.oblavan.core.interactions.refreshData.RefreshDataContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepo;
import com.oblavan.home.view.profile.useCase.UpdateEmailUseCase;
import com.oblavan.home.view.profile.useCase.UpdatePhoneUseCase;
import com.oblavan.home.view.profile.useCase.UpdateProfileDetailsUseCase;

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
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  // The three use case providers supply the second to fourth constructor arguments; each get()
  // fetches them fresh, so their scoping is set by their bindings, not here.
  public final Provider<UpdateProfileDetailsUseCase> updateProfileDetailsUseCaseProvider;

  public final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  public final Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider;

  // The field is named buildConfigProvider and so is the matching newInstance parameter, but the
  // value passed there is the BuildConfigContract itself, not a Provider.
  public final Provider<BuildConfigContract> buildConfigProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  // RefreshDataContract and RefreshDataRepo are separate types with their own providers, so
  // changing one binding does not change the other.
  public final Provider<RefreshDataContract> refreshDataContractProvider;

  public final Provider<AccessTokenStorageContract> accessTokenStorageProvider;

  public final Provider<RefreshDataRepo> refreshDataRepoProvider;

  // Stores the ten providers without calling any of them, so no dependency is created until get()
  // runs.
  public MyProfileViewModel_Factory(Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<UpdateProfileDetailsUseCase> updateProfileDetailsUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider,
      Provider<BuildConfigContract> buildConfigProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<RefreshDataContract> refreshDataContractProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<RefreshDataRepo> refreshDataRepoProvider) {
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.updateProfileDetailsUseCaseProvider = updateProfileDetailsUseCaseProvider;
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
    this.updatePhoneUseCaseProvider = updatePhoneUseCaseProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.refreshDataContractProvider = refreshDataContractProvider;
    this.accessTokenStorageProvider = accessTokenStorageProvider;
    this.refreshDataRepoProvider = refreshDataRepoProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Every provider is queried once per call, in parameter order; if any provider throws, no view
    // model is built and the later providers are not called.
    return newInstance(consultoraUtilsProvider.get(), updateProfileDetailsUseCaseProvider.get(), updateEmailUseCaseProvider.get(), updatePhoneUseCaseProvider.get(), buildConfigProvider.get(), analyticsWrapperProvider.get(), appPreferencesStorageProvider.get(), refreshDataContractProvider.get(), accessTokenStorageProvider.get(), refreshDataRepoProvider.get());
  }

  // Static counterpart of the constructor, taking the same ten providers in the same order and
  // adding no checks.
  public static MyProfileViewModel_Factory create(
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<UpdateProfileDetailsUseCase> updateProfileDetailsUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider,
      Provider<BuildConfigContract> buildConfigProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<RefreshDataContract> refreshDataContractProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageProvider,
      Provider<RefreshDataRepo> refreshDataRepoProvider) {
    return new MyProfileViewModel_Factory(consultoraUtilsProvider, updateProfileDetailsUseCaseProvider, updateEmailUseCaseProvider, updatePhoneUseCaseProvider, buildConfigProvider, analyticsWrapperProvider, appPreferencesStorageProvider, refreshDataContractProvider, accessTokenStorageProvider, refreshDataRepoProvider);
  }

  // Builds the view model directly from resolved values; get() routes through this method, so both
  // paths share one construction site.
  public static MyProfileViewModel newInstance(ConsultoraUtils consultoraUtils,
      UpdateProfileDetailsUseCase updateProfileDetailsUseCase,
      UpdateEmailUseCase updateEmailUseCase, UpdatePhoneUseCase updatePhoneUseCase,
      BuildConfigContract buildConfigProvider, AnalyticsWrapper analyticsWrapper,
      AppPreferencesStorageContract appPreferencesStorage,
      RefreshDataContract refreshDataContract, AccessTokenStorageContract accessTokenStorage,
      RefreshDataRepo refreshDataRepo) {
    return new MyProfileViewModel(consultoraUtils, updateProfileDetailsUseCase, updateEmailUseCase, updatePhoneUseCase, buildConfigProvider, analyticsWrapper, appPreferencesStorage, refreshDataContract, accessTokenStorage, refreshDataRepo);
  }
}
