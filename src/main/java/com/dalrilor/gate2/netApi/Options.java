package com.dalrilor.gate2.netApi;

import callbacks.Action;
import callbacks.Dispatcher;

/**
 * Every field starts null or false until assigned.
 */
public final class Options {
    public Dispatcher primary;
    public Dispatcher secondary;
    public Dispatcher tertiary;
    public Action fallback;
    public boolean enabled;
}
