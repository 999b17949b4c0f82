package app.tasks;

import views.ViewState;

/**
 * Stands in for appcompat's ActionMenuPresenter (shrunk name): its menu state, overflow view, the
 * popup kept as pending and the posted open request.
 */
public class ViewHolder {
    public ViewState state;
    public Object view;
    public Tab pendingTab;
    public Object pendingSelection;
}
