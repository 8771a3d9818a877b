/*
 * Reads variable-length integers whose first byte's highest set bit gives the total length,
 * keeping its progress in readState so a read interrupted after the first byte can resume.
 */
package secret;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class VarintReader {
    public static final long[] VARINT_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int varintLength;
    public int readState;

    public static long decodeVarint(int length, byte[] bytes, boolean removeLengthMask) {
        // For bytes 0x40 0x05 with length 2, removing the mask leaves 0 then shifts in 5 for 5;
        // keeping it gives 0x4005, 16389.
        long value = bytes[0] & 255;
        if (removeLengthMask) {
            value &= ~VARINT_MASKS[length - 1];
        }
        for (int index = 1; index < length; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }

    /**
     * First byte 0x40 matches mask 64 at index 1, giving length 2; a zero byte matches none and
     * gives -1.
     */
    public static int parseVarintLength(int firstByte) {
        for (int index = 0; index < 8; index++) {
            if ((VARINT_MASKS[index] & firstByte) != 0) {
                return index + 1;
            }
        }
        return -1;
    }

    /**
     * Returns -1 when allowEndOfInput is set and input ends before the first byte, -2 when the
     * length exceeds maximumAllowedLength, leaving the remaining bytes unread.
     */
    public final long readVarint(ExtractorInput extractorInput, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
        if (this.readState == 0) {
            if (!extractorInput.readFully(this.buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int parsedLength = parseVarintLength(this.buffer[0] & 255);
            this.varintLength = parsedLength;
            if (parsedLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.readState = 1;
        }
        int length = this.varintLength;
        if (length > maximumAllowedLength) {
            this.readState = 0;
            return -2;
        }
        if (length != 1) {
            extractorInput.readFully(this.buffer, 1, length - 1);
        }
        this.readState = 0;
        return decodeVarint(this.varintLength, this.buffer, removeLengthMask);
    }
}
