/*
 * Registers PayVoucherViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps that name to the
 * view model in the view-model component. The key-set string and the map key must be the same
 * text, otherwise the view model cannot be found by its name.
 */
package biz.eltara.consultoras.yiro.ui.voucher.pay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PayVoucherViewModel.class
)
public final class PayVoucherViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.voucher.pay.PayVoucherViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.voucher.pay.PayVoucherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PayVoucherViewModel vm);
  }
}
