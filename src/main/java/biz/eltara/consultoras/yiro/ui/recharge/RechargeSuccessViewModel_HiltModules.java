/*
 * Registers RechargeSuccessViewModel with Hilt's view-model lookup through the class's fully
 * qualified name. BindsModule, installed in ViewModelComponent, places the view model in a map
 * under that key. KeyModule, installed in ActivityRetainedComponent, adds the same string to the
 * key set used to recognise injectable view models. The two halves only work together if both
 * strings are identical.
 */
package biz.eltara.consultoras.yiro.ui.recharge;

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
        topLevelClass = RechargeSuccessViewModel.class
)
public final class RechargeSuccessViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("biz.eltara.consultoras.yiro.ui.recharge.RechargeSuccessViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(RechargeSuccessViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This value must match the StringKey on BindsModule exactly. Otherwise the key set
            // names a class that the view-model map cannot supply.
            return "biz.eltara.consultoras.yiro.ui.recharge.RechargeSuccessViewModel";
        }
    }
}
