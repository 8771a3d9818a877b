package secret;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

public final class SymbolEncoder extends ModeCodec {
    public final int variant;

    public SymbolEncoder(final int n) {
        super(15);
        this.variant = n;
    }

    @Override
    public final void encode(final EncodingState encoderContext) {
        switch (this.variant) {
            default: {
                super.encode(encoderContext);
                return;
            }
            case 1: {
                final StringBuilder sb = new StringBuilder();
                while (encoderContext.hasMoreCharacters()) {
                    final char c = encoderContext.currentChar();
                    ++encoderContext.position;
                    this.encodeChar(sb, c);
                    if (sb.length() % 3 == 0) {
                        ModeCodec.writeTriplet(encoderContext, sb);
                        final int newMode = HighLevelEncoder.lookAheadTest(encoderContext.message, encoderContext.position, this.getEncodingMode());
                        if (newMode != this.getEncodingMode()) {
                            encoderContext.newEncoding = 0;
                            break;
                        }
                    }
                }
                this.flushBuffer(encoderContext, sb);
            }
        }
    }

    // Returns the number of values appended for the character.
    @Override
    public final int encodeChar(final StringBuilder sb, final char c) {
        switch (this.variant) {
            default: {
                if (c != '\r') {
                    if (c != ' ') {
                        if (c != '*') {
                            if (c != '>') {
                                if (c >= '0' && c <= '9') {
                                    sb.append((char)(c - '0' + '\u0004'));
                                }
                                else {
                                    if (c < 'A' || c > 'Z') {
                                        HighLevelEncoder.b(c);
                                        throw null;
                                    }
                                    sb.append((char)(c - 'A' + '\u000e'));
                                }
                            }
                            else {
                                sb.append('\u0002');
                            }
                        }
                        else {
                            sb.append('\u0001');
                        }
                    }
                    else {
                        sb.append('\u0003');
                    }
                }
                else {
                    sb.append('\0');
                }
                return 1;
            }
            case 0: {
                if (c == ' ') {
                    sb.append('\u0003');
                    return 1;
                }
                if (c >= '0' && c <= '9') {
                    sb.append((char)(c - '0' + '\u0004'));
                    return 1;
                }
                if (c >= 'a' && c <= 'z') {
                    sb.append((char)(c - 'a' + '\u000e'));
                    return 1;
                }
                if (c < ' ') {
                    sb.append('\0');
                    sb.append(c);
                    return 2;
                }
                if (c <= '/') {
                    sb.append('\u0001');
                    sb.append((char)(c - '!'));
                    return 2;
                }
                if (c <= '@') {
                    sb.append('\u0001');
                    sb.append((char)(c - ':' + 15));
                    return 2;
                }
                if (c >= '[' && c <= '_') {
                    sb.append('\u0001');
                    sb.append((char)(c - '[' + 22));
                    return 2;
                }
                if (c == '`') {
                    sb.append('\u0002');
                    sb.append((char)(c - '`'));
                    return 2;
                }
                if (c <= 'Z') {
                    sb.append('\u0002');
                    sb.append((char)(c - 'A' + 1));
                    return 2;
                }
                if (c <= '\u007f') {
                    sb.append('\u0002');
                    sb.append((char)(c - '`'));
                    return 2;
                }
                sb.append("\u0001\u001e");
                return encodeChar(sb, (char)(c - 128)) + 2;
            }
        }
    }

    @Override
    public final int getEncodingMode() {
        switch (this.variant) {
            default: {
                return 3;
            }
            case 0: {
                return 2;
            }
        }
    }

    @Override
    public final void flushBuffer(final EncodingState encoderContext, final StringBuilder sb) {
        switch (this.variant) {
            default:
                super.flushBuffer(encoderContext, sb);
                break;
            case 1:
                final StringBuilder charactersLeft = encoderContext.codewords;
                encoderContext.updateSymbolInfo(charactersLeft.length());
                final int delta = encoderContext.symbolInfo.getDataCapacity() - charactersLeft.length();
                encoderContext.position -= sb.length();
                final boolean manyRemaining = encoderContext.message.length() - encoderContext.skipAtEnd - encoderContext.position > 1;
                if (manyRemaining || delta > 1 || encoderContext.message.length() - encoderContext.skipAtEnd - encoderContext.position != delta) {
                    encoderContext.writeCodeword('\u00fe');
                }
                if (encoderContext.newEncoding < 0) {
                    encoderContext.newEncoding = 0;
                }
                break;
        }
    }
}
