package androidx.datastore.preferences.protobuf;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for DataStore's copy of protobuf's CodedOutputStream (shrunk name): records each
 * write as "field:wireType=value" (a bare tag as "field:wireType"; a nested message as
 * "field:2" then its fields), and keeps the field writer linked to it in a.
 */
public class r_2 {
    public Object a;
    public final List<String> written = new ArrayList<>();

    public void N(int field, int wireType) {
        written.add(field + ":" + wireType);
    }

    public void H(int field, int value) {
        written.add(field + ":0=" + value);
    }

    public void O(int field, int value) {
        written.add(field + ":0=" + (value & 0xFFFFFFFFL));
    }

    public void Q(long value, int field) {
        written.add(field + ":0=" + value);
    }

    public void D(int field, int value) {
        written.add(field + ":5=" + value);
    }

    public void F(long value, int field) {
        written.add(field + ":1=" + value);
    }

    public void z(int field, boolean value) {
        written.add(field + ":0=" + (value ? 1 : 0));
    }

    public void B(int field, i_2 value) {
        written.add(field + ":2=" + value.bytes.length);
    }

    public void J(int field, b_2 message, o0_2 schema) {
        // No size follows the tag here, unlike CodedOutputStream, which writes the message's size
        // first.
        N(field, 2);
        schema.b(message, a);
    }
}
