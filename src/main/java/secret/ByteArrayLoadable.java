/*
 * Loader task that reads a whole DataSpec into a growing in-memory buffer through a
 * StatsDataSource, which counts bytes as they arrive. load() keeps reading into the free tail of
 * data until the source reports end of input, and always closes the source; afterwards only the
 * first statsSource.getBytesRead() bytes of data are content.
 */
package secret;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayLoadable implements Loader.Loadable
{
    public final DataSpec dataSpec;
    public byte[] data;
    public final long loadId;
    public final StatsDataSource statsSource;

    public ByteArrayLoadable(final DataSource dataSource, final DataSpec dataSpec) {
        this.loadId = LoadEventInfo.getNewId();
        this.dataSpec = dataSpec;
        this.statsSource = new StatsDataSource(dataSource);
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        this.statsSource.resetBytesRead();
        try {
            this.statsSource.open(this.dataSpec);
            int bytesRead;
            byte[] data;
            do {
                // The running byte count is also the write offset into data; the cast assumes it
                // fits in an int.
                bytesRead = (int)this.statsSource.getBytesRead();
                final byte[] current = this.data;
                if (current == null) {
                    this.data = new byte[1024];
                }
                else if (bytesRead == current.length) {
                    // Double the buffer once it is full, e.g. 1024 bytes read into a 1024-byte
                    // buffer grows it to 2048.
                    this.data = Arrays.copyOf(current, current.length * 2);
                }
                data = this.data;
            } while (this.statsSource.read(data, bytesRead, data.length - bytesRead) != -1);
        }
        finally {
            DataSourceUtil.closeQuietly(this.statsSource);
        }
    }
}
