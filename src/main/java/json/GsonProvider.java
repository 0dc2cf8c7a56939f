package json;

import com.dalrilor.gate2.netApi.GsonDateAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app's one Gson: reads dates with GsonDateAdapter and writes them as "yyyy-MM-dd HH:mm:ss" in
 * the same zone, GMT+8.
 */
public final class GsonProvider {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new GsonDateAdapter())
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(format(date)))
            .create();

    private static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format.format(date);
    }

    private GsonProvider() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson get() {
        return GSON;
    }
}
