package json;

import com.dalrilor.gate2.netApi.GsonDateAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

/**
 * The app's one Gson: reads dates with GsonDateAdapter and writes them as "yyyy-MM-dd HH:mm:ss".
 */
public final class GsonProvider {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new GsonDateAdapter())
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson get() {
        return GSON;
    }
}
