package com.garvibex.adptr;

public interface MyInter {
    /**
     * isTrue is the button pressed (true or false); position is the row in the list.
     */
    void getSelected(boolean isTrue,int position);
}
