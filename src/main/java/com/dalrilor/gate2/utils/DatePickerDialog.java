package com.dalrilor.gate2.utils;

import android.content.Context;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a day. show(date) opens the platform date picker at the given "yyyy-MM-dd" day (today if
 * it does not parse); the picked day goes to callback as "yyyy-MM-dd".
 */
public final class DatePickerDialog {

    public final Context context;
    public ResultCallback callback;

    public DatePickerDialog(Context context) {
        this.context = context;
    }

    public final void show(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(DateFormatter.DATE_FORMAT.parse(date));
        } catch (ParseException | NullPointerException ignored) {
            // keeps today
        }
        new android.app.DatePickerDialog(context, (view, year, month, day) -> {
            if (callback != null) {
                callback.onResult(String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
