/*
 * IOException subclass that carries a message about malformed stream data.
 */
package secret;

import java.io.IOException;

public final class StreamFormatException extends IOException {
         public StreamFormatException(String message) {
         super(message);
     }
}
