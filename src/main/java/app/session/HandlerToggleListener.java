/*
 * Turns each toggle into message 1 carrying the Boolean state, sent to the owner's handler so it
 * is processed on that handler's thread.
 */
package app.session;

import android.os.Handler;

public final class HandlerToggleListener implements ToggleListener {
    public final HandlerHost owner;

    public HandlerToggleListener(HandlerHost owner) { this.owner = owner; }

    @Override
    public final void onToggle(boolean state) {
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(state)));
    }
}
