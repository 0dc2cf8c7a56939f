package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector (not served by the registry): one picked or taken picture.
 */
public class LocalMedia {
    private String realPath;
    private String path;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
        this.path = realPath;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getPath() {
        return path;
    }

    public String getAvailablePath() {
        return realPath;
    }
}
