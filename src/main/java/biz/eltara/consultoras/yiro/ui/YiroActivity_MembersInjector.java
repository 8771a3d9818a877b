/*
 * Fills the three injected fields of YiroActivity: onIndigoCallback, networkValidations and
 * onAnalyticsCallback. create stores a provider for each. injectMembers resolves each provider and
 * writes the value straight into the matching field through the static helpers. Those helpers can
 * also be called alone to set a single field.
 */
package biz.eltara.consultoras.yiro.ui;

import biz.eltara.consultoras.yiro.OnAnalyticsCallback;
import biz.eltara.consultoras.yiro.OnIndigoCallback;
import biz.eltara.consultoras.yiro.validations.NetworkValidations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YiroActivity_MembersInjector implements MembersInjector<YiroActivity> {
  // Each provider field is set once in the constructor and read on every injectMembers call.
  public final Provider<OnIndigoCallback> onIndigoCallbackProvider;

  public final Provider<NetworkValidations> networkValidationsProvider;

  public final Provider<OnAnalyticsCallback> onAnalyticsCallbackProvider;

  public YiroActivity_MembersInjector(Provider<OnIndigoCallback> onIndigoCallbackProvider,
      Provider<NetworkValidations> networkValidationsProvider,
      Provider<OnAnalyticsCallback> onAnalyticsCallbackProvider) {
    this.onIndigoCallbackProvider = onIndigoCallbackProvider;
    this.networkValidationsProvider = networkValidationsProvider;
    this.onAnalyticsCallbackProvider = onAnalyticsCallbackProvider;
  }

  public static MembersInjector<YiroActivity> create(
      Provider<OnIndigoCallback> onIndigoCallbackProvider,
      Provider<NetworkValidations> networkValidationsProvider,
      Provider<OnAnalyticsCallback> onAnalyticsCallbackProvider) {
    return new YiroActivity_MembersInjector(onIndigoCallbackProvider, networkValidationsProvider, onAnalyticsCallbackProvider);
  }

  @Override
  public void injectMembers(YiroActivity instance) {
    // Fields are written in a fixed order, one provider call each. If a provider throws, the
    // fields after it stay unset.
    injectOnIndigoCallback(instance, onIndigoCallbackProvider.get());
    injectNetworkValidations(instance, networkValidationsProvider.get());
    injectOnAnalyticsCallback(instance, onAnalyticsCallbackProvider.get());
  }

  // The annotation records which YiroActivity field this helper writes. The helper assigns the
  // value directly, so the field must be accessible from this package.
  @InjectedFieldSignature("biz.eltara.consultoras.yiro.ui.YiroActivity.onIndigoCallback")
  public static void injectOnIndigoCallback(YiroActivity instance,
      OnIndigoCallback onIndigoCallback) {
    instance.onIndigoCallback = onIndigoCallback;
  }

  // Writes the NetworkValidations dependency into the activity's networkValidations field.
  @InjectedFieldSignature("biz.eltara.consultoras.yiro.ui.YiroActivity.networkValidations")
  public static void injectNetworkValidations(YiroActivity instance,
      NetworkValidations networkValidations) {
    instance.networkValidations = networkValidations;
  }

  // Writes the OnAnalyticsCallback dependency into the activity's onAnalyticsCallback field.
  @InjectedFieldSignature("biz.eltara.consultoras.yiro.ui.YiroActivity.onAnalyticsCallback")
  public static void injectOnAnalyticsCallback(YiroActivity instance,
      OnAnalyticsCallback onAnalyticsCallback) {
    instance.onAnalyticsCallback = onAnalyticsCallback;
  }
}
