/*
 * Forwards each internal instance ID call to one wrapped FirebaseInstanceId, adding only a
 * shortcut for when a token is already known.
 */
package secret;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.io.IOException;

/**
 * Exposes a {@link FirebaseInstanceId} through the internal instance ID interface.
 */
public final class InstanceIdDelegate implements FirebaseInstanceIdInternal {
  public final FirebaseInstanceId instanceId;

  public InstanceIdDelegate(FirebaseInstanceId instanceId) {
    this.instanceId = instanceId;
  }

  @Override
  public final String getId() {
    return instanceId.getId();
  }

  @Override
  public final String getToken() {
    return instanceId.getToken();
  }

  @Override
  public final Task getTokenTask() {
    FirebaseInstanceId instance = instanceId;
    String token = instance.getToken();
    // A cached token gives an already-completed task at once; otherwise the instance ID lookup
    // runs and TokenContinuation.GET_TOKEN maps its result.
    if (token != null) {
      return Tasks.forResult(token);
    }
    return instance.getInstanceId().continueWith(TokenContinuation.GET_TOKEN);
  }

  @Override
  public final void deleteToken(String senderId, String scope) throws IOException {
    // Exceptions from the wrapped delete, including IOException, pass through unchanged.
    instanceId.deleteToken(senderId, scope);
  }

  @Override
  public final void addNewTokenListener(final NewTokenListener listener) {
    instanceId.h.add(listener);
  }
}
