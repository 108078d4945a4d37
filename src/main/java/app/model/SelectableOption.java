/*
 * Pairs a title with a value and a selected flag; the constructor does not set the flag, so it
 * starts false until setSelected is called.
 */
package app.model;

public class SelectableOption {

    public boolean selected;

    public String title;

    public String value;

    public SelectableOption(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
