/*
 * Abstract base joining a fragment-bound LifecycleCallback with dialog cancel listening; concrete
 * subclasses must supply onCancel and pass their LifecycleFragment to this constructor.
 */
package app.session;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class CancelAwareLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    protected CancelAwareLifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
    }
}
