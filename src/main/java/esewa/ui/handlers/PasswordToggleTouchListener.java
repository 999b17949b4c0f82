/*
 * Toggles whether the password field shows its characters when the user presses the icon at the
 * field's right end. The touch listener works out the icon's horizontal area from the field width,
 * icon width and right padding. It then swaps the field's transformation method between password
 * masking and none and puts the cursor at the end of the text. It always returns false, so the
 * field still receives the event.
 */
package esewa.ui.handlers;

import binding.LoginBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.f1soft.esewasdk.ui.ESewaLoginActivity;

public final class PasswordToggleTouchListener implements View.OnTouchListener {
    public final LoginBinding binding;
    public final ESewaLoginActivity activity;

    public PasswordToggleTouchListener(LoginBinding loginBinding, ESewaLoginActivity eSewaLoginActivity) {
        this.binding = loginBinding;
        this.activity = eSewaLoginActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AppCompatEditText passwordField;
        LoginBinding loginBinding = this.binding;
        ESewaLoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(loginBinding, "$this_with");
        Intrinsics.checkNotNullParameter(activity, "this$0");

        CharSequence text;
        try {
            // A press on the trailing drawable toggles password visibility
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && motionEvent.getX() >= loginBinding.passwordInput.getWidth() - loginBinding.passwordInput.getCompoundDrawables()[2].getBounds().width() - loginBinding.passwordInput.getPaddingRight()) {
                passwordField = loginBinding.passwordInput;
                Intrinsics.checkNotNullExpressionValue(passwordField, "editTextPassword");
                if (passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    passwordField.setTransformationMethod(null);
                    text = passwordField.getText();
                    if (text != null) {
                        passwordField.setSelection(text.length());
                    }
                } else {
                    passwordField.setTransformationMethod(new PasswordTransformationMethod());
                    text = passwordField.getText();
                    if (text != null) {
                        passwordField.setSelection(text.length());
                    }
                }
                // The field still gets this event, because onTouch returns false, but it now sees
                // a cancelled gesture rather than an ordinary press on the text.
                motionEvent.setAction(MotionEvent.ACTION_CANCEL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

}
