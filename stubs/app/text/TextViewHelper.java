package app.text;

import android.widget.TextView;

/**
 * Stands in for emoji2's EmojiTextViewHelper: keeps the text view it helps.
 */
public final class TextViewHelper {
    public final TextView textView;

    /**
     * Keeps a null view, where emoji2's helper rejects it.
     */
    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
