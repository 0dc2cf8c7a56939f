package livedata;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter4.loadState.LoadState;

/**
 * The app's paging extension: after a page, the list's load state becomes "not loading", with
 * end = true when every row is loaded. The four names are the ones the paging lambdas call.
 */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    public static void setLoadMoreState(boolean end, MutableLiveData state) {
        state.setValue(new LoadState.NotLoading(end));
    }

    public static void updateLoadMore(boolean end, MutableLiveData state) {
        setLoadMoreState(end, state);
    }

    public static void setLoadComplete(boolean end, MutableLiveData state) {
        setLoadMoreState(end, state);
    }

    public static void updateLoadState(boolean end, MutableLiveData state) {
        setLoadMoreState(end, state);
    }
}
