/*
 * Exposes one shared configuration contract factory instance through a public static field.
 */
package secret;

import com.oblavan.core.interactions.belpay.BelPayConfigurationContractImpl_Factory;

public abstract class BelPayConfigurationHolder {
    public static final BelPayConfigurationContractImpl_Factory INSTANCE = new BelPayConfigurationContractImpl_Factory();
}
