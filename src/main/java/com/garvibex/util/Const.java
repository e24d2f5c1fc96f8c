/*
 * Gathers app-wide constants: link strings for store and social pages, and ten int story indices.
 */
package com.garvibex.util;

public class Const {
    public static final String AppUrl = "https://play.google.com/store/apps/details?id=com.example.garvibex";

    public static final String AllappUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";

    /**
     * The %s placeholder must be filled with an id value through String.format before the link can
     * be used.
     */
    public static final String moreAppUrl = "https://play.google.com/store/apps/details?id=%s";
    /**
     * Uses a custom scheme rather than http.
     */
    public static final String FBID = "fb://page/000000000000000";
    public static final String LinkeIn = "";
    public static final String Twitter = "";
    public static final String Facebook= "https://www.facebook.com/ExampleStudioPage/";
    public static final String GPlus="";
    public static final String YOUTUBE_LINK = "http://learnenglishkids.britishcouncil.org/en/";

    /**
     * Story values are zero-based and consecutive from 0 to 9.
     */
    public static final int story_one = 0;
    /**
     * With story_one at 0, each story constant equals its ordinal minus one; for example,
     * story_four is 3.
     */
    public static final int story_two = 1;
    public static final int story_three = 2;
    public static final int story_four = 3;
    public static final int story_five = 4;
    public static final int story_six = 5;
    public static final int story_seven = 6;
    public static final int story_eight = 7;
    public static final int story_nine = 8;
    public static final int story_ten = 9;

}
