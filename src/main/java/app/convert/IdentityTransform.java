package app.convert;

import e6.TransformOptions;

import g6.ResourceHolder;

/**
 * Returns the resource unchanged and ignores the options; one shared instance is enough.
 */
public final class IdentityTransform implements TypeTransform {
    public static final IdentityTransform instance = new IdentityTransform();

    @Override
    public final ResourceHolder transform(ResourceHolder adapter, TransformOptions type) {
        return adapter;
    }
}
