/*
 * Passes a resource through unchanged and ignores the options; the shared instance serves as a
 * no-op TypeTransform.
 */
package app.convert;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransform implements TypeTransform {
    public static final IdentityTransform instance = new IdentityTransform();

    @Override
    public final Resource transform(Resource adapter, Options type) {
        return adapter;
    }
}
