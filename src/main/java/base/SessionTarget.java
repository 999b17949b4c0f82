package base;

import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that runs a session countdown; the countdown stops when the screen is destroyed. */
public abstract class SessionTarget extends AppCompatActivity {
    protected CountDownTimer timer;

    @Override
    protected void onDestroy() {
        // timer is null when a screen never started one. Cancelling stops any further ticks and
        // the finish call.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
