package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.LoginServer;
import viewmodel.LoginViewModel;

/**
 * The start command (README): runs the app under Robolectric with the login server stand-in,
 * launches the launcher, follows the screens it opens, prints what the last one shows and saves
 * it as target/start.png. Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        LoginServer server = new LoginServer("9812345678", "secret", "123456");
        // Set the property before the first activity is built so that the login view model uses
        // the local server's URL.
        System.setProperty(LoginViewModel.LOCAL_URL, server.url());
        System.out.println("Login server stand-in at " + server.url() + " (id 9812345678, password secret, PIN 123456)");
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Build and set up each started activity in turn until one starts nothing further. The
        // last one built is the screen that gets printed and saved.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        print(root);
        // The size comes from the decor view after setup, and createBitmap throws if either side
        // is 0. NATIVE graphics mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png (" + root.getWidth() + "x" + root.getHeight() + ")");
        server.stop();
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // getResourceEntryName throws for NO_ID, so views without an id print an empty name.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + view.getClass().getSimpleName() + " " + id + ": \"" + text.getText() + "\""
                    + (text.getHint() == null ? "" : " hint \"" + text.getHint() + "\"")
                    + (view instanceof CompoundButton ? " checked " + ((CompoundButton) view).isChecked() : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
