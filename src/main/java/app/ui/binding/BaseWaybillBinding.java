package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import app.waybill.query.QueryFormCallback;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of activity_waybill_query_nav (WaybillQueryBinding): the query form in the drawer.
 * The constructor takes its 15 views in the alphabetical order of their ids. The code reaches the
 * same view under several names, so a view may have more than one field; each is noted with its id.
 */
public abstract class BaseWaybillBinding extends ViewDataBinding {
  /** R.id.billcode (tab 1). */
  public final EditText billcodeInput;
  public final EditText billcodeEditText;
  public final TextInputLayout billcodeLayout;
  /** R.id.cancel, click 4. */
  public final Button queryButton;
  /** R.id.endTime, click 3. */
  public final MaterialButton endTimeButton;
  public final MaterialButton endDateText;
  /** R.id.phone (tab 0). */
  public final EditText phoneInput;
  public final EditText phoneEditText;
  public final TextInputLayout phoneLayout;
  /** R.id.pickUpCode (tab 2). */
  public final EditText boxNoInput;
  public final EditText keywordEditText;
  public final TextInputLayout boxNoLayout;
  /** R.id.query, click 5: submits the query and shows its progress. */
  public final CircularProgressButton submitButton;
  public final CircularProgressButton loadingIndicator;
  /** R.id.queryTime: the day range. */
  public final Spinner dayIndexSpinner;
  /** R.id.scan, click 1 (tabs 1 and 2). */
  public final ImageView scanIcon;
  public final ImageView optionLayout;
  /** R.id.startTime, click 2. */
  public final MaterialButton startTimeButton;
  public final MaterialButton startDateText;
  /** R.id.status (tab 3). */
  public final Spinner statusSpinner;
  public final Spinner lastTabLayout;
  public final TabLayout tabLayout;
  /** R.id.timeLayout: holds startTime and endTime. */
  public final LinearLayout customDateLayout;

  /** Variable queryListener (BR 3). */
  public QueryFormCallback queryListener;

  public BaseWaybillBinding(Object _bindingComponent, View _root, EditText billcode, TextInputLayout billcodeLayout,
      Button cancel, MaterialButton endTime, EditText phone, TextInputLayout phoneLayout, EditText pickUpCode,
      TextInputLayout pickUpCodeLayout, CircularProgressButton query, Spinner queryTime, ImageView scan,
      MaterialButton startTime, Spinner status, TabLayout tabLayout, LinearLayout timeLayout) {
    super(_bindingComponent, _root, 0);
    this.billcodeInput = this.billcodeEditText = billcode;
    this.billcodeLayout = billcodeLayout;
    this.queryButton = cancel;
    this.endTimeButton = this.endDateText = endTime;
    this.phoneInput = this.phoneEditText = phone;
    this.phoneLayout = phoneLayout;
    this.boxNoInput = this.keywordEditText = pickUpCode;
    this.boxNoLayout = pickUpCodeLayout;
    this.submitButton = this.loadingIndicator = query;
    this.dayIndexSpinner = queryTime;
    this.scanIcon = this.optionLayout = scan;
    this.startTimeButton = this.startDateText = startTime;
    this.statusSpinner = this.lastTabLayout = status;
    this.tabLayout = tabLayout;
    this.customDateLayout = timeLayout;
  }

  public abstract void setQueryListener(QueryFormCallback queryListener);
}
