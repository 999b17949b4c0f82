/*
 * Moves focus between six single-character PIN boxes on the payment confirmation screen as the
 * user types or deletes. One instance is attached to each box and remembers that box. After each
 * edit it reads the box's resource id and the new text length, picks a neighbouring box from the
 * activity's shared PinBinding, and requests focus on it. The activity's binding must already be
 * set when text changes, because each branch null-checks it and throws otherwise. The
 * before-change and on-change callbacks only check their argument.
 */
package esewa.ui.handlers;

import binding.PinBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.f1soft.esewasdk.R;
import com.f1soft.esewasdk.ui.ESewaPaymentConfirmActivity;

public final class FocusAdvancer implements TextWatcher {
    public final ESewaPaymentConfirmActivity activity;
    public final View view;

    /**
     * view is the box this watcher is attached to, and its id decides which neighbours apply, not
     * anything in the edited text.
     */
    public FocusAdvancer(ESewaPaymentConfirmActivity eSewaPaymentConfirmActivity, AppCompatEditText appCompatEditText) {
        Intrinsics.checkNotNullParameter(appCompatEditText, "view");
        this.activity = eSewaPaymentConfirmActivity;
        this.view = appCompatEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // Only the length of the new text matters: 1 moves forward, 0 moves back, and any other
        // length (for example two characters pasted at once) leaves focus where it is.
        String text = editable.toString();
        View next = null;
        PinBinding pinBinding;
        // Typing a digit moves focus to the next box, clearing one moves it back
        switch (this.view.getId()) {
            // The first box has no previous box, so clearing it keeps focus; typing one character
            // moves to box2.
            case R.id.pin_first:
                if (text.length() == 1) {
                    pinBinding = this.activity.binding;
                    Intrinsics.checkNotNull(pinBinding);
                    next = pinBinding.box2;
                }
                break;
            // The middle boxes all follow one pattern: in the second box, typing "5" moves to box3
            // and deleting it returns to box1.
            case R.id.pin_second:
                if (text.length() != 1) {
                    if (text.length() == 0) {
                        pinBinding = this.activity.binding;
                        Intrinsics.checkNotNull(pinBinding);
                        next = pinBinding.box1;
                        break;
                    }
                } else {
                    pinBinding = this.activity.binding;
                    Intrinsics.checkNotNull(pinBinding);
                    next = pinBinding.box3;
                    break;
                }
                break;
            case R.id.pin_third:
                if (text.length() != 1) {
                    if (text.length() == 0) {
                        pinBinding = this.activity.binding;
                        Intrinsics.checkNotNull(pinBinding);
                        next = pinBinding.box2;
                        break;
                    }
                } else {
                    pinBinding = this.activity.binding;
                    Intrinsics.checkNotNull(pinBinding);
                    next = pinBinding.box4;
                    break;
                }
                break;
            case R.id.pin_fourth:
                if (text.length() != 1) {
                    if (text.length() == 0) {
                        pinBinding = this.activity.binding;
                        Intrinsics.checkNotNull(pinBinding);
                        next = pinBinding.box3;
                        break;
                    }
                } else {
                    pinBinding = this.activity.binding;
                    Intrinsics.checkNotNull(pinBinding);
                    next = pinBinding.box5;
                    break;
                }
                break;
            case R.id.pin_fifth:
                if (text.length() != 1) {
                    if (text.length() == 0) {
                        pinBinding = this.activity.binding;
                        Intrinsics.checkNotNull(pinBinding);
                        next = pinBinding.box4;
                        break;
                    }
                } else {
                    pinBinding = this.activity.binding;
                    Intrinsics.checkNotNull(pinBinding);
                    next = pinBinding.box6;
                    break;
                }
                break;
            // The last box has no next box, so a typed character keeps focus there and only
            // clearing it moves back to box5.
            case R.id.pin_sixth:
                if (text.length() == 0) {
                    pinBinding = this.activity.binding;
                    Intrinsics.checkNotNull(pinBinding);
                    next = pinBinding.box5;
                    break;
                }
                break;
        }
        // next stays null when no rule applied, for example for an id not listed above, so focus
        // is left alone.
        if (next != null) {
            next.requestFocus();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "arg0");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "arg0");
    }
}
