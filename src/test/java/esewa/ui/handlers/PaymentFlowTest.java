package esewa.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.start.LaunchActivity;

import com.f1soft.esewasdk.ui.ESewaLoginActivity;
import com.f1soft.esewasdk.ui.ESewaPaymentActivity;
import com.f1soft.esewasdk.ui.ESewaPaymentConfirmActivity;
import com.f1soft.esewasdk.ui.ESewaSuccessActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.LoginServer;
import viewmodel.LoginViewModel;

@RunWith(RobolectricTestRunner.class)
public class PaymentFlowTest {
    private static final String APP = "com.f1soft.esewa";
    private LoginServer server;

    @Before
    public void startServer() throws Exception {
        // The server accepts only this id, password and PIN. The property points the view model at
        // it and is cleared afterwards, so no later test reaches a stopped server.
        server = new LoginServer("9812345678", "secret", "123456");
        System.setProperty(LoginViewModel.LOCAL_URL, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(LoginViewModel.LOCAL_URL);
    }

    /**
     * The next activity is built from the started intent itself, so its extras carry over.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ESewaLoginActivity login() {
        // Launch screen, then payment, then login, each reached through the intent the previous
        // one started.
        return next(next(Robolectric.buildActivity(LaunchActivity.class).setup().get(), ESewaPaymentActivity.class), ESewaLoginActivity.class);
    }

    private static void submit(ESewaLoginActivity login, String id, String password) {
        login.binding.emailInput.setText(id);
        login.binding.passwordInput.setText(password);
        login.binding.loginButton.performClick();
    }

    /** Lets the server's reply reach the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. On timeout it returns quietly, and the caller's
        // assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling lets replies posted from the server thread run on the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ESewaPaymentConfirmActivity loggedIn() throws InterruptedException {
        ESewaLoginActivity login = login();
        submit(login, "9812345678", "secret");
        await(login::isFinishing);
        return next(login, ESewaPaymentConfirmActivity.class);
    }

    @Test
    public void loginFormIsCheckedBeforeAnythingIsSent() {
        ESewaLoginActivity login = login();
        submit(login, "", "");
        assertEquals("Required", login.binding.emailInput.getError().toString());
        assertEquals("Required", login.binding.passwordInput.getError().toString());
        // Nine or eleven digits, an address without a dot in its domain, and a letter among the
        // digits are rejected. Ten digits or a full address pass.
        for (String id : new String[] {"981234567", "98123456789", "someone@example", "9x12345678"}) {
            // Cleared first so the check reads this attempt's error. The id is the failure
            // message.
            login.binding.emailInput.setError(null);
            submit(login, id, "secret");
            assertEquals(id, "eSewa Id must be a valid mobile number or email", String.valueOf(login.binding.emailInput.getError()));
        }
        login.binding.emailInput.setError(null);
        submit(login, "someone@example.com", "secret");
        assertNull(login.binding.emailInput.getError());

        // Started without the payment intent, submitting finishes the screen instead of sending.
        ESewaLoginActivity noRequest = Robolectric.buildActivity(ESewaLoginActivity.class).setup().get();
        submit(noRequest, "9812345678", "secret");
        assertTrue(noRequest.isFinishing());
        // With no active network, the screen shows a toast and stays open.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submit(login, "9812345678", "secret");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginSendsBasicCredentialsRemembersTheIdAndOpensThePinScreen() throws Exception {
        ESewaLoginActivity login = login();
        login.binding.rememberSwitch.setChecked(true);
        submit(login, "9812345678", "secret");
        // The dialog and the saved id appear before the reply arrives.
        assertTrue(login.progressDialog.isShowing());
        assertEquals("9812345678", PreferenceManager.getDefaultSharedPreferences(login).getString("eSewaId", null));
        await(login::isFinishing);
        assertFalse(login.progressDialog.isShowing());
        LoginServer.Request request = server.requests.get(0);
        assertEquals("/mobile/login/v1", request.path);
        // The header carries "id:password" in Base64. NO_WRAP keeps a newline out of it.
        assertEquals("Basic " + Base64.encodeToString("9812345678:secret".getBytes("UTF-8"), Base64.NO_WRAP), request.authorization);
        // requestData is a JSON string nested inside the body.
        assertEquals("item-1", new JSONObject(request.body.getString("requestData")).getString("productId"));
        Intent pinScreen = shadowOf(login).getNextStartedActivity();
        assertEquals(ESewaPaymentConfirmActivity.class.getName(), pinScreen.getComponent().getClassName());
        // About 300000 ms per session, less the little time spent before login.
        assertTrue(pinScreen.getLongExtra("remaining", 0) > 290000);
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        ESewaLoginActivity login = login();
        submit(login, "9812345678", "wrong");
        await(() -> !login.progressDialog.isShowing());
        assertEquals("Invalid credentials", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void backAndThePaymentAppButton() {
        ESewaLoginActivity login = login();
        login.binding.openAppButton.performClick();
        Intent store = shadowOf(login).getNextStartedActivity();
        // With the package not installed, the button opens the store listing.
        assertEquals("market://details?id=" + APP, store.getDataString());

        PackageInfo info = new PackageInfo();
        info.packageName = APP;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = APP;
        info.applicationInfo.enabled = false;
        shadowOf(login.getPackageManager()).installPackage(info);
        login.binding.openAppButton.performClick();
        // A disabled package starts nothing; an enabled one without a launcher activity also
        // starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());

        info.applicationInfo.enabled = true;
        login.binding.openAppButton.performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        ComponentName main = new ComponentName(APP, APP + ".Main");
        shadowOf(login.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(login.getPackageManager()).addIntentFilterForActivity(main, launcher);
        login.binding.openAppButton.performClick();
        Intent app = shadowOf(login).getNextStartedActivity();
        assertEquals(main, app.getComponent());
        assertTrue(app.getBooleanExtra("Start register through home page login", false));

        login.binding.backButton.performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void pressOnTheTrailingIconTogglesThePassword() {
        ESewaLoginActivity login = login();
        View field = login.binding.passwordInput;
        login.binding.passwordInput.setText("secret");
        // A press near the left edge leaves the text masked. Only a press on the trailing edge
        // toggles it.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, field.getLeft() + 1, 1, 0));
        assertTrue(login.binding.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        MotionEvent onIcon = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, field.getRight() - 1, 1, 0);
        field.dispatchTouchEvent(onIcon);
        assertNull(login.binding.passwordInput.getTransformationMethod());
        // The toggling press is turned into a cancel, and the cursor stays at the end, 6 for
        // "secret".
        assertEquals(MotionEvent.ACTION_CANCEL, onIcon.getAction());
        assertEquals(6, login.binding.passwordInput.getSelectionStart());
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, field.getRight() - 1, 1, 0));
        assertTrue(login.binding.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void pinDigitsMoveFocusOnAndClearingMovesItBack() throws Exception {
        ESewaPaymentConfirmActivity confirm = loggedIn();
        AppCompatEditText[] boxes = confirm.binding.boxes();
        boxes[0].requestFocus();
        for (int i = 0; i < 6; i++) {
            boxes[i].setText("1");
            // Each digit moves focus on by one; the last box keeps focus.
            assertTrue(boxes[Math.min(i + 1, 5)].isFocused());
        }
        confirm.binding.box3.setText("");
        assertTrue(confirm.binding.box2.isFocused());
        // Clearing a box that is not focused leaves focus where it is.
        confirm.binding.box1.setText("");
        assertTrue(confirm.binding.box2.isFocused());
    }

    @Test
    public void sessionsExpireAfterTheirTime() throws Exception {
        ESewaLoginActivity login = login();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // 10 s into a 300000 ms session leaves 290000 ms, within one second.
        assertEquals(290000, login.remainingMillis, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("Session expired, please try again", ShadowToast.getTextOfLatestToast());

        ESewaPaymentConfirmActivity confirm = loggedIn();
        // The confirm screen closes about 300 s after login: still open at 298 s, finished by 301
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(298));
        assertFalse(confirm.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void theRightPinLeadsToSuccessWhichReturnsTheConfirmation() throws Exception {
        ESewaPaymentConfirmActivity confirm = loggedIn();
        for (AppCompatEditText box : confirm.binding.boxes()) {
            box.setText("1");
        }
        confirm.binding.confirmButton.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // All ones does not match the server's PIN.
        assertEquals("Invalid PIN", ShadowToast.getTextOfLatestToast());
        String pin = "123456";
        for (int i = 0; i < 6; i++) {
            confirm.binding.boxes()[i].setText(pin.substring(i, i + 1));
        }
        confirm.binding.confirmButton.performClick();
        await(confirm::isFinishing);
        ESewaSuccessActivity success = next(confirm, ESewaSuccessActivity.class);
        success.findViewById(com.f1soft.esewasdk.R.id.done_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
        JSONObject confirmation = new JSONObject(shadowOf(success).getResultIntent().getStringExtra("com.esewa.android.sdk.paymentConfirmation"));
        // Request 0 is the login, 1 the wrong PIN and 2 the accepted PIN. The result echoes the
        // accepted request's requestData.
        assertEquals(server.requests.get(2).body.getString("requestData"), confirmation.getString("requestData"));
        assertTrue(success.isFinishing());
    }
}
