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
        // Returns the number of chars appended. For "abc" that is 3.
        CharSequence charSequence = sequence;
        appendable.append(charSequence);
        return charSequence.length();
    }

    @Override
    public final long copyTo(CharSink sink) throws IOException {
        CharSequence charSequence = sequence;
        Preconditions.checkNotNull(sink);
        Closer closer = Closer.create();
        int length;
        try {
            Writer writer = closer.register(sink.openStream());
            // The sequence must be a String here. Any other CharSequence makes this cast throw
            // ClassCastException.
            String str = (String) charSequence;
            writer.write(str);
            length = str.length();
        } catch (Throwable e) {
            try {
                // rethrow records e, so a failure while closing is added to it and does not
                // replace it.
                throw closer.rethrow(e);
            } finally {
                closer.close();
            }
        }
        // On success the writer is closed here.
        closer.close();
        return length;
    }

    @Override
    public final Reader openStream() {
        // Same String requirement as copyTo.
        return new StringReader((String) sequence);
    }

    public InMemoryCharSource(CharSequence charSequence) {
        super(charSequence);
    }
}
