/*
 * Serves the ClientDebtViewModel key string to Dagger as a Factory. get() defers to the static
 * provide(), which takes the value from ClientDebtViewModel_HiltModules.KeyModule and rejects null
 * through Preconditions.checkNotNullFromProvides.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientDebtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Every caller gets the same stateless instance, created lazily through the InstanceHolder
  // nested class.
  public static ClientDebtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientDebtViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ClientDebtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientDebtViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
