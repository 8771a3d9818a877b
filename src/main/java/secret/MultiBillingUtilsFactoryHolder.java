package secret;

import com.oblavan.home.di.HomeModule_Companion_ProvideMultiBillingUtilsFactory;

/**
 * Holds the one shared HomeModule_Companion_ProvideMultiBillingUtilsFactory, created when this class is first loaded; the factory is stateless, so
 * every create() hands back this instance.
 */
public final class MultiBillingUtilsFactoryHolder {
    public static final HomeModule_Companion_ProvideMultiBillingUtilsFactory INSTANCE = new HomeModule_Companion_ProvideMultiBillingUtilsFactory();
}
