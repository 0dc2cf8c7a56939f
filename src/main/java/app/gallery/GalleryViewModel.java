package app.gallery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The gallery fragment's text.
 */
public final class GalleryViewModel extends ViewModel {
    public final MutableLiveData<String> textData = new MutableLiveData<>("This is gallery Fragment");
}
