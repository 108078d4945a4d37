/*
 * Carries a set of image settings filled in one constructor call. selected is the only field the
 * constructor leaves alone, so it starts false until setSelected; label can later be replaced
 * through setLabel.
 */
package app.model;

public class ImageParams {
    public int count;

    public double ratio;
    public int defaultValue;
    public boolean enabled;
    public String entryName;
    public String label;
    public String extraText;
    public int level;

    public boolean selected;
    public long minValue;

    public String name;
    public int order;

    /**
     * The argument named value is stored in ratio. defaultValue, entryName and minValue are read
     * back through getKind, getDescription and getTimestamp, so callers must pass each in the
     * position that its getter expects.
     */
    public ImageParams(int defaultValue, String name, int count, double value, String entryName, String label, String extraText, int level, long minValue, int order, boolean enabled) {
        this.defaultValue = defaultValue;
        this.name = name;
        this.count = count;
        this.ratio = value;
        this.entryName = entryName;
        this.label = label;
        this.extraText = extraText;
        this.level = level;
        this.minValue = minValue;
        this.order = order;
        this.enabled = enabled;
    }

    public int getCount() {
        return this.count;
    }

    public double getRatio() {
        return this.ratio;
    }

    public String getName() {
        return this.name;
    }

    public int getKind() {
        return this.defaultValue;
    }

    public String getDescription() {
        return this.entryName;
    }

    public String getLabel() {
        return this.label;
    }

    public int getLevel() {
        return this.level;
    }

    public long getTimestamp() {
        return this.minValue;
    }

    public int getOrder() {
        return this.order;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
