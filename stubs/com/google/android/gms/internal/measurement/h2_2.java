package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Stands in for the Play services phenotype configuration loader (shrunk name): its resolver (X),
 * config uri (Y) and the key/value projection (m0).
 */
public class h2_2 {
    public static final String[] m0 = {"key", "value"};

    public final ContentResolver X;
    public final Uri Y;

    public h2_2(ContentResolver resolver, Uri uri) {
        X = resolver;
        Y = uri;
    }
}
