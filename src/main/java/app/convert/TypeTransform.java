/*
 * Contract for turning one image-loading resource into another, given the load options.
 */
package app.convert;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface TypeTransform {
    Resource transform(Resource resource, Options options);
}
