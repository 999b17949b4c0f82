/*
 * Counts down a session for either the login screen or the payment confirmation screen and expires
 * the session through NetworkUtils when time runs out. The constructor used fixes which screen it
 * serves and stores that in kind, and each callback switches on kind to cast the target. Only the
 * login variant records progress on each tick.
 */
package esewa.ui.handlers;

import network.NetworkUtils;

import base.SessionTarget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.CountDownTimer;

import com.f1soft.esewasdk.ui.ESewaLoginActivity;
import com.f1soft.esewasdk.ui.ESewaPaymentConfirmActivity;

public final class SessionTimer extends CountDownTimer {
    public final int kind;
    public final SessionTarget target;

    public SessionTimer(ESewaLoginActivity eSewaLoginActivity) {
        // Login sessions last 300000 ms, which is five minutes, with a tick every 1000 ms.
        super(300000L, 1000L);
        this.kind = 0;
        this.target = eSewaLoginActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                // The login variant expires the session using the application context, while the
                // confirmation variant passes the activity itself.
                Context applicationContext = ((ESewaLoginActivity) this.target).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                NetworkUtils.expireSession(applicationContext);
                return;
            default:
                NetworkUtils.expireSession((ESewaPaymentConfirmActivity) this.target);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                ((ESewaLoginActivity) this.target).remainingMillis = millisUntilFinished;
                return;
            default:
                return;
        }
    }

    /**
     * The confirmation variant takes its duration from the caller and does nothing on ticks.
     */
    public SessionTimer(ESewaPaymentConfirmActivity eSewaPaymentConfirmActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.kind = 1;
        this.target = eSewaPaymentConfirmActivity;
    }
}
