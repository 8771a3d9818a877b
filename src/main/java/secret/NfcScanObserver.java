package secret;

import androidx.lifecycle.Observer;

import com.ixrerex.defaultui.view.NfcScanFragment;
import com.ixrerex.sdk.enums.IxrerexScanStep;

import kotlin.Pair;

public final class NfcScanObserver implements Observer {
    public final int type;
    public final NfcScanFragment fragment;

    public NfcScanObserver(NfcScanFragment nfcScanFragment, int i) {
        this.type = i;
        this.fragment = nfcScanFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        NfcScanFragment nfcScanFragment = this.fragment;
        // Type 0 expects a Pair value, and every other type casts the value to IxrerexScanStep, so a
        // mismatched pairing throws ClassCastException.
        switch (i) {
            case 0:
                NfcScanFragment.h(nfcScanFragment, (Pair) obj);
                return;
            default:
                NfcScanFragment.g(nfcScanFragment, (IxrerexScanStep) obj);
                return;
        }
    }
}
