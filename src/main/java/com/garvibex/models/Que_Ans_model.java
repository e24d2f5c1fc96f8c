/*
 * Holds one question: its text, a list of answer choices, a single answer string and an int story
 * number, all set and read without checks.
 */
package com.garvibex.models;

import java.util.List;

public class Que_Ans_model {

    String ans ;
    String que_txt ;
    List<String> ans_lis ;

    /**
     * Defaults to 0 until it is set.
     */
    int story_num ;

    public int getStory_num() {
        return story_num;
    }

    public void setStory_num(int story_num) {
        this.story_num = story_num;
    }

    public List<String> getAns_lis() {
        return ans_lis;
    }

    public void setAns_lis(List<String> ans_lis) {
        this.ans_lis = ans_lis;
    }

    public String getQue_txt() {
        return que_txt;
    }

    public void setQue_txt(String que_txt) {
        this.que_txt = que_txt;
    }

    public String getAns() {
        return ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }
}
