/*
 * Pairs a lesson number string with an Android ImageView, both settable; the image setter is
 * overloaded for an ImageView and for an int.
 */
package com.garvibex.models;

import android.widget.ImageView;

public class Learning_list_model {
    String lesson_num ;
    /**
     * Holds a view object rather than image data.
     */
    ImageView lession_img ;

    public String getLesson_num() {
        return lesson_num;
    }

    public ImageView getLession_img() {
        return lession_img;
    }

    public void setLession_img(ImageView lession_img) {
        this.lession_img = lession_img;
    }

    public void setLesson_num(String lesson_num) {
        this.lesson_num = lesson_num;
    }

    public void setLession_img(int img) {
    }
}
