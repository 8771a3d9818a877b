/*
 * Decodes a bit stream into text using three encodation modes kept in the shared state object:
 * numeric, where seven bits carry two digits, and ALPHA and ISO_IEC_646, where five to eight bits
 * carry one character. decodeSegment walks the bits from a start index and appends characters to
 * the reused result buffer. It stops at an FNC1 mark or where no mode can read further, and latch
 * patterns between characters move the position and change the mode. decode calls decodeSegment
 * again and again, passing each segment's text to ShiftCharSets.parse and carrying a leftover
 * digit into the next segment, until the position stops advancing. The mode in state is never
 * reset between calls, so each segment starts in the mode the previous one ended in.
 */
package secret;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class AztecHighLevelDecoder {
  public final BitArray bits;
  /**
   * state.kind is the running bit position and state.payload the current CharacterMode;
   * decodeSegment reads and writes both, and the mode survives from one call to the next.
   */
  public final DispatchAdapter state = new DispatchAdapter(6);
  /**
   * Scratch buffer that every decodeSegment call clears and refills; callers only see its text
   * through toString results.
   */
  public final StringBuilder result = new StringBuilder();

  public AztecHighLevelDecoder(BitArray bits) {
    this.bits = bits;
  }

  /**
   * Reads bitCount bits as an unsigned value with the first bit most significant, so bits 1, 0, 1
   * give 4 + 0 + 1 = 5; callers check that startIndex + bitCount fits in bits first.
   */
  public static int readBits(int startIndex, int bitCount, BitArray bits) {
    int result = 0;
    for (int i = 0; i < bitCount; i++) {
      if (bits.get(startIndex + i)) {
        result |= 1 << bitCount - i - 1;
      }
    }
    return result;
  }

  /**
   * Each segment's parsed text, when non-null, is appended to strBuffer, and the whole buffer is
   * returned once a segment ends where it began.
   */
  public final String decode(int startIndex, StringBuilder strBuffer) throws FormatException, NotFoundException {
    String str;
    String str2 = null;
    while (true) {
      DecodedContent decodedChars = decodeSegment(startIndex, str2);
      String charShift = ShiftCharSets.parse(decodedChars.text);
      if (charShift != null) {
        strBuffer.append(charShift);
      }
      if (decodedChars.hasRemaining) {
        // A digit read after an FNC1 becomes the next segment's prefix, so remainingValue 7 starts
        // the next text with "7".
        str = String.valueOf(decodedChars.remainingValue);
      } else {
        str = null;
      }
      int newIndex = decodedChars.position;
      // An unmoved position means the end of the data or bits that no mode can read; that last
      // segment has already been passed to parse above.
      if (startIndex != newIndex) {
        str2 = str;
        startIndex = newIndex;
      } else {
        return strBuffer.toString();
      }
    }
  }

  /**
   * Decodes from startIndex in the mode left in state until an FNC1 or until a pass moves nothing,
   * and returns the end position, the text (prefix first) and any digit that followed the FNC1.
   */
  public final DecodedContent decodeSegment(int startIndex, String prefix) throws FormatException {
    StringBuilder result = this.result;
    // Clearing first keeps an earlier segment's text out of this one.
    result.setLength(0);
    if (prefix != null) {
      result.append(prefix);
    }
    DispatchAdapter state = this.state;
    state.kind = startIndex;
    BitArray bits = this.bits;
    int originalBitIndex;
    DecodeResult decodeResult;
    boolean isFinished;
    int endIndex;
    // Each pass runs the current mode until it stops; a pass that read or latched moved state.kind
    // and runs again, possibly in a new mode, while a pass that moved nothing or finished ends the
    // loop.
    do {
      originalBitIndex = state.kind;
      CharacterMode encoding = (CharacterMode) state.payload;
      if (encoding == CharacterMode.ALPHA) {
        while (true) {
          int pos = state.kind;
          readChar: {
            // A character is readable when its five-bit value is 5 to 15, or else its six-bit
            // value is 16 to 62, with enough bits left for the width used; otherwise control drops
            // to the latch checks.
            if (pos + 5 <= bits.getSize()) {
              int c5 = readBits(pos, 5, bits);
              if (c5 < 5 || c5 >= 16) {
                if (pos + 6 > bits.getSize()) {
                  break readChar;
                }
                int c6 = readBits(pos, 6, bits);
                if (c6 < 16 || c6 >= 63) {
                  break readChar;
                }
              }
              int charIndex = state.kind;
              int code = readBits(charIndex, 5, bits);
              CharResult charResult;
              // Five-bit 15 is the FNC1 code, and 5 to 14 map to '0' to '9', e.g. 7 + 43 = 50,
              // which is '2'.
              if (code == 15) {
                charResult = new CharResult('$', charIndex + 5);
              } else if (code >= 5 && code < 15) {
                charResult = new CharResult((char) (code + 43), charIndex + 5);
              } else {
                int code6 = readBits(charIndex, 6, bits);
                // Six-bit 32 to 57 map to 'A' to 'Z' (32 + 33 = 65, 'A'), and 58 to 62 go to the
                // five punctuation characters in the switch.
                if (code6 >= 32 && code6 < 58) {
                  charResult = new CharResult((char) (code6 + 33), charIndex + 6);
                } else {
                  int c;
                  switch (code6) {
                    case 58:
                      c = 42;
                      break;
                    case 59:
                      c = 44;
                      break;
                    case 60:
                      c = 45;
                      break;
                    case 61:
                      c = 46;
                      break;
                    case 62:
                      c = 47;
                      break;
                    default:
                      throw new IllegalStateException("Decoding invalid alphanumeric value: " + code6);
                  }
                  charResult = new CharResult((char) c, charIndex + 6);
                }
              }
              // The new position goes into the shared state before the FNC1 test, so a finished
              // segment ends just after the FNC1, which is never appended.
              int next = state.kind = charResult.position;
              char value = charResult.value;
              // '$' terminates the segment
              if (value == '$') {
                decodeResult = new DecodeResult(new DecodedContent(next, result.toString()), true);
                break;
              }
              result.append(value);
              continue;
            }
          }
          // With no readable character, three zero bits latch to NUMERIC; failing that, or with
          // fewer than three bits left, the isLatchToNumeric pattern switches this mode to
          // ISO_IEC_646.
          int index = state.kind;
          int limit = index + 3;
          latch: {
            // Three zero bits switch to numeric mode
            if (limit <= bits.getSize()) {
              while (true) {
                if (index >= limit) {
                  state.kind += 3;
                  state.payload = CharacterMode.NUMERIC;
                  break latch;
                }
                if (bits.get(index)) {
                  break;
                }
                index++;
              }
            }
            if (isLatchToNumeric(state.kind)) {
              // Near the end the position is clamped to the size, e.g. size 20 and kind 17 give
              // kind 20 rather than 22.
              if (state.kind + 5 < bits.getSize()) {
                state.kind += 5;
              } else {
                state.kind = bits.getSize();
              }
              state.payload = CharacterMode.ISO_IEC_646;
            }
          }
          // Not finished; the outer loop decides from the position whether another pass runs.
          decodeResult = new DecodeResult(null, false);
          break;
        }
        isFinished = decodeResult.finished;
      } else if (encoding == CharacterMode.ISO_IEC_646) {
        while (true) {
          int pos = state.kind;
          readChar: {
            if (pos + 5 <= bits.getSize()) {
              int c5 = readBits(pos, 5, bits);
              // Readable when the five-bit value is 5 to 15, else the seven-bit value is 64 to
              // 115, else the eight-bit value is 232 to 252, each wider read needing enough bits
              // left.
              if (c5 < 5 || c5 >= 16) {
                if (pos + 7 > bits.getSize()) {
                  break readChar;
                }
                int c7 = readBits(pos, 7, bits);
                if (c7 < 64 || c7 >= 116) {
                  if (pos + 8 > bits.getSize()) {
                    break readChar;
                  }
                  int c8 = readBits(pos, 8, bits);
                  if (c8 < 232 || c8 >= 253) {
                    break readChar;
                  }
                }
              }
              int charIndex = state.kind;
              int code5 = readBits(charIndex, 5, bits);
              CharResult charResult;
              if (code5 == 15) {
                charResult = new CharResult('$', charIndex + 5);
              } else if (code5 >= 5 && code5 < 15) {
                charResult = new CharResult((char) (code5 + 43), charIndex + 5);
              } else {
                int code7 = readBits(charIndex, 7, bits);
                // Seven-bit 64 to 89 map to 'A' to 'Z' (64 + 1 = 65) and 90 to 115 to 'a' to 'z'
                // (90 + 7 = 97).
                if (code7 >= 64 && code7 < 90) {
                  charResult = new CharResult((char) (code7 + 1), charIndex + 7);
                } else if (code7 >= 90 && code7 < 116) {
                  charResult = new CharResult((char) (code7 + 7), charIndex + 7);
                } else {
                  int codl;
                  // Eight-bit codes 232 to 252 map through this table to punctuation and space,
                  // each taking all eight bits.
                  switch (readBits(charIndex, 8, bits)) {
                    case 232:
                      codl = 33;
                      break;
                    case 233:
                      codl = 34;
                      break;
                    case 234:
                      codl = 37;
                      break;
                    case 235:
                      codl = 38;
                      break;
                    case 236:
                      codl = 39;
                      break;
                    case 237:
                      codl = 40;
                      break;
                    case 238:
                      codl = 41;
                      break;
                    case 239:
                      codl = 42;
                      break;
                    case 240:
                      codl = 43;
                      break;
                    case 241:
                      codl = 44;
                      break;
                    case 242:
                      codl = 45;
                      break;
                    case 243:
                      codl = 46;
                      break;
                    case 244:
                      codl = 47;
                      break;
                    case 245:
                      codl = 58;
                      break;
                    case 246:
                      codl = 59;
                      break;
                    case 247:
                      codl = 60;
                      break;
                    case 248:
                      codl = 61;
                      break;
                    case 249:
                      codl = 62;
                      break;
                    case 250:
                      codl = 63;
                      break;
                    case 251:
                      codl = 95;
                      break;
                    case 252:
                      codl = 32;
                      break;
                    default:
                      throw FormatException.getFormatInstance();
                  }
                  charResult = new CharResult((char) codl, charIndex + 8);
                }
              }
              int next = state.kind = charResult.position;
              char value = charResult.value;
              // '$' terminates the segment
              if (value == '$') {
                decodeResult = new DecodeResult(new DecodedContent(next, result.toString()), true);
                break;
              }
              result.append(value);
              continue;
            }
          }
          int index = state.kind;
          int limit = index + 3;
          latch: {
            // Three zero bits switch to numeric mode
            if (limit <= bits.getSize()) {
              while (true) {
                if (index >= limit) {
                  state.kind += 3;
                  state.payload = CharacterMode.NUMERIC;
                  break latch;
                }
                if (bits.get(index)) {
                  break;
                }
                index++;
              }
            }
            if (isLatchToNumeric(state.kind)) {
              if (state.kind + 5 < bits.getSize()) {
                state.kind += 5;
              } else {
                state.kind = bits.getSize();
              }
              state.payload = CharacterMode.ALPHA;
            }
          }
          decodeResult = new DecodeResult(null, false);
          break;
        }
        isFinished = decodeResult.finished;
      } else {
        // Numeric mode, reached for any payload other than ALPHA or ISO_IEC_646, null included.
        while (true) {
          int pos = state.kind;
          readDigits: {
            // With seven or more bits left, a pair is readable unless its first four bits are all
            // zero; with four to six bits left, the short form is always read.
            if (pos + 7 <= bits.getSize()) {
              int i = pos;
              while (true) {
                int end = pos + 3;
                if (i >= end) {
                  if (bits.get(end)) {
                    break;
                  }
                  break readDigits;
                }
                if (bits.get(i)) {
                  break;
                }
                i++;
              }
            } else {
              if (pos + 4 > bits.getSize()) {
                break readDigits;
              }
            }
            int charIndex = state.kind;
            int end7 = charIndex + 7;
            NumericPair numeric;
            // The short form gives one digit c4 - 1 followed by the FNC1 value 10, or 10 twice
            // when c4 is 0, and the position jumps to the end of the bits.
            if (end7 > bits.getSize()) {
              int c4 = readBits(charIndex, 4, bits);
              if (c4 == 0) {
                numeric = new NumericPair(bits.getSize(), 10, 10);
              } else {
                numeric = new NumericPair(bits.getSize(), c4 - 1, 10);
              }
            } else {
              // The value minus 8 holds two base-11 digits, e.g. 100 - 8 = 92 gives 92 / 11 = 8
              // and 92 % 11 = 4.
              int c7 = readBits(charIndex, 7, bits) - 8;
              numeric = new NumericPair(end7, c7 / 11, c7 % 11);
            }
            int next = numeric.position;
            state.kind = next;
            int second = numeric.secondDigit;
            int first = numeric.firstDigit;
            // A digit value of 10 marks FNC1
            if (first == 10) {
              // A real digit after the FNC1 is returned as the remaining value instead of being
              // appended.
              DecodedContent content = second == 10
                  ? new DecodedContent(next, result.toString())
                  : new DecodedContent(next, result.toString(), second);
              decodeResult = new DecodeResult(content, true);
              break;
            }
            result.append(first);
            // A digit followed by FNC1 ends the segment after that digit is appended.
            if (second == 10) {
              decodeResult = new DecodeResult(new DecodedContent(state.kind, result.toString()), true);
              break;
            }
            result.append(second);
            continue;
          }
          // No readable pair: if the next four bits, or all that remain, are zero, latch to ALPHA
          // and skip four bits; a set bit among them leaves mode and position unchanged.
          int index = state.kind;
          if (index + 1 <= bits.getSize()) {
            int offset = 0;
            while (true) {
              if (offset < 4) {
                int bit = offset + index;
                if (bit < bits.getSize()) {
                  if (bits.get(bit)) {
                    break;
                  }
                  offset++;
                  continue;
                }
              }
              state.payload = CharacterMode.ALPHA;
              state.kind += 4;
              break;
            }
          }
          decodeResult = new DecodeResult(null, false);
          break;
        }
        isFinished = decodeResult.finished;
      }
      endIndex = state.kind;
    } while ((originalBitIndex != endIndex || isFinished) && !isFinished);
    DecodedContent lastContent = (DecodedContent) decodeResult.content;
    // Only a numeric pass that read a digit after an FNC1 sets a remaining value, and it is
    // carried into the returned content.
    if (lastContent != null && lastContent.hasRemaining) {
      return new DecodedContent(endIndex, result.toString(), lastContent.remainingValue);
    }
    return new DecodedContent(endIndex, result.toString());
  }

  /**
   * True when the up to five bits from index read 0, 0, 1, 0, 0, cut short at the end of the
   * array, and false when index is at or past the end; with two bits left, 0, 0 alone gives true
   * because the third bit is never reached.
   */
  public final boolean isLatchToNumeric(int index) {
    if (index + 1 > this.bits.getSize()) {
      return false;
    } else {
      int max = 5;
      if (index + 5 > this.bits.getSize()) {
        max = this.bits.getSize() - index;
      }
      int a = index;
      while (a < index + max) {
        if (a < this.bits.getSize()) {
          if (a == index + 2) {
              if (!this.bits.get(index + 2)) return false;
            } else {
              if (this.bits.get(a)) return false;
            }
          a++;
        }
      }
      return true;
    }
  }
}
