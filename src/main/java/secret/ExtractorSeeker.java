/*
 * Seek operations: move an extractor input to a byte position, seek by a time value, or seek by an
 * index with a byte offset.
 */
package secret;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public interface ExtractorSeeker {

  boolean seekTo(ExtractorInput input, long position) throws IOException;

  void seekToTime(long timeUs);

  void seekToIndex(int index, long byteOffset);
}
