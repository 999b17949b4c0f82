package menu;

import tasks.OverflowPresenter;

/** Stands in for appcompat's ActionMenuView as the toolbar holds it: its overflow presenter. */
public class ActionMenuView {
    public OverflowPresenter A0;
}
