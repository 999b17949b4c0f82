package com.google.android.material.bottomsheet;

/**
 * Stands in for material's BottomSheetBehavior as its window-insets listener sees it (the real
 * fields are private): which insets it applies, the insets kept, and the peek-height update.
 */
public class BottomSheetBehavior {
    public boolean o; // paddingBottomSystemWindowInsets
    public boolean p; // paddingLeftSystemWindowInsets
    public boolean q; // paddingRightSystemWindowInsets
    public boolean s; // marginLeftSystemWindowInsets
    public boolean t; // marginRightSystemWindowInsets
    public boolean u; // marginTopSystemWindowInsets
    public int m; // gestureInsetBottom
    public int v; // insetBottom
    public int w; // insetTop
    public int peekUpdates;
    public drag.DragHelper M; // viewDragHelper
    public int L; // state

    // setStateInternal
    public void A(int state) {
        // Only stores the state; material's setStateInternal also notifies the callbacks.
        L = state;
    }

    // updatePeekHeight(false)
    public void G() {
        peekUpdates++;
    }
}
