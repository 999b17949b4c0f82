package views;

/** Stands in for appcompat's MenuBuilder.Callback (shrunk name). */
public interface StateListener {
    void onDetach(ViewState state);
}
