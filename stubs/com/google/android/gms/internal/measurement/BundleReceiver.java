package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the measurement SDK's bundle receiver: keeps each bundle sent to it. */
public class BundleReceiver {
    public final List<Bundle> received = new ArrayList<>();

    public void send(Bundle bundle) throws RemoteException {
        received.add(bundle);
    }
}
