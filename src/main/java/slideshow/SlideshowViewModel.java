package slideshow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The slideshow fragment's text.
 */
public final class SlideshowViewModel extends ViewModel {
    public final MutableLiveData<String> text = new MutableLiveData<>("This is slideshow Fragment");
}
