// Stand-in for SegmentedControlView's SegmentedControlItem: one segment's label.
package com.dld.view;

public class SegmentedControlItem {
    private final String name;

    /** key: the caller's own name for the segment (not shown). */
    public SegmentedControlItem(String name, String key) { this.name = name; }

    public String getName() { return name; }
}
