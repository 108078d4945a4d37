/*
 * Pairs a name with an untyped list, keeping the given list reference so getItems returns that
 * same list.
 */
package app.model;

import java.util.ArrayList;

public class NamedList {

    public String name;
    public ArrayList items;

    public NamedList(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }

    public ArrayList getItems() {
        return this.items;
    }

    public String getName() {
        return this.name;
    }
}
