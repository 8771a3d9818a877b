/*
 * Deferred Lottie progress update: run applies the stored progress value to the drawable as its
 * current, minimum or maximum progress, chosen by kind.
 */
package secret;

import com.airbnb.lottie.LottieDrawable;

public final class LottieProgressTask implements CompositionTask {
    public final int kind;
    public final LottieDrawable drawable;
    public final float progress;

    public LottieProgressTask(LottieDrawable lottieDrawable, float progress, int kind) {
        this.kind = kind;
        this.drawable = lottieDrawable;
        this.progress = progress;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        float progress = this.progress;
        LottieDrawable lottieDrawable = this.drawable;
        // Kind 0 calls setProgress, kind 1 calls setMinProgress, and any other value calls
        // setMaxProgress. For example, kind 2 with progress 0.5f sets the maximum progress to 0.5.
        switch (kind) {
            case 0:
                int restart = LottieDrawable.RESTART;
                lottieDrawable.setProgress(progress);
                break;
            case 1:
                int restartMin = LottieDrawable.RESTART;
                lottieDrawable.setMinProgress(progress);
                break;
            default:
                int restartMax = LottieDrawable.RESTART;
                lottieDrawable.setMaxProgress(progress);
                break;
        }
    }
}
