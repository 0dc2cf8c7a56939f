package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the take-parcel form views in final fields that are set only here. Subclasses pass them in
 * constructor order, from billcode first to query last.
 */
public abstract class TakeParcelBaseBinding extends ViewDataBinding {
  public final EditText billcode;

  public final TextView boxNo;

  public final Button clean;

  public final Button confirm;

  public final ProgressBar confirmProgress;

  public final TextView num;

  public final EditText phone;

  public final Button query;

  public TakeParcelBaseBinding(Object localFieldCount, View view, EditText billcode,
      TextView boxNo, Button clean, Button confirm, ProgressBar confirmProgress, TextView num,
      EditText phone, Button query) {
    super(localFieldCount, view, 0);
    this.billcode = billcode;
    this.boxNo = boxNo;
    this.clean = clean;
    this.confirm = confirm;
    this.confirmProgress = confirmProgress;
    this.num = num;
    this.phone = phone;
    this.query = query;
  }
}
