/*
 * Exposes RechargeViewModel's key string from KeyModule to the injection graph as a
 * Factory<String>. It is backed by one stateless instance that is created lazily and shared by all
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
public final class RechargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static RechargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The nested holder class defers creating INSTANCE until create first reads it. Sharing
        // the instance is harmless because the factory holds no fields.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws when the provides method returns null. Here it returns a
        // string literal, so the check always passes.
        return Preconditions.checkNotNullFromProvides(RechargeViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final RechargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
