/*
 * Defines a zero flags constant and fetches a class logger on load.
 */
package secret;

import java.util.logging.Logger;

public abstract class LoggerConstants {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Logger.getLogger(LoggerConstants.class.getName());
    }
}
