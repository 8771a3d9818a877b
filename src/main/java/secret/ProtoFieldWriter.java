/*
 * Writes protocol-buffer fields, each keyed by its field number, by forwarding them to a zzuq
 * output. The constructor stores the output and points its a field back at this writer, so
 * writeGroup can hand a writer to a MessageSchema for the nested fields. Floating values reuse the
 * fixed-width calls with their raw IEEE bit patterns. Signed varints are ZigZag-mapped before they
 * are written.
 */
package secret;

import com.google.android.gms.internal.gtm.zzud;
import com.google.android.gms.internal.gtm.zzuq;
import com.google.android.gms.internal.gtm.zzye;
import com.google.android.gms.internal.gtm.zzzg;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ProtoFieldWriter {
    public final zzuq writer;

    public ProtoFieldWriter(zzuq output) {
        Charset charset = zzye.a;
        this.writer = output;
        // The back-link must be in place before any writeGroup call, since nested fields are
        // written through output.a.
        output.a = this;
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        this.writer.zzL(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, zzud value) throws IOException {
        this.writer.zzM(fieldNumber, value);
    }

    /**
     * Goes through the same call as writeFixed64. doubleToRawLongBits keeps NaN payloads as they
     * are instead of folding them to one canonical NaN.
     */
    public final void writeDouble(double d, int fieldNumber) throws IOException {
        this.writer.zzj(fieldNumber, Double.doubleToRawLongBits(d));
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        this.writer.zzl(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        this.writer.zzh(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        this.writer.zzj(fieldNumber, value);
    }

    public final void writeFloat(float f, int fieldNumber) throws IOException {
        this.writer.zzh(fieldNumber, Float.floatToRawIntBits(f));
    }

    public final void writeGroup(int fieldNumber, MessageSchema schema, Object value) throws IOException {
        zzzg message = (zzzg) value;
        zzuq output = this.writer;
        // Start-group and end-group tags surround the group's fields.
        output.zzs(fieldNumber, 3);
        // Writing through output.a, the back-link set in the constructor, puts the nested fields
        // between the two tags.
        schema.writeTo(message, output.a);
        output.zzs(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        this.writer.zzt(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        this.writer.zzv(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        this.writer.zzh(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        this.writer.zzj(fieldNumber, value);
    }

    /**
     * value >> 31 is all ones for negatives and zero otherwise, so small magnitudes stay small: -1
     * gives -1 ^ -2 = 1, 1 gives 0 ^ 2 = 2, and -2 gives -1 ^ -4 = 3.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // ZigZag encoding.
        this.writer.zzt(fieldNumber, (value >> 31) ^ (value + value));
    }

    /**
     * Same mapping on 64 bits, with value >> 63 spreading the sign.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // ZigZag encoding.
        this.writer.zzv(fieldNumber, (value >> 63) ^ (value + value));
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        this.writer.zzl(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        this.writer.zzv(fieldNumber, value);
    }

    /**
     * Byte-string values go to zzp, and anything else is cast to zzzg for zzo. Any failure,
     * including an IOException or a failed cast, leaves through sneakyThrow unchanged.
     */
    public final void writeMessage(int fieldNumber, Object value) {
        try {
            if (value instanceof zzud) {
                this.writer.zzp(fieldNumber, (zzud) value);
            } else {
                this.writer.zzo(fieldNumber, (zzzg) value);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void writeGroupList(int fieldNumber, MessageSchema schema, Object value) {
        this.writer.c(fieldNumber, (zzzg) value, schema);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
