/*
 * Unchecked exception that carries only a message, so code that throws it need not declare it.
 */
package secret;

public final class ConfigurationException extends RuntimeException {
    private static final long serialVersionUID = -2556382523004027815L;

    public ConfigurationException(String str) {
        super(str);
    }
}
