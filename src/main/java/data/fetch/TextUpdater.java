package data.fetch;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer body of GalleryFragment (kind 1): shows each new text of the view model in the view.
 */
public final class TextUpdater extends Lambda implements Function1 {
    public final TextView textView;
    public final int kind;

    public TextUpdater(TextView textView, int kind) {
        super(1);
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.textView.setText((CharSequence) obj);
        return Unit.INSTANCE;
    }
}
