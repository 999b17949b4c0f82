// Stands in for androidx.preference's Preference under its shrunk field name (X = context).
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context X;

    public Preference(Context context) {
        this.X = context;
    }
}
