package biometric;

import android.content.Context;

/** Stands in for androidx biometric's FingerprintDialogFragment: its context and view model. */
public class FingerprintDialog {
    public Context context;
    public final DialogModel viewModel = new DialogModel();

    public Context findContext() {
        return context;
    }

    /** The BiometricViewModel's fingerprint dialog state and help text. */
    public static class DialogModel {
        public int dialogState;
        public CharSequence helpMessage;

        public void setDialogState(int state) {
            dialogState = state;
        }

        public void setHelpMessage(CharSequence message) {
            helpMessage = message;
        }
    }
}
