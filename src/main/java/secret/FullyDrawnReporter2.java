/*
 * Kotlin no-argument callback that tells the held ComponentActivity it has finished drawing by
 * calling reportFullyDrawn, and returns null as its result.
 */
package secret;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class FullyDrawnReporter2 implements Function0 {
    public final ComponentActivity activity;

    public FullyDrawnReporter2(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        int i = ComponentActivity.a_4;
        this.activity.reportFullyDrawn();
        return null;
    }
}
