/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the members the
 * app calls, doing the density conversion they name (the design width in dp comes from the
 * manifest meta-data design_width_in_dp, 360 by default).
 */
package me.jessyan.autosize.external;

public class ExternalAdaptInfo {
    private final boolean baseOnWidth;
    private final float sizeInDp;

    public ExternalAdaptInfo(boolean baseOnWidth, float sizeInDp) {
        this.baseOnWidth = baseOnWidth;
        this.sizeInDp = sizeInDp;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public float getSizeInDp() {
        return sizeInDp;
    }
}
