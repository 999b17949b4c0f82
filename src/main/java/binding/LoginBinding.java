package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.f1soft.esewasdk.R;

/** The login screen's views. */
public final class LoginBinding {
    public final View root;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText passwordInput;
    public final SwitchCompat rememberSwitch;
    public final Button loginButton;
    public final Button backButton;
    public final Button openAppButton;

    private LoginBinding(View root) {
        this.root = root;
        // findViewById returns null for any id missing from the activity_login layout.
        this.emailInput = root.findViewById(R.id.email_input);
        this.passwordInput = root.findViewById(R.id.password_input);
        this.rememberSwitch = root.findViewById(R.id.remember_switch);
        this.loginButton = root.findViewById(R.id.login_button);
        this.backButton = root.findViewById(R.id.back_button);
        this.openAppButton = root.findViewById(R.id.open_app_button);
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached; setContentView attaches the root later.
        return new LoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }
}
