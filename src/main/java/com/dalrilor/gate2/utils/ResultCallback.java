package com.dalrilor.gate2.utils;

/**
 * Receives the text a picker produced, e.g. a day as "yyyy-MM-dd".
 */
public interface ResultCallback {

    void onResult(String result);
}
