package com.f1soft.esewasdk.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.f1soft.esewasdk.R;

import esewa.ui.handlers.SuccessClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import ref.JsonHolder;

/** The success screen: shows the confirmation's reference and returns it to the caller on Done. */
public final class ESewaSuccessActivity extends AppCompatActivity {
    public static int Y;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        JsonHolder jsonData = new JsonHolder();
        try {
            jsonData.value = new JSONObject(getIntent().getStringExtra("reply"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ((TextView) findViewById(R.id.success_text)).setText("Payment confirmed: " + ((JSONObject) jsonData.value).optString("referenceId"));
        findViewById(R.id.done_button).setOnClickListener(new SuccessClickListener(this, jsonData));
    }
}
