package widget;

/**
 * Stands in for appcompat's ActionMenuPresenter: whether its overflow menu is showing.
 */
public class OverflowPresenter {
    public boolean showing;

    public boolean isOverflowShowing() {
        return showing;
    }
}
