package pkg;

import android.content.Context;

/** Stands in for Play services' instant-app check (shrunk name): whether the app runs limited. */
public final class PackageCheck {
    public final Context context;

    private PackageCheck(Context context) {
        this.context = context;
    }

    public static PackageCheck of(Context context) {
        return new PackageCheck(context);
    }

    public boolean isLimited() {
        return context.getPackageManager().isInstantApp();
    }
}
