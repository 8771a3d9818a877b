/*
 * Exposes RechargeSuccessViewModel's key string from KeyModule to the injection graph as a
 * Factory<String>. A single lazily created instance, which holds no state, is shared by all
 * callers.
 */
package biz.eltara.consultoras.yiro.ui.recharge;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RechargeSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static RechargeSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // INSTANCE sits in a nested holder class, so it is only constructed the first time create
        // accesses InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the provides method yields null. The method returns a
        // string literal, so this check always passes.
        return Preconditions.checkNotNullFromProvides(RechargeSuccessViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final RechargeSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
