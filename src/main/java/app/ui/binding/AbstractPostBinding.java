package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the post screen bindings. All nine views are final and set only by this constructor.
 */
public abstract class AbstractPostBinding extends ViewDataBinding {

  public final CardView cardViewLayout;

  /**
   * Typed as ConstraintLayout despite its name.
   */
  public final ConstraintLayout linearLayout;

  public final EditText content;

  public final TextView nickname;

  public final TextView remark;

  public final RecyclerView recyclerView;

  public final TextView createBy;

  public final ImageView selectImage;

  public final Button send;

  public AbstractPostBinding(Object _bindingComponent, View _root, CardView cardViewLayout, ConstraintLayout linearLayout, EditText content, TextView nickname, TextView remark, RecyclerView recyclerView, TextView createBy, ImageView selectImage, Button send) {
    super(_bindingComponent, _root, 0);
    this.cardViewLayout = cardViewLayout;
    this.linearLayout = linearLayout;
    this.content = content;
    this.nickname = nickname;
    this.remark = remark;
    this.recyclerView = recyclerView;
    this.createBy = createBy;
    this.selectImage = selectImage;
    this.send = send;
  }
}
