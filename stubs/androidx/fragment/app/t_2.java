package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

/** Stands in for a DialogFragment (shrunk name): its dismiss listener (c1) and its dialog (k1). */
public class t_2 {
    public DialogInterface.OnDismissListener c1;
    public Dialog k1;
}
