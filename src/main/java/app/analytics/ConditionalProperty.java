/*
 * Holds a conditional user property, made of the property value, its origin, a creation timestamp,
 * an active flag, a trigger event name and timeout, a time to live, and three events (timed out,
 * triggered, expired). writeToParcel serializes it with ParcelWriter as numbered fields inside a
 * header. Both constructors assign every field, and the copy constructor shares the source's value
 * and event objects by reference rather than duplicating them.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import app.data.parcel.ParcelWriter;
import app.maps.model.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConditionalProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ParcelCreator(18);
    public String appId;
    public boolean active;
    public long creationTimestamp;
    public final EventParcel expiredEvent;
    public final long timeToLive;
    public String origin;
    public EventParcel triggeredEvent;
    public final EventParcel timedOutEvent;
    public String triggerEventName;
    public long triggerTimeout;
    public UserPropertyParcel value;

    /**
     * checkNotNull throws when the source is null. The copy is shallow, so changing a shared
     * EventParcel or UserPropertyParcel affects both copies.
     */
    public ConditionalProperty(ConditionalProperty conditionalPropertyParcel) {
        Preconditions.checkNotNull(conditionalPropertyParcel);
        this.appId = conditionalPropertyParcel.appId;
        this.origin = conditionalPropertyParcel.origin;
        this.value = conditionalPropertyParcel.value;
        this.creationTimestamp = conditionalPropertyParcel.creationTimestamp;
        this.active = conditionalPropertyParcel.active;
        this.triggerEventName = conditionalPropertyParcel.triggerEventName;
        this.timedOutEvent = conditionalPropertyParcel.timedOutEvent;
        this.triggerTimeout = conditionalPropertyParcel.triggerTimeout;
        this.triggeredEvent = conditionalPropertyParcel.triggeredEvent;
        this.timeToLive = conditionalPropertyParcel.timeToLive;
        this.expiredEvent = conditionalPropertyParcel.expiredEvent;
    }

    public ConditionalProperty(String appId, String origin, UserPropertyParcel value, long creationTimestamp, boolean active, String triggerEventName, EventParcel timedOutEvent, long triggerTimeout, EventParcel triggeredEvent, long timeToLive, EventParcel expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is written first and its position kept, so that finishHeader can close it
        // once every field has been written. Field ids 2 to 12 and their value kinds define the
        // parcel layout, and readers depend on them staying as they are.
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeParcelable(parcel, 4, this.value, i);
        long creationTime = this.creationTimestamp;
        // Primitive fields are written as a tag with an explicit byte size followed by the raw
        // value: 8 bytes for each long, 4 for the boolean.
        ParcelWriter.writeTag(parcel, 5, 8);
        parcel.writeLong(creationTime);
        boolean isActive = this.active;
        ParcelWriter.writeTag(parcel, 6, 4);
        // The active flag is stored as the int 1 for true and 0 for false.
        parcel.writeInt(isActive ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName);
        ParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, i);
        long triggerTime = this.triggerTimeout;
        ParcelWriter.writeTag(parcel, 9, 8);
        parcel.writeLong(triggerTime);
        ParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, i);
        long expiry = this.timeToLive;
        ParcelWriter.writeTag(parcel, 11, 8);
        parcel.writeLong(expiry);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, i);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
