/*
 * Holds one article name as a mutable value, exposed through a getter and setter.
 */
package com.garvibex.models;

public class Articals_list_model {
    String articles_name;

    public String getArticles_name() {
        return articles_name;
    }

    public void setArticles_name(String articles_name) {
        this.articles_name = articles_name;
    }
}
