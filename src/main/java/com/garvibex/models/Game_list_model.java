/*
 * Holds a single game title as a mutable value with a getter and setter.
 */
package com.garvibex.models;

public class Game_list_model {

    String game_title;

    public String getGame_title() {
        return game_title;
    }

    public void setGame_title(String game_title) {
        this.game_title = game_title;
    }
}
