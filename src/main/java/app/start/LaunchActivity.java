package app.start;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.f1soft.esewasdk.ESewaConfiguration;
import com.f1soft.esewasdk.ESewaPayment;
import com.f1soft.esewasdk.ui.ESewaPaymentActivity;

/** The app's start: opens the payment flow for an example payment and shows the confirmation it returns. */
public final class LaunchActivity extends AppCompatActivity {
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        result = new TextView(this);
        setContentView(result);
        // The payment screen copies this environment onto the payment before login starts.
        ESewaConfiguration configuration = new ESewaConfiguration().clientId("example-client").secretKey("example-secret").environment("local");
        ESewaPayment payment = new ESewaPayment("100", "Example item", "item-1", "https://merchant.example/callback");
        // Request code 1 is not checked in onActivityResult, so any result arrives there.
        startActivityForResult(new Intent(this, ESewaPaymentActivity.class)
                .putExtra(ESewaPaymentActivity.EXTRA_PAYMENT, payment).putExtra(ESewaPaymentActivity.EXTRA_CONFIGURATION, configuration), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the confirmation extra is read from data. Any other result code shows the
        // cancel text.
        result.setText(resultCode == RESULT_OK ? data.getStringExtra("com.esewa.android.sdk.paymentConfirmation") : "Payment cancelled");
    }
}
