package models;

/**
 * One dot of a pager's indicator strip: its drawable when selected and when not.
 */
public class IndicatorItem {
    public int activeRes;
    public int inactiveRes;

    public IndicatorItem(int activeRes, int inactiveRes) {
        this.activeRes = activeRes;
        this.inactiveRes = inactiveRes;
    }

    public int getActiveRes() {
        return activeRes;
    }

    public int getInactiveRes() {
        return inactiveRes;
    }
}
