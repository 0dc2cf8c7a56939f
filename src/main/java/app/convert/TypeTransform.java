package app.convert;

import e6.TransformOptions;

import g6.ResourceHolder;

/**
 * Turns one resource into another using the given options.
 */
public interface TypeTransform {
    ResourceHolder transform(ResourceHolder resource, TransformOptions options);
}
