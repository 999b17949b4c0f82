package r3;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Another name of play-services' AbstractSafeParcelable. */
public abstract class a_2 extends AbstractSafeParcelable {
}
