/*
 * Immutable value for one filter category: the constructor sets all three final fields, and
 * nothing changes them afterwards.
 */
package com.quametec.ptym.Adapter;

/**
 * One article category in the knowledge screen's filter: its name, id and chip colour.
 */
public class Tag {

    private final String text;
    private final int categoryId;
    private final int color;

    public Tag(String text, int categoryId, int color) {
        this.text = text;
        this.categoryId = categoryId;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getColor() {
        return color;
    }
}
