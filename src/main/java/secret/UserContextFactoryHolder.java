package secret;

import com.oblavan.home.di.HomeModule_Companion_ProvideUserContextFactory;

/**
 * Holds the one shared HomeModule_Companion_ProvideUserContextFactory, created when this class is first loaded; the factory is stateless, so
 * every create() hands back this instance.
 */
public final class UserContextFactoryHolder {
    public static final HomeModule_Companion_ProvideUserContextFactory INSTANCE = new HomeModule_Companion_ProvideUserContextFactory();
}
