/*
 * Returns the payment confirmation JSON to whoever started the success screen, then closes the
 * screen. On click it sets RESULT_OK with a fresh Intent, stores the JSON text under a fixed extra
 * key, and finishes the activity.
 */
package esewa.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.f1soft.esewasdk.ui.ESewaSuccessActivity;

import org.json.JSONObject;

public final class SuccessClickListener implements View.OnClickListener {
    public final ESewaSuccessActivity activity;
    /**
     * The JSON is held in a Ref holder and read only at click time, so whatever the holder
     * contains then is what gets sent. Its element must be non-null by then, or toString throws.
     */
    public final Ref.ObjectRef<JSONObject> jsonData;

    public SuccessClickListener(ESewaSuccessActivity eSewaSuccessActivity, Ref.ObjectRef<JSONObject> jsonHolder) {
        this.activity = eSewaSuccessActivity;
        this.jsonData = jsonHolder;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Ref.ObjectRef<JSONObject> jsonHolder = this.jsonData;
        Intrinsics.checkNotNullParameter(jsonHolder, "$jsonData");
        Intent intent = new Intent();
        // The extra is put after setResult, which still works because the same Intent object is
        // read when the activity finishes.
        activity.setResult(Activity.RESULT_OK, intent);
        intent.putExtra("com.esewa.android.sdk.paymentConfirmation", jsonHolder.element.toString());
        activity.finish();
    }

}
