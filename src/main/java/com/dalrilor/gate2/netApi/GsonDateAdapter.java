package com.dalrilor.gate2.netApi;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Accepts epoch milliseconds written with digits only, either as a number or as a string. Any
 * other text is parsed as "yyyy-MM-dd HH:mm:ss" at a fixed UTC+8 offset, whatever the device's
 * time zone.
 */
public class GsonDateAdapter implements JsonDeserializer {

    public final SimpleDateFormat dateFormat;

    public GsonDateAdapter() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String dateString = json.getAsString();

        // Only digits match here, so negative or fractional values fall through to the pattern and
        // fail there. A digit string too long for a long throws from getAsLong.
        if (dateString.matches("^\\d+$")) {
            return new Date(json.getAsJsonPrimitive().getAsLong());
        }

        // 尝试使用 SimpleDateFormat 解析日期字符串
        try {
            // DateFormat.parse(String) reads from the start and may ignore trailing text after a
            // full match.
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            // The failure is rethrown as a JsonParseException, which ProgressObserver.d reports
            // with its data-parse message.
            throw new JsonParseException("日期转换错误", e);
        }
    }
}
