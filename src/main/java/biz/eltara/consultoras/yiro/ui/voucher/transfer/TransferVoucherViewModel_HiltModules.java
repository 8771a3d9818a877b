package biz.eltara.consultoras.yiro.ui.voucher.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = TransferVoucherViewModel.class
)
public final class TransferVoucherViewModel_HiltModules {
  private TransferVoucherViewModel_HiltModules() {
  }

  /**
   * Binds TransferVoucherViewModel into the ViewModelComponent map. The string key must match the one
   * KeyModule returns.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.voucher.transfer.TransferVoucherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransferVoucherViewModel viewModel);
  }

  /**
   * Lists the same key in the activity-retained key set so Hilt treats TransferVoucherViewModel as
   * injectable.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.voucher.transfer.TransferVoucherViewModel";
    }
  }
}
