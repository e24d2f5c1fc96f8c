package com.garvibex.models;

/**
 * One row of the side drawer: its title and the resource id of its icon.
 */
public class NavDrawer_Item_model {

    String title;
    int icon;

    public NavDrawer_Item_model(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
