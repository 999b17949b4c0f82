package app.data.parcel;

import android.net.Uri;
import android.view.InputEvent;

import async.Callback;

/**
 * Three entry points: without a Uri, with one, and with a Uri plus an InputEvent.
 */
public abstract class QueryHandler {

    public abstract Object queryDefault(Callback query);

    public abstract Object queryUri(Uri uri, Callback query);

    public abstract Object queryWithEvent(Uri uri, InputEvent event, Callback query);
}
