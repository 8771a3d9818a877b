/*
 * Object constructor whose construct never returns; each call throws a JsonIOException carrying
 * the message given to the constructor.
 */
package secret;

import com.nimbusds.jose.shaded.gson.JsonIOException;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

public final class ThrowingConstructor implements ObjectConstructor {
  public final String message;

  public ThrowingConstructor(String message) {
    this.message = message;
  }

  @Override
  public final Object construct() {
    throw new JsonIOException(this.message);
  }
}
