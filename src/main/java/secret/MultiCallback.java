/*
 * Serves as the callback object for several unrelated libraries at once: split APK processing and
 * split install updates, ECDSA signing for JWS, CameraX surface output, card validation results,
 * and saving a new instance ID token. Each interface method casts some of the four fields to the
 * types it needs. An instance therefore works only for the callbacks its constructor arguments
 * were chosen for, and calling one whose casts do not match fails at run time.
 */
package secret;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.core.util.Preconditions;

import com.solretix.a.setOnCreateContextMenuListener;
import com.solretix.cardinalmobilesdk.models.ValidateResponse;
import com.solretix.cardinalmobilesdk.services.CardinalValidateReceiver;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.splitcompat.zzn;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.zzf;
import com.google.android.play.core.splitinstall.zzx;
import com.google.firebase.iid.FirebaseInstanceId;
import com.nimbusds.jose.CompletableJWSObjectSigning;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.impl.ECDSA;
import com.nimbusds.jose.util.Base64URL;

import java.io.IOException;
import java.io.Serializable;
import java.security.Signature;
import java.security.SignatureException;
import java.util.HashSet;
import java.util.zip.ZipFile;

import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

// Holds four values whose meaning depends on which callback interface is in use.
public final class MultiCallback implements FutureCallback, TaskListener, zzf, SuccessContinuation, CompletableJWSObjectSigning, CardinalValidateReceiver {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiCallback() {
        this.first = setOnCreateContextMenuListener.getInstance();
        this.second = setOnCreateContextMenuListener.getInstance();
        this.third = setOnCreateContextMenuListener.getInstance();
        this.fourth = setOnCreateContextMenuListener.getInstance();
    }

    public MultiCallback(Object first, Serializable second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This constructor takes the value for fourth first, then first, second and third; the other
     * four-argument constructor takes them in field order.
     */
    public MultiCallback(Object fourth, Object first, Object second, Object third) {
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    
    /**
     * Passes the split APK in first and the given set to the c method of the zzn in fourth, along
     * with a ResolvableFutureHolder built from this callback and 17.
     */
    @Override
    public final void processZipFile(ZipFile zipFile, HashSet hashSet) throws IOException {
        ((zzn) this.fourth).c((SplitApkFile) this.first, hashSet, new ResolvableFutureHolder(this,17));
    }

    
    /**
     * Feeds the bytes in second to the Signature in first and signs them. It then converts the DER
     * output to the fixed-length concatenated form, sized by the algorithm of the header in third,
     * and returns it base64url-encoded.
     */
    @Override
    public final Base64URL complete() throws JOSEException {
        // The Signature must already be initialized for signing, or update throws
        // SignatureException; that exception is rethrown as JOSEException, keeping its message and
        // cause.
        try {
            ((Signature) this.first).update((byte[]) this.second);
            return Base64URL.encode(ECDSA.transcodeSignatureToConcat(((Signature) this.first).sign(), ECDSA.getSignatureByteArrayLength(((JWSHeader) this.third).getAlgorithm())));
        } catch (SignatureException e) {
            throw new JOSEException(e.getMessage(), e);
        }
    }

    
    @Override
    public final Signature getInitializedSignature() {
        return (Signature) this.first;
    }

    
    /**
     * A failed surface future tells the SurfaceRequest in first that no surface will be provided.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        ((SurfaceRequest) this.first).willNotProvideSurface();
    }

    
    /**
     * Checks the output for null, then gives it to the processor b of the node in fourth before
     * giving b the input request in first. Finally it listens on the main thread for
     * transformation updates of that request, passing along the output and the SettableSurfaces in
     * second and third.
     */
    @Override
    public final void onSuccess(Object surfaceOutput) {
        Preconditions.checkNotNull((SurfaceOutput) surfaceOutput);
        SurfaceProcessorNode surfaceProcessorNode = (SurfaceProcessorNode) this.fourth;
        surfaceProcessorNode.b.onOutputSurface((SurfaceOutput) surfaceOutput);
        surfaceProcessorNode.b.onInputSurface((SurfaceRequest)this.first);
        ((SurfaceRequest) this.first).setTransformationInfoListener(CameraXExecutors.mainThreadExecutor(), new EventStoreQueryCallback(0, (SurfaceOutput) surfaceOutput, (SettableSurface) this.second, (SettableSurface) this.third));
    }

    /**
     * Logs the action code and the error description. SUCCESS, NOACTION, FAILURE and ERROR all
     * lead to the same validation call through the activity's I1; CANCEL does nothing, and any
     * other code leads to d.a("undefined").
     */
    @Override
    public final void onValidated(Context context, ValidateResponse validateResponse, String payload) {
        Log.i("VisaNetAuthorizationAct", "validateResponse => " + validateResponse.getActionCode());
        Log.i("VisaNetAuthorizationAct", "validateResponse => " + validateResponse.getErrorDescription());
        switch (validateResponse.getActionCode()) {
            case SUCCESS:
            case NOACTION:
            case FAILURE:
            case ERROR:
                // Built from the transaction response in first, the card of the transaction
                // request in second, the merchant's currency and amount from the activity in
                // fourth, and the transaction id in third; expiry and amount become strings
                // through + "".
                ValidateRequest validateRequest = new ValidateRequest();
                validateRequest.setMerchantId(VisaNetParameters.getMerchantId(context));
                validateRequest.setMerchantReferenceCode(((TransactionResponse) this.first).getDataMap().getOrderId());
                validateRequest.setCardNumber(((TransactionRequest) this.second).getUnencryptedCardNumber());
                validateRequest.setCardExpirationYear(((TransactionRequest) this.second).getCard().getExpirationYear() + "");
                validateRequest.setCardExpirationMonth(((TransactionRequest) this.second).getCard().getExpirationMonth() + "");
                validateRequest.setCardType(((TransactionResponse) this.first).getDataMap().getCardType());
                validateRequest.setOrderCurrency(((VisaNetAuthorizationActivity) this.fourth).I1.getMerchant().getCurrency());
                validateRequest.setOrderAmount(VisaNetParameters.getAmount(((VisaNetAuthorizationActivity) this.fourth).getContext()) + "");
                validateRequest.setTransactionId((String) this.third);
                validateRequest.setExternalReferenceCode(((TransactionResponse) this.first).getTokenId());
                ((VisaNetAuthorizationActivity) this.fourth).I1.actionCardinalValidate(validateRequest, (TransactionRequest) this.second, (TransactionResponse) this.first, (String) this.third);
                return;
            case CANCEL:
                return;
            default:
                lib.visanet.com.pe.visanetlib.util.d.a("undefined");
        }
    }

    
    /**
     * Stores the new token under a key made from the instance's f() value, the authorized entity
     * and the scope, then returns a completed task holding the id in fourth and the token.
     */
    @Override
    public final Task then(Object token) {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.first;
        String authorizedEntity = (String) this.second;
        String scope = (String) this.third;
        String id = (String) this.fourth;
        String tokenValue = (String) token;
        InstanceIdStore store = FirebaseInstanceId.j;
        String keyPart = instanceId.f();
        String appVersionCode = instanceId.c.getAppVersionCode();
        // Persist the new token before handing it back
        synchronized (store) {
            // The encoded entry includes the current time and the app version; when the encoder
            // returns null nothing is written, but the token is still returned.
            String encoded = TokenEncoder.encode(tokenValue, System.currentTimeMillis(), appVersionCode);
            if (encoded != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                editor.putString(InstanceIdStore.createTokenKey(keyPart, authorizedEntity, scope), encoded);
                editor.commit();
            }
        }
        return Tasks.forResult(new TokenResult(id, tokenValue));
    }

    /**
     * Posts a SplitStateUpdateTask for the session state in first to e of the zzx in fourth, with
     * the arguments 5 and 0.
     */
    @Override
    public final void zza() {
        zzx manager = (zzx) this.fourth;
        manager.e.post(new SplitStateUpdateTask(manager, (SplitInstallSessionState) this.first, 5, 0));
    }

    /**
     * Works like zza, but with 6 and the given code i.
     */
    @Override
    public final void zzb(int i) {
        zzx manager = (zzx) this.fourth;
        manager.e.post(new SplitStateUpdateTask(manager, (SplitInstallSessionState) this.first, 6, i));
    }

    @Override
    public final void zzc() {
        // The extra marks an intent that has already been rebroadcast. On the first call the extra
        // is set and the intent is sent again; on a repeat call the message goes to zzb and
        // nothing is sent, so the broadcast cannot loop.
        if (((Intent) this.second).getBooleanExtra("triggered_from_app_after_verification", false)) {
            zzx.b((zzx) this.fourth).zzb("Splits copied and verified more than once.");
            return;
        }
        ((Intent) this.second).putExtra("triggered_from_app_after_verification", true);
        ((Context) this.third).sendBroadcast((Intent) this.second);
    }
}
