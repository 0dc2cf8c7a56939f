package com.arcsoft.imageutil;

/**
 * Stand-in for ArcSoft's image utility (not served by any registry): the image formats the app
 * names.
 */
public enum ArcSoftImageFormat {
    NV21
}
