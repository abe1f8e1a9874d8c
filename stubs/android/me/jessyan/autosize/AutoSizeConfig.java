/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the members the
 * app calls, doing the density conversion they name (the design width in dp comes from the
 * manifest meta-data design_width_in_dp, 360 by default).
 */
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }
}
