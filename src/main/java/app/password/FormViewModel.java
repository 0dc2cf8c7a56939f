/*
 * Holds the phone, password and confirmation inputs as bindable fields, plus a live result value;
 * no validation or requests happen here.
 */
package app.password;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.scan4.BaseViewModel;

public final class FormViewModel extends BaseViewModel {

    public final ObservableField phone = new ObservableField();
    public final ObservableField password = new ObservableField();
    public final ObservableField confirmPassword = new ObservableField();
    public final MutableLiveData result = new MutableLiveData();
}
