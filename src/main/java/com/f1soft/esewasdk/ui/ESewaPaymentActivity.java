package com.f1soft.esewasdk.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.f1soft.esewasdk.ESewaConfiguration;
import com.f1soft.esewasdk.ESewaPayment;

/**
 * The SDK's entry: started for a result with a payment and a configuration, it opens the login
 * screen, which hands the caller's result on through the PIN and success screens.
 */
public final class ESewaPaymentActivity extends AppCompatActivity {
    public static final String EXTRA_PAYMENT = "payment";
    public static final String EXTRA_CONFIGURATION = "configuration";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be present, or the next line throws NullPointerException.
        ESewaConfiguration configuration = (ESewaConfiguration) getIntent().getSerializableExtra(EXTRA_CONFIGURATION);
        ESewaPayment payment = (ESewaPayment) getIntent().getSerializableExtra(EXTRA_PAYMENT);
        // Set before the payment is put into the intent, so the login screen receives the
        // environment.
        payment.setEnvironment(configuration.getEnvironment());
        // FORWARD_RESULT passes the caller's pending result on to login, which lets this screen
        // finish straight away.
        startActivity(new Intent(this, ESewaLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                .putExtra(EXTRA_PAYMENT, payment).putExtra(EXTRA_CONFIGURATION, configuration)
                .putExtra("requestData", payment.requestData(configuration)));
        // Finishing removes this screen; the caller's result comes from the later screens.
        finish();
    }
}
