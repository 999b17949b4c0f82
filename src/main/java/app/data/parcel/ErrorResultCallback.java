/*
 * Abstract callback that concrete subclasses implement with two outcomes: onFailure takes a
 * Throwable and onResult takes a ResourceHolder.
 */
package app.data.parcel;

import resource.ResourceHolder;

public abstract class ErrorResultCallback {
    public abstract void onFailure(Throwable error);

    public abstract void onResult(ResourceHolder resource);
}
