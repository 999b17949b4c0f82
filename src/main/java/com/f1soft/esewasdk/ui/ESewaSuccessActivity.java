package com.f1soft.esewasdk.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.f1soft.esewasdk.R;

import esewa.ui.handlers.SuccessClickListener;

import kotlin.jvm.internal.Ref;

import org.json.JSONException;
import org.json.JSONObject;

/** The success screen: shows the confirmation's reference and returns it to the caller on Done. */
public final class ESewaSuccessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        // The holder lets the click listener share the parsed reply.
        Ref.ObjectRef<JSONObject> jsonData = new Ref.ObjectRef<>();
        try {
            jsonData.element = new JSONObject(getIntent().getStringExtra("reply"));
        } catch (JSONException e) {
            // A reply that cannot be parsed ends the screen with IllegalStateException.
            throw new IllegalStateException(e);
        }
        ((TextView) findViewById(R.id.success_text)).setText("Payment confirmed: " + jsonData.element.optString("referenceId"));
        // The listener gets the parsed reply to return on Done.
        findViewById(R.id.done_button).setOnClickListener(new SuccessClickListener(this, jsonData));
    }
}
