package adapter;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The name under which the binding classes call databinding-adapters' TextViewBindingAdapter
 * (android:text and its @={} watcher): each member hands on to the library.
 */
public final class TextViewBindings {

  private TextViewBindings() {
  }

  public static void setText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static void setTextListener(TextView view, InverseBindingListener textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
  }
}
