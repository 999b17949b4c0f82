package drag;

/** Stands in for androidx's ViewDragHelper: its drag state and whether a settle is still running. */
public class DragHelper {
    public int dragState;
    public boolean settling;

    public void setDragState(int state) {
        dragState = state;
    }

    public boolean continueSettling() {
        return settling;
    }
}
