package app.data.parcel;

import java.util.Arrays;

import keys.KeyBuilder;

public final class ItemKey {

    public final KeyType key;
    public final Integer count;

    public ItemKey(KeyBuilder key) {
        // Throws ClassCastException if keyType is not a KeyType or count is not an Integer. A null
        // count stays null.
        this.key = (KeyType) key.keyType;
        Object obj = key.count;
        this.count = (Integer) obj;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ItemKey)) {
            return false;
        }
        ItemKey object2 = (ItemKey) object;
        return Equality.equal(this.key, object2.key) && Equality.equal(this.count, object2.count) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Integer count = this.count;
        // Uses the same four slots as equals, including the two nulls, so equal keys hash alike.
        return Arrays.hashCode(new Object[]{this.key, count, null, null});
    }
}
