/*
 * Fills the fifteen injected fields of a MainActivity through Dagger's MembersInjector contract.
 * The constructor and create only store one Provider per field. injectMembers later calls each
 * Provider once and hands the result to a matching public static setter, which assigns the
 * activity's field directly. The setters also work alone, so a caller holding ready values can set
 * single fields without an injector. Adding a field means a new Provider field, a constructor and
 * create parameter, an injectMembers line and a setter.
 */
package com.oblavan.baseline.ui;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper;
import com.oblavan.capabilities.insider.InsiderWrapper;
import com.oblavan.capabilities.remoteconfig.IRemoteConfig;
import com.oblavan.capabilities.remoteconfig.RemoteConfigConstants;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.common.util.PaymentYiroDestination;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.appUpdate.AppUpdateContract;
import com.oblavan.core.interactions.deeplink.DeeplinkManager;
import com.oblavan.core.interactions.firebase.FirebaseMessagingContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Lists javax.inject.Named because one injected field, launchToSplash, carries that qualifier. The
 * other fourteen fields are unqualified.
 */
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are held here, not called. No get() runs at construction, so building the injector
  // creates none of the dependencies, and each field stays fixed for the injector's life.
  public final Provider<IRemoteConfig> remoteConfigProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageContractProvider;

  public final Provider<AccessTokenStorageContract> accessTokenStorageContractProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<AppUpdateContract> appUpdateContractProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider;

  // Supplies the Trace bound under the name launchToSplash, the qualifier that
  // injectLaunchToSplash declares.
  public final Provider<Trace> launchToSplashProvider;

  public final Provider<InsiderWrapper> insiderWrapperProvider;

  public final Provider<FirebaseMessagingContract> firebaseContractProvider;

  public final Provider<RemoteConfigConstants> remoteConfigConstantsProvider;

  public final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  public final Provider<PaymentYiroDestination> paymentYiroDestinationProvider;

  public final Provider<DeeplinkManager> deeplinkManagerProvider;

  // Parameter order matches the field declarations. The constructor does no null checks, so a null
  // Provider is only noticed when injectMembers calls get() on it and throws NullPointerException.
  public MainActivity_MembersInjector(Provider<IRemoteConfig> remoteConfigProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageContractProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<AppUpdateContract> appUpdateContractProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<Trace> launchToSplashProvider, Provider<InsiderWrapper> insiderWrapperProvider,
      Provider<FirebaseMessagingContract> firebaseContractProvider,
      Provider<RemoteConfigConstants> remoteConfigConstantsProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<PaymentYiroDestination> paymentYiroDestinationProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appPreferencesStorageContractProvider = appPreferencesStorageContractProvider;
    this.accessTokenStorageContractProvider = accessTokenStorageContractProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.appUpdateContractProvider = appUpdateContractProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.commonProductAnalyticsContractProvider = commonProductAnalyticsContractProvider;
    this.launchToSplashProvider = launchToSplashProvider;
    this.insiderWrapperProvider = insiderWrapperProvider;
    this.firebaseContractProvider = firebaseContractProvider;
    this.remoteConfigConstantsProvider = remoteConfigConstantsProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
    this.paymentYiroDestinationProvider = paymentYiroDestinationProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
  }

  // Static factory that forwards all fifteen Providers unchanged, and in the same order, to the
  // constructor, returning the injector typed as MembersInjector<MainActivity>.
  public static MembersInjector<MainActivity> create(
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageContractProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<AppUpdateContract> appUpdateContractProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<Trace> launchToSplashProvider, Provider<InsiderWrapper> insiderWrapperProvider,
      Provider<FirebaseMessagingContract> firebaseContractProvider,
      Provider<RemoteConfigConstants> remoteConfigConstantsProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<PaymentYiroDestination> paymentYiroDestinationProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider) {
    // A new injector is built on every call and nothing is cached, so two calls with the same
    // Providers give separate but equivalent injectors.
    return new MainActivity_MembersInjector(remoteConfigProvider, appPreferencesStorageContractProvider, accessTokenStorageContractProvider, analyticsWrapperProvider, stringRepositoryProvider, appUpdateContractProvider, consultoraUtilsProvider, commonProductAnalyticsContractProvider, launchToSplashProvider, insiderWrapperProvider, firebaseContractProvider, remoteConfigConstantsProvider, crashlyticsWrapperProvider, paymentYiroDestinationProvider, deeplinkManagerProvider);
  }

  // Each call asks every Provider afresh, so injecting twice may set new instances or the same
  // ones again, depending on how each dependency is bound. The instance must not be null, since
  // the first setter dereferences it.
  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set strictly in this order. If a get() throws, the fields before it stay set and
    // those after it keep their earlier values. For example, a throw from
    // stringRepositoryProvider.get() leaves remoteConfig through analyticsWrapper set and the
    // other eleven fields untouched.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAppPreferencesStorageContract(instance, appPreferencesStorageContractProvider.get());
    injectAccessTokenStorageContract(instance, accessTokenStorageContractProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectStringRepository(instance, stringRepositoryProvider.get());
    injectAppUpdateContract(instance, appUpdateContractProvider.get());
    injectConsultoraUtils(instance, consultoraUtilsProvider.get());
    injectCommonProductAnalyticsContract(instance, commonProductAnalyticsContractProvider.get());
    injectLaunchToSplash(instance, launchToSplashProvider.get());
    injectInsiderWrapper(instance, insiderWrapperProvider.get());
    injectFirebaseContract(instance, firebaseContractProvider.get());
    injectRemoteConfigConstants(instance, remoteConfigConstantsProvider.get());
    injectCrashlyticsWrapper(instance, crashlyticsWrapperProvider.get());
    injectPaymentYiroDestination(instance, paymentYiroDestinationProvider.get());
    // Once this last assignment returns, all fifteen fields hold values fetched in the current
    // call.
    injectDeeplinkManager(instance, deeplinkManagerProvider.get());
  }

  // Each setter assigns straight to the MainActivity field, so that field cannot be private; the
  // annotation records which field the setter targets. Passing null stores null without complaint.
  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.remoteConfig")
  public static void injectRemoteConfig(MainActivity instance, IRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.appPreferencesStorageContract")
  public static void injectAppPreferencesStorageContract(MainActivity instance,
      AppPreferencesStorageContract appPreferencesStorageContract) {
    instance.appPreferencesStorageContract = appPreferencesStorageContract;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.accessTokenStorageContract")
  public static void injectAccessTokenStorageContract(MainActivity instance,
      AccessTokenStorageContract accessTokenStorageContract) {
    instance.accessTokenStorageContract = accessTokenStorageContract;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.analyticsWrapper")
  public static void injectAnalyticsWrapper(MainActivity instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.stringRepository")
  public static void injectStringRepository(MainActivity instance,
      StringRepository stringRepository) {
    instance.stringRepository = stringRepository;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.appUpdateContract")
  public static void injectAppUpdateContract(MainActivity instance,
      AppUpdateContract appUpdateContract) {
    instance.appUpdateContract = appUpdateContract;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.consultoraUtils")
  public static void injectConsultoraUtils(MainActivity instance,
      ConsultoraUtils consultoraUtils) {
    instance.consultoraUtils = consultoraUtils;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.commonProductAnalyticsContract")
  public static void injectCommonProductAnalyticsContract(MainActivity instance,
      CommonProductAnalyticsContract commonProductAnalyticsContract) {
    instance.commonProductAnalyticsContract = commonProductAnalyticsContract;
  }

  // The @Named qualifier selects the Trace bound as launchToSplash. A caller invoking this setter
  // directly is not held to that qualifier and may pass any Trace.
  @Named("launchToSplash")
  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.launchToSplash")
  public static void injectLaunchToSplash(MainActivity instance, Trace launchToSplash) {
    // Only the reference is stored; nothing here starts or stops the trace.
    instance.launchToSplash = launchToSplash;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.insiderWrapper")
  public static void injectInsiderWrapper(MainActivity instance, InsiderWrapper insiderWrapper) {
    instance.insiderWrapper = insiderWrapper;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.firebaseContract")
  public static void injectFirebaseContract(MainActivity instance,
      FirebaseMessagingContract firebaseContract) {
    instance.firebaseContract = firebaseContract;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.remoteConfigConstants")
  public static void injectRemoteConfigConstants(MainActivity instance,
      RemoteConfigConstants remoteConfigConstants) {
    instance.remoteConfigConstants = remoteConfigConstants;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.crashlyticsWrapper")
  public static void injectCrashlyticsWrapper(MainActivity instance,
      CrashlyticsWrapper crashlyticsWrapper) {
    instance.crashlyticsWrapper = crashlyticsWrapper;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.paymentYiroDestination")
  public static void injectPaymentYiroDestination(MainActivity instance,
      PaymentYiroDestination paymentYiroDestination) {
    instance.paymentYiroDestination = paymentYiroDestination;
  }

  @InjectedFieldSignature("com.oblavan.baseline.ui.MainActivity.deeplinkManager")
  public static void injectDeeplinkManager(MainActivity instance,
      DeeplinkManager deeplinkManager) {
    // Like every setter here, this returns nothing and checks nothing, so the last value passed
    // wins when it is called more than once.
    instance.deeplinkManager = deeplinkManager;
  }
}
