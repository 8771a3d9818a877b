/*
 * Adapts a SubtitleParser to media3's SimpleSubtitleDecoder, parsing each input buffer into a
 * legacy Subtitle.
 */
package secret;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

public final class SubtitleParserDecoder extends SimpleSubtitleDecoder
{
    public final SubtitleParser parser;

    public SubtitleParserDecoder(final String s, final SubtitleParser parser) {
        super(s);
        this.parser = parser;
    }

    @Override
    public final Subtitle decode(final byte[] data, final int length, final boolean reset) {
        final SubtitleParser parser = this.parser;
        // reset clears the parser before this buffer; otherwise whatever state it keeps carries
        // over from earlier buffers.
        if (reset) {
            parser.reset();
        }
        // Only the first length bytes of data are parsed; the array may be larger.
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
