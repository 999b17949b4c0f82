/*
 * Handles the three clickable actions of the login screen, chosen by the action code fixed at
 * construction: 0 submits the login form, 1 behaves like the back button, and any other value
 * opens an installed app by package name or that app's store listing. Submitting first requires a
 * network connection and non-empty request data on the activity. It then validates the id and
 * password fields and builds a LoginRequest with a Basic authorization value and an
 * environment-specific URL. Finally it shows a progress dialog and observes the view model's login
 * LiveData through a ResultObserver that passes results to a ReplyHandler.
 */
package esewa.ui.handlers;

import binding.LoginBinding;

import network.NetworkUtils;

import request.LoginRequest;

import kotlin.jvm.internal.Intrinsics;

import reply.ReplyHandler;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;

import com.f1soft.esewasdk.ESewaPayment;
import com.f1soft.esewasdk.R;
import com.f1soft.esewasdk.ui.ESewaLoginActivity;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick, so one listener instance serves one button.
     */
    public final int action;
    public final ESewaLoginActivity activity;

    public LoginClickListener(ESewaLoginActivity eSewaLoginActivity, int action) {
        this.action = action;
        this.activity = eSewaLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean valid = true;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                LoginBinding loginBinding = this.activity.binding;
                Intrinsics.checkNotNull(loginBinding);
                NetworkUtils.prepare(this.activity);
                if (NetworkUtils.isOnline(this.activity)) {
                    String requestData = this.activity.requestData;
                    // Without request data there is nothing to log in for, so the screen closes
                    // before any field is validated.
                    if (requestData == null || requestData.length() <= 0) {
                        this.activity.finish();
                        return;
                    }
                    if (String.valueOf(loginBinding.emailInput.getText()).length() > 0) {
                        // Input that starts with 98 or 97 and has no "@" is treated as a mobile
                        // number, anything else as an email.
                        if (String.valueOf(loginBinding.emailInput.getText()).contains("@") || !String.valueOf(loginBinding.emailInput.getText()).startsWith("98") && !String.valueOf(loginBinding.emailInput.getText()).startsWith("97")) {
                            String emailText = String.valueOf(loginBinding.emailInput.getText());
                            String emailRegex = this.activity.getResources().getString(R.string.esewasdk_email_regex);
                            Intrinsics.checkNotNullExpressionValue(emailRegex, "resources.getString(R.string.esewasdk_email_regex)");
                            Pattern emailPattern = Pattern.compile(emailRegex);
                            Intrinsics.checkNotNullExpressionValue(emailPattern, "compile(...)");
                            // The email pattern comes from a string resource, so its rules are set
                            // in resources rather than here.
                            if (!emailPattern.matcher(emailText).matches()) {
                                loginBinding.emailInput.setError("eSewa Id must be a valid mobile number or email");
                                valid = false;
                            }
                        } else {
                            String mobileText = String.valueOf(loginBinding.emailInput.getText());
                            // Matches a ten-digit number: 9, then 8 or 7, then eight more digits.
                            // For example, "9812345678" passes, while "981234567", with nine
                            // digits, fails and sets the field error.
                            Pattern mobilePattern = Pattern.compile("9[87]{1}[0-9]{8}");
                            Intrinsics.checkNotNullExpressionValue(mobilePattern, "compile(...)");
                            if (!mobilePattern.matcher(mobileText).matches()) {
                                loginBinding.emailInput.setError("eSewa Id must be a valid mobile number or email");
                                valid = false;
                            }
                        }
                    } else {
                        loginBinding.emailInput.setError("Required");
                        valid = false;
                    }
                    // The password is checked even when the id already failed, so both fields can
                    // show their errors at the same time.
                    if (String.valueOf(loginBinding.passwordInput.getText()).length() <= 0) {
                        loginBinding.passwordInput.setError("Required");
                        valid = false;
                    }
                    // valid starts true and each failed check clears it, so a request is sent only
                    // when every check passed.
                    if (valid) {
                        ESewaPayment payment = this.activity.payment;
                        String environment = payment == null ? null : payment.getEnvironment();
                        Log.i("ESEWASDK", "ENV: " + environment);
                        // This relative path is kept for a null environment, for "local", and for
                        // any name not matched below.
                        String loginUrl = "mobile/login/v1";
                        if (environment != null) {
                            // The hash comparison only narrows the choice; the equals call that
                            // follows must also succeed before the URL is replaced, so only the
                            // exact names "test", "live" and "IR" select a full URL.
                            int hashCode = environment.hashCode();
                            if (hashCode != 2345) {
                                if (hashCode != 3322092) {
                                    if (hashCode != 3556498) {
                                        if (hashCode == 103145323) {
                                            environment.equals("local");
                                        }
                                    } else if (environment.equals("test")) {
                                        loginUrl = "https://rc.esewa.com.np/mobile/login/v1";
                                    }
                                } else if (environment.equals("live")) {
                                    loginUrl = "https://esewa.com.np/mobile/login/v1";
                                }
                            } else if (environment.equals("IR")) {
                                loginUrl = "https://ir.esewa.com.np/mobile/login/v1";
                            }
                        }
                        // The Authorization value is "Basic " plus Base64 of "id:password"; NO_WRAP
                        // keeps the header on one line.
                        LoginRequest loginRequest = new LoginRequest(this.activity.requestData, "Basic " + Base64.encodeToString((String.valueOf(loginBinding.emailInput.getText()) + ":" + String.valueOf(loginBinding.passwordInput.getText())).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), null, loginUrl, null, false, null, null, this.activity.configuration, null);
                        ProgressDialog progressDialog = new ProgressDialog(this.activity);
                        // Showing the dialog can throw BadTokenException when the activity's
                        // window is no longer valid; that case is swallowed so the login still
                        // goes ahead.
                        try {
                            progressDialog.show();
                        } catch (WindowManager.BadTokenException e) {
                        }
                        progressDialog.setCancelable(false);
                        Window window = progressDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        progressDialog.setContentView(R.layout.progress_dialog);
                        progressDialog.setMessage("Signing In ...");
                        // The dialog is stored on the activity so code there can reach and close
                        // it later.
                        this.activity.progressDialog = progressDialog;
                        progressDialog.show();
                        // The environment is passed to the view model separately, alongside the
                        // request that already carries the chosen URL.
                        LiveData loginResult = this.activity.viewModel.getValue().login(loginRequest, this.activity.payment == null ? null : this.activity.payment.getEnvironment());
                        // Observing with the activity as lifecycle owner ties delivery to the
                        // activity's lifecycle; each result goes through ResultObserver kind 0
                        // into a ReplyHandler built with code 2.
                        loginResult.observe(this.activity, new ResultObserver(0, new ReplyHandler(2, this.activity)));
                        // The entered id is written to default shared preferences only when the
                        // switch is on; leaving the switch off does not remove a value saved
                        // earlier.
                        if (loginBinding.rememberSwitch.isChecked()) {
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.activity).edit();
                            editor.putString("eSewaId", String.valueOf(loginBinding.emailInput.getText()));
                            editor.apply();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // An offline click only shows a message, with no validation and no request.
                NetworkUtils.showOfflineMessage(this.activity);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                try {
                    // An installed but disabled app leads to no action. An installed, enabled one
                    // is launched with a boolean extra, but only if the package manager returns a
                    // launch intent.
                    if (this.activity.getPackageManager().getApplicationInfo("com.f1soft.esewa", 0).enabled) {
                        Intent launchIntentForPackage = this.activity.getPackageManager().getLaunchIntentForPackage("com.f1soft.esewa");
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.putExtra("Start register through home page login", true);
                            this.activity.startActivity(launchIntentForPackage);
                        }
                        return;
                    }
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.f1soft.esewa")));
                    return;
                }
            }
        }
    }
}
