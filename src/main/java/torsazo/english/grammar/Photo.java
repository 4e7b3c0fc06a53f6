/*
 * Serializable pair of a URL string and an int index, both set once in the constructor and then
 * only read through getters.
 */
package torsazo.english.grammar;

import java.io.Serializable;

public class Photo implements Serializable {

    private int index;

    private String url;

    public Photo(String url,int index) {
        this.url = url;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }
}
