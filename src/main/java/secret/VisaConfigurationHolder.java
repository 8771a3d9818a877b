/*
 * Keeps one VisaConfigurationContractImpl_Factory that callers share, created when this class
 * first loads.
 */
package secret;

import com.oblavan.core.interactions.visa.VisaConfigurationContractImpl_Factory;

public abstract class VisaConfigurationHolder {
    public static final VisaConfigurationContractImpl_Factory INSTANCE = new VisaConfigurationContractImpl_Factory();
}
