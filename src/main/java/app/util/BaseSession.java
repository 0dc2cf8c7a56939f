/*
 * Abstract Session base built on BinderStub with null and 0; DEFAULT_FLAGS is 0.
 */
package app.util;

import app.binder.BinderStub;

public abstract class BaseSession extends BinderStub implements Session {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }
    protected BaseSession() {
        super(null, 0);
    }
}
