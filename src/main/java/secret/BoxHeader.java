/*
 * Peeks an 8-byte type-and-size header from an extractor input without consuming it and returns
 * both values in an immutable holder.
 */
package secret;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class BoxHeader {
  public static final int SIZE_IN_BYTES = 8;
  /**
   * Stored as a long so the unsigned 32-bit value never turns negative.
   */
  public final long size;
  public final int type;

  public BoxHeader(int type, long size) {
    this.type = type;
    this.size = size;
  }

  /** Peeks an 8-byte header: a big-endian int followed by a little-endian unsigned int. */
  public static BoxHeader parse(ExtractorInput extractorInput, ParsableByteArray parsableByteArray) throws IOException {
    // Peeking leaves the input's read position unchanged; the buffer needs room for at least 8
    // bytes.
    extractorInput.peekFully(parsableByteArray.getData(), 0, 8);
    parsableByteArray.setPosition(0);
    int type = parsableByteArray.readInt();
    long size = parsableByteArray.readLittleEndianUnsignedInt();
    return new BoxHeader(type, size);
  }
}
