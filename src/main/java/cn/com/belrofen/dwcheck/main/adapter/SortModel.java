/*
 * Plain holder that pairs a display name with the section letter it is grouped under; both fields
 * stay null until set.
 */
package cn.com.belrofen.dwcheck.main.adapter;

/**
 * A name with its section letter ("A".."Z" or "#").
 */
public class SortModel {

    private String name;
    private String letters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
