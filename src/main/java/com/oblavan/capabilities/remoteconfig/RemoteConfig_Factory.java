/*
 * Assembles a RemoteConfig from seven dependencies: the Firebase remote config client, build
 * config, app-preferences storage, a RemoteConfigConstants, and the JWT, instant-delivery and
 * chatbot data contracts. Wiring happens once through create, which stores one provider per
 * dependency. Each get then resolves all seven providers in declaration order and passes the
 * results by position to newInstance. The scope metadata marks the binding as singleton, but the
 * factory itself caches nothing, so whether the instance is shared depends on how the container
 * wraps this factory.
 */
package com.oblavan.capabilities.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;
import com.oblavan.core.interactions.chatbot.ChatbotDataContract;
import com.oblavan.core.interactions.instantDelivery.InstantDeliveryDataContract;
import com.oblavan.core.interactions.webSession.JWTDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that creates {@link RemoteConfig} instances.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<BuildConfigContract> buildConfigProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public final Provider<RemoteConfigConstants> remoteConfigConstantsProvider;

  public final Provider<JWTDataContract> jwtDataProvider;

  public final Provider<InstantDeliveryDataContract> instantDeliveryDataProvider;

  public final Provider<ChatbotDataContract> chatbotDataProvider;

  public RemoteConfig_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<BuildConfigContract> buildConfigProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<RemoteConfigConstants> remoteConfigConstantsProvider,
      Provider<JWTDataContract> jwtDataProvider,
      Provider<InstantDeliveryDataContract> instantDeliveryDataProvider,
      Provider<ChatbotDataContract> chatbotDataProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.remoteConfigConstantsProvider = remoteConfigConstantsProvider;
    this.jwtDataProvider = jwtDataProvider;
    this.instantDeliveryDataProvider = instantDeliveryDataProvider;
    this.chatbotDataProvider = chatbotDataProvider;
  }

  @Override
  public RemoteConfig get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter-list
    // order. An exception from any provider aborts the call before RemoteConfig is constructed.
    return newInstance(firebaseRemoteConfigProvider.get(), buildConfigProvider.get(), appPreferencesStorageProvider.get(), remoteConfigConstantsProvider.get(), jwtDataProvider.get(), instantDeliveryDataProvider.get(), chatbotDataProvider.get());
  }

  // This static entry point only stores the providers and resolves none of them. A dependency that
  // fails to build therefore shows up at the first get, not here.
  public static RemoteConfig_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<BuildConfigContract> buildConfigProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<RemoteConfigConstants> remoteConfigConstantsProvider,
      Provider<JWTDataContract> jwtDataProvider,
      Provider<InstantDeliveryDataContract> instantDeliveryDataProvider,
      Provider<ChatbotDataContract> chatbotDataProvider) {
    return new RemoteConfig_Factory(firebaseRemoteConfigProvider, buildConfigProvider, appPreferencesStorageProvider, remoteConfigConstantsProvider, jwtDataProvider, instantDeliveryDataProvider, chatbotDataProvider);
  }

  // Arguments map one-to-one onto the RemoteConfig constructor in the same order. Any change to
  // that constructor's parameters must be mirrored here, in create, in the factory constructor and
  // in get.
  public static RemoteConfig newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      BuildConfigContract buildConfig, AppPreferencesStorageContract appPreferencesStorage,
      RemoteConfigConstants remoteConfigConstants, JWTDataContract jwtData,
      InstantDeliveryDataContract instantDeliveryData, ChatbotDataContract chatbotData) {
    return new RemoteConfig(firebaseRemoteConfig, buildConfig, appPreferencesStorage, remoteConfigConstants, jwtData, instantDeliveryData, chatbotData);
  }
}
