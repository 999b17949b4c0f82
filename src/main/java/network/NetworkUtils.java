package network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.f1soft.esewasdk.R;

/** Network state and the messages the screens show around requests and sessions. */
public final class NetworkUtils {
    /**
     * Static helpers only; never instantiated.
     */
    private NetworkUtils() {
    }

    /** Hides the soft keyboard before a request is sent. */
    public static void prepare(Activity activity) {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean isOnline(Context context) {
        // Null when no network is active, which counts as offline here.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showOfflineMessage(Context context) {
        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_LONG).show();
    }

    /** Tells the user the session is over and closes the screen when given one. */
    public static void expireSession(Context context) {
        // The message is shown first so it still appears after the screen closes.
        Toast.makeText(context, R.string.session_expired, Toast.LENGTH_LONG).show();
        // Only an Activity can be finished; any other context just gets the message.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
