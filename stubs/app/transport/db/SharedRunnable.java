package app.transport.db;

import apps.AppInstance;

import firebase.CoreHandler;
import firebase.InitResult;

import tasks.TaskSource;

/** Kind 22: firebase_core's initialized-app answer: the app's name and options settle the source. */
public final class SharedRunnable implements Runnable {
    public final CoreHandler handler;
    public final AppInstance app;
    public final TaskSource source;
    public final int kind;

    public SharedRunnable(CoreHandler handler, AppInstance app, TaskSource source, int kind) {
        this.handler = handler;
        this.app = app;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.setResult(new InitResult(app.name, app.options));
    }
}
