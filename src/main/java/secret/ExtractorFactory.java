/*
 * Media3 extractor factory that returns a one-element array whose extractor type is fixed by the
 * int given at construction, each extractor built with the same subtitle parser factory.
 */
package secret;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class ExtractorFactory implements ExtractorsFactory {

    public final int extractorType;
    public final SubtitleParser.Factory subtitleParserFactory;

    public ExtractorFactory(SubtitleParser.Factory factory, int type) {
        extractorType = type;
        subtitleParserFactory = factory;
    }

    @Override
    public final Extractor[] createExtractors() {
        int switchCase = extractorType;
        SubtitleParser.Factory factory = subtitleParserFactory;
        // Type 0 gives Matroska, 1 fragmented MP4 and 2 plain MP4; any other value, negatives
        // included, falls to MPEG-TS, so every call returns exactly one new extractor.
        switch (switchCase) {
            case 0: {
                return new Extractor[]{new MatroskaExtractor(factory)};
            }
            case 1: {
                return new Extractor[]{new FragmentedMp4Extractor(factory)};
            }
            case 2: {
                return new Extractor[]{new Mp4Extractor(factory)};
            }
            default: {
                return new Extractor[]{new TsExtractor(factory)};
            }
        }
    }
}
