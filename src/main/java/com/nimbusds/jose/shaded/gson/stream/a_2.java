/*
 * Lets code outside the stream package make a reader treat a pending object name as a string
 * value. Tree-backed readers handle this themselves; for other readers the cached token code is
 * rewritten in place.
 */
package com.nimbusds.jose.shaded.gson.stream;

import com.nimbusds.jose.shaded.gson.internal.JsonReaderInternalAccess;
import com.nimbusds.jose.shaded.gson.internal.bind.JsonTreeReader;

import java.io.IOException;

/**
 * Internal access subclass
 * 
 */
public final class a_2 extends JsonReaderInternalAccess {

    @Override
    public final void promoteNameToValue(JsonReader reader) throws IOException {
        if (reader instanceof JsonTreeReader) {
            ((JsonTreeReader) reader).promoteNameToValue();
            return;
        }

        // Turn a peeked name token into the matching string value token
        int p = reader.peeked;
        // When no token code is cached (0), doPeek reads ahead and fills it, so the checks below
        // compare against the next token.
        if (p == 0) {
            p = reader.doPeek();
        }
        if (p == 13) {
            reader.peeked = 9;
        } else if (p == 12) {
            reader.peeked = 8;
        } else if (p == 14) {
            reader.peeked = 10;
        } else {
            // No name code matched, so the reader is left unchanged and the message reports the
            // actual token and where it was found.
            throw new IllegalStateException("Expected a name but was " + reader.peek() + reader.locationString());
        }
    }
}
