package secret;

import com.google.android.play.core.splitinstall.internal.zzan;
import com.google.common.base.internal.Finalizer;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.google.gson.internal.ObjectConstructor;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.nimbusds.jose.shaded.gson.internal.LinkedTreeMap;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public class ModeCodec implements zzan, ClassSupplier, SymmetricCipher, KeyedAead, StateCallbacks, ObjectConstructor, ByteTransform, CodewordEncoder, com.nimbusds.jose.shaded.gson.internal.ObjectConstructor {
    public int variant;

    public ModeCodec(int variant) {
        this.variant = variant;
    }

    public ModeCodec(ProtocolSpec protocolSpec) {
        this(22);
    }

    public ModeCodec(ViewHelpers viewHelpers) {
        this(6);
    }

    public ModeCodec() {
        this(3);
    }

    public ModeCodec(Object unused) {
        this(5);
    }

    public ModeCodec(CodecSpec codecSpec) {
        this(13);
    }

    @Override
    public final byte[] transform(int offset, int length, byte[] data) {
        switch (this.variant) {
            case 5:
                byte[] copy = new byte[length];
                System.arraycopy(data, offset, copy, 0, length);
                return copy;
            default:
                return Arrays.copyOfRange(data, offset, length + offset);
        }
    }

    public int getEncodingMode() {
        switch (this.variant) {
            case 14:
                return 0;
            default:
                return 1;
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public void encode(EncoderContext encoderContext) {
        String str = encoderContext.message;
        switch (this.variant) {
            case 14:
                int determineConsecutiveDigitCount = HighLevelEncoder.determineConsecutiveDigitCount(str, encoderContext.pos);
                if (determineConsecutiveDigitCount >= 2) {
                    int charAt = str.charAt(encoderContext.pos);
                    int charAt2 = str.charAt(encoderContext.pos + 1);
                    if (!HighLevelEncoder.isDigit((char) charAt) || !HighLevelEncoder.isDigit((char) charAt2)) {
                        throw new IllegalArgumentException("not digits: " + ((char) charAt) + ((char) charAt2));
                    }
                    // Two digits are packed into a single codeword.
                    encoderContext.writeCodeword((char) ((charAt2 - 48) + (10 * (charAt - 48)) + 130));
                    encoderContext.pos += 2;
                    break;
                } else {
                    int currentChar = encoderContext.getCurrentChar();
                    int newMode = HighLevelEncoder.lookAheadTest(str, encoderContext.pos, getEncodingMode());
                    if (newMode != getEncodingMode()) {
                        if (newMode != 1) {
                            if (newMode != 2) {
                                if (newMode != 3) {
                                    if (newMode != 4) {
                                        if (newMode == 5) {
                                            encoderContext.writeCodeword((char) 231);
                                            encoderContext.newEncoding = 5;
                                            break;
                                        } else {
                                            throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(newMode)));
                                        }
                                    } else {
                                        encoderContext.writeCodeword((char) 240);
                                        encoderContext.newEncoding = 4;
                                        break;
                                    }
                                } else {
                                    encoderContext.writeCodeword((char) 238);
                                    encoderContext.newEncoding = 3;
                                    break;
                                }
                            } else {
                                encoderContext.writeCodeword((char) 239);
                                encoderContext.newEncoding = 2;
                                break;
                            }
                        } else {
                            encoderContext.writeCodeword((char) 230);
                            encoderContext.newEncoding = 1;
                            break;
                        }
                    } else if (HighLevelEncoder.isExtendedASCII((char) currentChar)) {
                        encoderContext.writeCodeword((char) 235);
                        encoderContext.writeCodeword((char) (currentChar - 127));
                        encoderContext.pos++;
                        break;
                    } else {
                        encoderContext.writeCodeword((char) (currentChar + 1));
                        encoderContext.pos++;
                        break;
                    }
                }
            default:
                StringBuilder sb = new StringBuilder();
                while (encoderContext.hasMoreCharacters()) {
                    char ch = encoderContext.getCurrentChar();
                    encoderContext.pos++;
                    int encodeChar = encodeChar(sb, ch);
                    int totalCodewords = ((sb.length() / 3) << 1) + encoderContext.codewords.length();
                    encoderContext.updateSymbolInfo(totalCodewords);
                    int dataCapacity = encoderContext.symbolInfo.getDataCapacity() - totalCodewords;
                    if (encoderContext.hasMoreCharacters()) {
                        if (sb.length() % 3 == 0 && HighLevelEncoder.lookAheadTest(str, encoderContext.pos, getEncodingMode()) != getEncodingMode()) {
                            encoderContext.newEncoding = 0;
                            break;
                        }
                    } else {
                        // Push back characters that do not fit into a complete triplet at the end.
                        StringBuilder sb2 = new StringBuilder();
                        if (sb.length() % 3 == 2 && dataCapacity != 2) {
                            sb.delete(sb.length() - encodeChar, sb.length());
                            encoderContext.pos--;
                            encodeChar = encodeChar(sb2, encoderContext.getCurrentChar());
                            encoderContext.symbolInfo = null;
                        }
                        while (sb.length() % 3 == 1 && (encodeChar > 3 || dataCapacity != 1)) {
                            sb.delete(sb.length() - encodeChar, sb.length());
                            encoderContext.pos--;
                            encodeChar = encodeChar(sb2, encoderContext.getCurrentChar());
                            encoderContext.symbolInfo = null;
                        }
                        break;
                    }
                }
                flushBuffer(encoderContext, sb);
                break;
        }
    }

    @Override
    public final Object construct() {
        switch (this.variant) {
            case 9:
                return new LinkedHashSet();
            case 10:
                return new ArrayList();
            case 11:
                return new ConcurrentHashMap();
            case 12:
                return new LinkedHashMap();
            case 16:
                return new TreeSet();
            case 17:
                return new ArrayDeque();
            case 18:
                return new ConcurrentSkipListMap();
            case 19:
                return new TreeMap();
            default:
                return new LinkedTreeMap();
        }
    }

    @Override
    public final Class getTargetClass() {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading the logger forces the Finalizer class to be initialized.
            Logger logger = Finalizer.logger;
            return Finalizer.class;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int getKeySize() {
        return 32;
    }

    @Override
    public final byte[] generateKey() {
        return HpkeUtil.CHACHA20_POLY1305_AEAD_ID;
    }

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final byte[] getKey() {
        return null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final byte[] encrypt2(byte[] key, byte[] nonce, byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
        }
        return new InsecureNonceChaCha20Poly1305(key).decrypt(nonce, ciphertext, associatedData);
    }

    @Override
    public final byte[] decrypt2(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
        }
        return new InsecureNonceChaCha20Poly1305(key).encrypt(nonce, plaintext, associatedData);
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void update(long value, String text) {
    }

    public int encodeChar(StringBuilder sb, char c) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - ','));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - '3'));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - '+'));
            return 2;
        } else if (c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - 'E'));
            return 2;
        } else if (c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else {
            // Upper shift, then encode the character with the high bit removed.
            sb.append("\u0001\u001e");
            return encodeChar(sb, (char) (c - 128)) + 2;
        }
    }

    public void flushBuffer(EncoderContext encoderContext, StringBuilder sb) {
        int tripletCodewords = (sb.length() / 3) << 1;
        int remainder = sb.length() % 3;
        int totalCodewords = encoderContext.codewords.length() + tripletCodewords;
        encoderContext.updateSymbolInfo(totalCodewords);
        int dataCapacity = encoderContext.symbolInfo.getDataCapacity() - totalCodewords;
        if (remainder != 2) {
            if (dataCapacity != 1 || remainder != 1) {
                if (remainder == 0) {
                    while (sb.length() >= 3) {
                        writeTriplet(encoderContext, sb);
                    }
                    if (dataCapacity > 0 || encoderContext.hasMoreCharacters()) {
                        encoderContext.writeCodeword((char) 254);
                    }
                } else {
                    throw new IllegalStateException("Unexpected case. Please report!");
                }
            } else {
                while (sb.length() >= 3) {
                    writeTriplet(encoderContext, sb);
                }
                if (encoderContext.hasMoreCharacters()) {
                    encoderContext.writeCodeword((char) 254);
                }
                encoderContext.pos--;
            }
        } else {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                writeTriplet(encoderContext, sb);
            }
            if (encoderContext.hasMoreCharacters()) {
                encoderContext.writeCodeword((char) 254);
            }
        }
        encoderContext.newEncoding = 0;
    }

    public static void writeTriplet(EncoderContext encoderContext, StringBuilder sb) {
        // Three values are packed into two codewords.
        int value = (sb.charAt(0) * 1600) + (sb.charAt(1) * 40) + sb.charAt(2) + 1;
        char high = (char) (value / 256);
        char low = (char) (value % 256);
        String pair = new String(new char[]{high, low});
        encoderContext.codewords.append(pair);
        sb.delete(0, 3);
    }

    @Override
    public final void zza(ClassLoader classLoader, Set set) {
        switch (this.variant) {
            case 0:
                SplitPathHelper.installFromSet(classLoader, set, new ElementFactory(29));
                return;
            default:
                SplitPathHelper.installFromSet(classLoader, set, new ElementFactory(29));
                return;
        }
    }

    @Override
    public final boolean zzb(ClassLoader classLoader, File file, File file2, boolean z) {
        switch (this.variant) {
            case 0:
                return SplitPathHelper.installFromFiles(classLoader, file, file2, z, new SplitPathHelper(26), "path", new SplitPathHelper(29));
            default:
                return SplitPathHelper.installFromFiles(classLoader, file, file2, z, new SplitPathHelper(26), "path", new ElementAdapter(1));
        }
    }
}
