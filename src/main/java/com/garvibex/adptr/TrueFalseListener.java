/*
 * Receives a true/false tap from TrueFalseAdp with the row's position.
 */
package com.garvibex.adptr;

public interface TrueFalseListener {
    void onSelected(boolean isTrue,int position);
}
