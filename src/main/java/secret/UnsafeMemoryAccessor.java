/*
 * Reads and writes primitives at an offset inside a target object. Byte and boolean access goes
 * through UnsafeHelper's big- or little-endian byte helpers, chosen by IS_BIG_ENDIAN. Float and
 * double reuse the inherited int and long access through bit conversions. Address-based access and
 * bulk copies between memory and arrays throw UnsupportedOperationException.
 */
package secret;

import sun.misc.Unsafe;

// Both modes behave the same: object-relative access works, raw address access is unsupported.
public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    /**
     * Set once in the constructor and only compared with 0 in the switches below.
     */
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final void copyToArray(long address, byte[] array, long index, long length) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void copyFromArray(byte[] array, long index, long address, long length) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Reads one byte at the offset; any non-zero value, such as 2, counts as true.
     */
    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (mode) {
            case 0:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    return UnsafeHelper.getByteBigEndian(offset, target) != 0;
                }
                return UnsafeHelper.getByteLittleEndian(offset, target) != 0;
            default:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    return UnsafeHelper.getByteBigEndian(offset, target) != 0;
                }
                return UnsafeHelper.getByteLittleEndian(offset, target) != 0;
        }
    }

    /**
     * Single-byte reads by absolute address are not supported and always throw.
     */
    @Override
    public final byte getByteAtAddress(long address) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * IS_BIG_ENDIAN only decides which UnsafeHelper byte reader is used; the byte it returns is
     * passed through unchanged.
     */
    @Override
    public final byte getByte(long offset, Object target) {
        switch (mode) {
            case 0:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    return UnsafeHelper.getByteBigEndian(offset, target);
                }
                return UnsafeHelper.getByteLittleEndian(offset, target);
            default:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    return UnsafeHelper.getByteBigEndian(offset, target);
                }
                return UnsafeHelper.getByteLittleEndian(offset, target);
        }
    }

    /**
     * Reinterprets the 64 bits read by getLong, so the bits 0x3FF0000000000000 give 1.0.
     */
    @Override
    public final double getDouble(long offset, Object target) {
        switch (mode) {
            case 0:
                return Double.longBitsToDouble(getLong(offset, target));
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }

    /**
     * Reinterprets the 32 bits read by getInt, so the bits 0x3F800000 give 1.0f.
     */
    @Override
    public final float getFloat(long offset, Object target) {
        switch (mode) {
            case 0:
                return Float.intBitsToFloat(getInt(offset, target));
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    /**
     * Long reads by absolute address throw, like every address-based method here.
     */
    @Override
    public final long getLongAtAddress(long address) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Stores 1 for true and 0 for false, which getBoolean reads back as the same value.
     */
    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (mode) {
            case 0:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    UnsafeHelper.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    UnsafeHelper.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    /**
     * Writes by absolute address are not supported and always throw.
     */
    @Override
    public final void putByteAtAddress(long address, byte b) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes the byte as given through whichever byte writer IS_BIG_ENDIAN selects.
     */
    @Override
    public final void putByte(Object target, long offset, byte b) {
        switch (mode) {
            case 0:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    UnsafeHelper.putByteBigEndian(target, offset, b);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(target, offset, b);
                    return;
                }
            default:
                if (UnsafeHelper.IS_BIG_ENDIAN) {
                    UnsafeHelper.putByteBigEndian(target, offset, b);
                    return;
                } else {
                    UnsafeHelper.putByteLittleEndian(target, offset, b);
                    return;
                }
        }
    }

    /**
     * Stores the bits of d through putLong; -0.0 keeps its sign bit, and every NaN is written as
     * the canonical NaN bits that doubleToLongBits returns.
     */
    @Override
    public final void putDouble(Object target, long offset, double d) {
        switch (mode) {
            case 0:
                putLong(target, offset, Double.doubleToLongBits(d));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float f) {
        switch (mode) {
            case 0:
                // putInt takes the value first, then the offset, then the target, unlike putLong
                // and the put methods here, which take the target first.
                putInt(Float.floatToIntBits(f), offset, target);
                return;
            default:
                putInt(Float.floatToIntBits(f), offset, target);
                return;
        }
    }
}
