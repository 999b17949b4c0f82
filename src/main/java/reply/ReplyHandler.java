package reply;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.f1soft.esewasdk.ui.ESewaLoginActivity;
import com.f1soft.esewasdk.ui.ESewaPaymentConfirmActivity;
import com.f1soft.esewasdk.ui.ESewaSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Acts on a server reply for the screen that asked, chosen by kind: 2 is the login reply (on to
 * the PIN screen), 3 the PIN confirm reply (on to the success screen). A failed reply shows its
 * message and leaves the screen open.
 */
public final class ReplyHandler implements Function1<Object, Object> {
    public final int kind;
    public final Activity activity;

    public ReplyHandler(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a JSONObject throws ClassCastException.
        JSONObject reply = (JSONObject) value;
        Intent next;
        if (kind == 2) {
            // Kind 2 assumes the asking screen is the login screen; any other activity throws
            // here.
            ESewaLoginActivity login = (ESewaLoginActivity) activity;
            // The dialog may never have been shown.
            if (login.progressDialog != null) {
                login.progressDialog.dismiss();
            }
            // The login's payment, request data and remaining time travel on with the new token.
            next = new Intent(login, ESewaPaymentConfirmActivity.class).putExtra("payment", login.payment)
                    .putExtra("requestData", login.requestData).putExtra("token", reply.optString("token")).putExtra("remaining", login.remainingMillis);
        } else {
            // Any kind other than 2 goes to the success screen with the whole reply as text.
            next = new Intent(activity, ESewaSuccessActivity.class).putExtra("reply", reply.toString());
        }
        // A missing status counts as failure. The next screen's intent is already built and the
        // login dialog already dismissed, even when the reply failed.
        if (!"SUCCESS".equals(reply.optString("status"))) {
            Toast.makeText(activity, reply.optString("message"), Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }
        // The caller's result comes from the last screen, so each screen hands it on.
        activity.startActivity(next.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        // Finishing removes this screen so Back does not return to it.
        activity.finish();
        return Unit.INSTANCE;
    }
}
