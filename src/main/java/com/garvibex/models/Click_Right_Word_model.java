/*
 * Describes one click-the-right-word question: its prompt text, an int image value, the candidate
 * answers and the right answer, all mutable and unchecked.
 */
package com.garvibex.models;

import java.util.List;

public class Click_Right_Word_model {

    String txt_que ;
    int img ;
    /**
     * The setter stores the caller's list itself, so later edits to that list show through here.
     */
    List<String> ans_list ;
    String right_ans ;

    public String getTxt_que() {
        return txt_que;
    }

    public void setTxt_que(String txt_que) {
        this.txt_que = txt_que;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public List<String> getAns_list() {
        return ans_list;
    }

    public void setAns_list(List<String> ans_list) {
        this.ans_list = ans_list;
    }

    public String getRight_ans() {
        return right_ans;
    }

    public void setRight_ans(String right_ans) {
        this.right_ans = right_ans;
    }
}
