/*
 * Character source backed by an in-memory CharSequence held in the base class. It can append the
 * text to an Appendable, write it to a CharSink through a stream it closes itself, or open a
 * Reader over it. Both copy methods return the number of chars written.
 */
package secret;

import com.google.common.base.Preconditions;
import com.google.common.io.CharSink;
import com.google.common.io.Closer;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

public class InMemoryCharSource extends CharSourceBase {
    @Override
    public final long copyTo(Appendable appendable) throws IOException {
        // Reading the field once keeps the appended text and the returned length tied to the same
        // reference.
        CharSequence charSequence = sequence;
        appendable.append(charSequence);
        return charSequence.length();
    }

    @Override
    public final long copyTo(CharSink sink) throws IOException {
        CharSequence charSequence = sequence;
        Preconditions.checkNotNull(sink);
        // The Closer closes the sink's writer on both paths. On failure, rethrow records the
        // exception, so close can attach any close error as suppressed instead of replacing it.
        Closer closer = Closer.create();
        int length;
        try {
            Writer writer = closer.register(sink.openStream());
            // Any CharSequence is converted to a String here.
            String str = charSequence.toString();
            writer.write(str);
            length = str.length();
        } catch (Throwable e) {
            try {
                throw closer.rethrow(e);
            } finally {
                closer.close();
            }
        }
        closer.close();
        return length;
    }

    @Override
    public final Reader openStream() {
        // Any CharSequence is converted to a String, as in copyTo.
        return new StringReader(sequence.toString());
    }

    public InMemoryCharSource(CharSequence charSequence) {
        super(charSequence);
    }
}
