package tasks;

import android.content.Context;
import android.view.View;

/** Stands in for a toggle view: its pending checked state and a count of drawable-state refreshes. */
public class ToggleView extends View {
    public Object pendingState;
    public int stateRefreshes;

    public ToggleView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        stateRefreshes++;
    }
}
