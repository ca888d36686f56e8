package com.fensalor.common.model.response;

/**
 * What an error alert's button does: kind "url", "call" or "email", with its data (the address or
 * number) and the button's title.
 */
public class Action {
    private String kind;
    private String data;
    private String title;

    public String getKind() {
        return kind;
    }

    public String getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }
}
