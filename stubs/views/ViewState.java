package views;

/** Stands in for appcompat's MenuBuilder (shrunk name): its callback. */
public class ViewState {
    public StateListener listener;
}
