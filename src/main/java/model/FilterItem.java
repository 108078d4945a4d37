package model;

import gpufilter.ImageFilter;

import constants.FilterType;

/**
 * One entry of the camera's filter lists: a colour filter (name and filter), or a picture to mix
 * in (filter name, whose picture AppConstants.getFilterPath finds). thumbnail is a drawable, or 0.
 */
public class FilterItem {
    private final FilterType type;
    private final String name;
    private final int nameRes;
    private final int thumbnail;
    private final ImageFilter filter;
    private final String filterName;

    public FilterItem(FilterType type, int nameRes, int thumbnail, String filterName) {
        this.type = type;
        this.name = "";
        this.nameRes = nameRes;
        this.thumbnail = thumbnail;
        this.filter = null;
        this.filterName = filterName;
    }

    public FilterItem(FilterType type, String name, int thumbnail, ImageFilter filter) {
        this.type = type;
        this.name = name;
        this.nameRes = 0;
        this.thumbnail = thumbnail;
        this.filter = filter;
        this.filterName = "";
    }

    public FilterType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /** A string resource naming the entry, or 0. */
    public int getNameRes() {
        return nameRes;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public ImageFilter getFilter() {
        return filter;
    }

    public String getFilterName() {
        return filterName;
    }
}
