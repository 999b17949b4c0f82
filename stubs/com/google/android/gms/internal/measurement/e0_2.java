package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the measurement SDK's bundle receiver (shrunk name): keeps each bundle sent to i(). */
public class e0_2 {
    public final List<Bundle> received = new ArrayList<>();

    public void i(Bundle bundle) throws RemoteException {
        received.add(bundle);
    }
}
