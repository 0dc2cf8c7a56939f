package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by the registry):
 * the media type the app asks for.
 */
public final class SelectMimeType {
    public static final int TYPE_IMAGE = 1;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
