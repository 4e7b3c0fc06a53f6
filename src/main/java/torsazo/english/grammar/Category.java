/*
 * A read-only pair of a numeric id and a display name, with no setters; HomeFragment builds them
 * and CategoryAdapter reads them.
 */
package torsazo.english.grammar;

public class Category {
    private int id;
    private String name;

    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
