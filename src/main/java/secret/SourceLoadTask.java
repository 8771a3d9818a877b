/*
 * Runs one of three steps on mediaSource, chosen by action. 0 calls e; 1 passes the source to
 * onContinueLoadingRequested on r unless M is set; any other value sets G to true.
 */
package secret;

import androidx.media3.common.util.Assertions;

public final class SourceLoadTask implements Runnable {

    public final int action;
    public final androidx.media3.exoplayer.source.o mediaSource;

    public SourceLoadTask(androidx.media3.exoplayer.source.o mediaSource, int action) {
        this.action = action;
        this.mediaSource = mediaSource;
    }
    @Override
    public final void run() {
        switch (action) {
            case 0:
                mediaSource.e();
                return;
            case 1:
                if (!mediaSource.M) {
                    // checkNotNull throws if r is null while M is false.
                    Assertions.checkNotNull(mediaSource.r).onContinueLoadingRequested(mediaSource);
                    return;
                }
                return;
            default:
                mediaSource.G = true;
        }
    }
}
