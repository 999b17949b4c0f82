package platform;

import android.view.KeyEvent;

/** Stands in for Flutter's KeyboardManager view delegate: re-dispatches a key event nobody handled. */
public interface KeyDispatcher {
    void redispatch(KeyEvent event);
}
