package com.dalrilor.gate2.netApi;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

/**
 * An anonymous TypeToken subclass keeps HashSet<String> as the full generic type, so Gson reads a
 * stored set back with String elements.
 */
class SharedPreHelper$1 extends TypeToken<HashSet<String>> {
}
