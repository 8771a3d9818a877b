/*
 * Supplies the SendMoneyViewModel key string through a single shared factory instance that holds
 * no state.
 */
package biz.eltara.consultoras.yiro.ui.sendmoney;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SendMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one instance from InstanceHolder. The nested holder class creates it on first use,
   * and class initialization makes that creation thread-safe.
   */
  public static SendMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module method in a null check, so a null key throws at provision time instead of
   * being added to the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendMoneyViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SendMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
