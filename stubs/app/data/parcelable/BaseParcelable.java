package app.data.parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Another name of play-services' AbstractSafeParcelable. */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
