/*
 * Holds a paragraph text with two string arrays, the offered answers and the right answers, which
 * are stored and returned as the same array references with no length check between them.
 */
package com.garvibex.models;

public class ParegraphModel {

   String paregraph ;
    String  ansArray[] ;
    String rightAns[];

    public String getParegraph() {
        return paregraph;
    }

    public void setParegraph(String paregraph) {
        this.paregraph = paregraph;
    }

    public String[] getAnsArray() {
        return ansArray;
    }

    public void setAnsArray(String[] ansArray) {
        this.ansArray = ansArray;
    }

    public String[] getRightAns() {
        return rightAns;
    }

    public void setRightAns(String[] rightAns) {
        this.rightAns = rightAns;
    }
}
