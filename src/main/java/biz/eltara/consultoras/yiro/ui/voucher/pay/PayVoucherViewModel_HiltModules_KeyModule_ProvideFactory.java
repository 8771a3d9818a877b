/*
 * Provides the PayVoucherViewModel key string to the graph through one stateless factory: create
 * returns the holder's shared instance, and get and provide both end in KeyModule.provide.
 */
package biz.eltara.consultoras.yiro.ui.voucher.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayVoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayVoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, which keeps null out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(PayVoucherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built only when create first reaches this holder.
   */
  public static final class InstanceHolder {
    public static final PayVoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayVoucherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
