/*
 * Adapts a ByteSource into a CharSource by decoding its bytes with one fixed charset. openStream
 * wraps the byte stream in an InputStreamReader, and read decodes every byte in one call, so both
 * give the same text.
 */
package secret;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteSource;
import com.google.common.io.CharSource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class ByteSourceCharSource extends CharSource {

  public final Charset charset;
  public final ByteSource byteSource;

  public ByteSourceCharSource(ByteSource byteSource, Charset charset) {
    this.byteSource = byteSource;
    this.charset = Preconditions.checkNotNull(charset);
  }

  /**
   * Asking for the same charset returns the wrapped ByteSource itself instead of re-encoding the
   * text; any other charset goes to the superclass.
   */
  @Override
  public final ByteSource asByteSource(Charset charset) {
    if (charset.equals(this.charset)) {
      return byteSource;
    }
    return super.asByteSource(charset);
  }

  @Override
  public final Reader openStream() throws IOException {
    return new InputStreamReader(byteSource.openStream(), charset);
  }

  @Override
  public final String read() throws IOException {
    return new String(byteSource.read(), charset);
  }

  @Override
  public final String toString() {
    return byteSource.toString() + ".asCharSource(" + charset + ")";
  }
}
