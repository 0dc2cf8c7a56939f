package com.dalrilor.gate2.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the app: date-times as "yyyy-MM-dd HH:mm:ss", days as "yyyy-MM-dd".
 */
public final class DateFormatter {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private DateFormatter() {
    }

    public static String format(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return getDateBefore(0);
    }

    /** The day the given number of days before today, as "yyyy-MM-dd". */
    public static String getDateBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /** Today as "yyyy-MM-dd" (the name the view models use). */
    public static String today() {
        return getToday();
    }

    /** The day the given number of days before today (the names the view models use). */
    public static String dateOffset(int days) {
        return getDateBefore(days);
    }

    public static String offsetDate(int days) {
        return getDateBefore(days);
    }

    public static String currentDate() {
        return getToday();
    }

    /** A span of milliseconds as "1天2小时3分4秒", leaving out the units that are zero. */
    public static String formatBetween(long ms) {
        long[] sizes = {86400000L, 3600000L, 60000L, 1000L};
        String[] units = {"天", "小时", "分", "秒"};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < sizes.length; i++) {
            long n = ms / sizes[i];
            ms %= sizes[i];
            if (n > 0) {
                text.append(n).append(units[i]);
            }
        }
        return text.length() == 0 ? "0秒" : text.toString();
    }
}
