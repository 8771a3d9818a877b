/*
 * Packs ints and longs into byte arrays and reads ints and shorts back, in little-endian or
 * big-endian order. Each write fills four consecutive bytes starting at the offset. The
 * array-returning helpers allocate a fresh array and call these writers. Reads mask every byte
 * except the most significant one with 0xFF. That top byte is shifted into the high bits, so its
 * sign bits drop off or become the result's sign.
 */
package com.solretix.shared;

public abstract class ByteCodec {
    /**
     * The >>> shifts with (byte) casts keep bits 0-7, 8-15, 16-23 and 24-31 in turn. The array
     * needs four bytes from offset.
     */
    public static void writeIntLittleEndian(int bytes, final byte[] array, final int offset) {
        array[offset] = (byte)bytes;
        array[offset + 1] = (byte)(bytes >>> 8);
        array[offset + 2] = (byte)(bytes >>> 16);
        array[offset + 3] = (byte)(bytes >>> 24);
    }

    public static int readIntLittleEndian(final byte[] array, final int offset) {
        // The top byte is left unmasked because its sign bits are shifted out. Example: bytes 01
        // 00 00 80 give 0x80000001, which is -2147483647.
        return ((array[offset] & 0xFF) | (array[offset + 1] & 0xFF) << 8 | (array[offset + 2] & 0xFF) << 16 | array[offset + 3] << 24);
    }

    public static short readShortLittleEndian(final byte[] array, final int offset) {
        // The short cast keeps the low 16 bits. Example: bytes FF 7F give 0x7FFF, which is 32767.
        return (short)((array[offset] & 0xFF) | (array[offset + 1] & 0xFF) << 8);
    }

    public static byte[] intToBytesBigEndian(int bytes) {
        final byte[] out = new byte[4];
        ByteCodec.writeIntBigEndian(bytes, out, 0);
        return out;
    }

    public static void writeIntBigEndian(int bytes, final byte[] array, final int offset) {
        array[offset] = (byte)(bytes >>> 24);
        array[offset + 1] = (byte)(bytes >>> 16);
        array[offset + 2] = (byte)(bytes >>> 8);
        array[offset + 3] = (byte)bytes;
    }

    public static byte[] intToBytesLittleEndian(int bytes) {
        final byte[] out = new byte[4];
        writeIntLittleEndian(bytes, out, 0);
        return out;
    }

    public static byte[] longToBytesLittleEndian(long bytes) {
        final byte[] out = new byte[8];
        // The low half goes to bytes 0-3 and the high half to bytes 4-7, so all eight bytes are
        // little-endian. Example: 0x0000000100000002 becomes 02 00 00 00 01 00 00 00.
        writeIntLittleEndian((int)bytes, out, 0);
        writeIntLittleEndian((int)(bytes >>> 32), out, 4);
        return out;
    }

    public static int readIntBigEndian(final byte[] array, final int offset) {
        return (array[offset] << 24 | (array[offset + 1] & 0xFF) << 16 | (array[offset + 2] & 0xFF) << 8 | (array[offset + 3] & 0xFF));
    }
}
