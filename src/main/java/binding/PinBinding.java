package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.f1soft.esewasdk.R;

/** The PIN confirm screen's views: six one-digit boxes and the confirm button. */
public final class PinBinding {
    public final View root;
    public final AppCompatEditText box1;
    public final AppCompatEditText box2;
    public final AppCompatEditText box3;
    public final AppCompatEditText box4;
    public final AppCompatEditText box5;
    public final AppCompatEditText box6;
    public final Button confirmButton;

    private PinBinding(View root) {
        this.root = root;
        // findViewById returns null for any id missing from the activity_confirm layout.
        this.box1 = root.findViewById(R.id.pin_first);
        this.box2 = root.findViewById(R.id.pin_second);
        this.box3 = root.findViewById(R.id.pin_third);
        this.box4 = root.findViewById(R.id.pin_fourth);
        this.box5 = root.findViewById(R.id.pin_fifth);
        this.box6 = root.findViewById(R.id.pin_sixth);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    public AppCompatEditText[] boxes() {
        // Builds a new array on each call, with boxes in entry order from first to sixth. The PIN
        // is read in this order.
        return new AppCompatEditText[] {box1, box2, box3, box4, box5, box6};
    }

    public static PinBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached; setContentView attaches the root later.
        return new PinBinding(inflater.inflate(R.layout.activity_confirm, null, false));
    }
}
