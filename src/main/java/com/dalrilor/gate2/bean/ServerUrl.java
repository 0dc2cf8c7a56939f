package com.dalrilor.gate2.bean;

/**
 * A named server base URL, as ApiFactory lists them and the server choice saves one.
 */
public class ServerUrl {
    private String name;
    private String url;

    public ServerUrl(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
