package unnamed;

import android.os.IBinder;

/** What a successful sign-in hands the client: the binder through which it reaches the account. */
public final class SignInResponse {
    public final IBinder accountAccessor;

    public SignInResponse(IBinder accountAccessor) {
        this.accountAccessor = accountAccessor;
    }
}
