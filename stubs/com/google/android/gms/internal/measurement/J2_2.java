package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.CompatAdapter;

/**
 * Stands in for the Play services copy of protobuf's CodedOutputStream (shrunk name): records each
 * write as "field:wireType=value" (a bare tag as "field:wireType", raw bytes and varints with
 * field "-"), and keeps the field writer linked to it in d.
 */
public class J2_2 {
    public CompatAdapter d;
    public final List<String> written = new ArrayList<>();

    public void v(int field, int wireType) {
        written.add(field + ":" + wireType);
    }

    public void d(int field, int value) {
        written.add(field + ":5=" + value);
    }

    public void f(long value, int field) {
        written.add(field + ":1=" + value);
    }

    public void p(int field, int value) {
        written.add(field + ":0=" + (value & 0xFFFFFFFFL));
    }

    public void y(int field, int value) {
        written.add(field + ":0=" + value);
    }

    public void r(long value, int field) {
        written.add(field + ":0=" + value);
    }

    public void u(int value) {
        written.add("-:0=" + value);
    }

    public void b(byte value) {
        written.add("-:0=" + value);
    }

    public void g(H2_2 value) {
        written.add("-:2=" + value.bytes.length);
    }
}
