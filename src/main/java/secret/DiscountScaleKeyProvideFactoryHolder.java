package secret;

import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of DiscountScaleViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class DiscountScaleKeyProvideFactoryHolder {
    public static final DiscountScaleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new DiscountScaleViewModel_HiltModules_KeyModule_ProvideFactory();
}
