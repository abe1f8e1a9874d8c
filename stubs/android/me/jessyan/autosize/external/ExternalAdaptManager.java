/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the members the
 * app calls, doing the density conversion they name (the design width in dp comes from the
 * manifest meta-data design_width_in_dp, 360 by default).
 */
package me.jessyan.autosize.external;

import java.util.HashSet;
import java.util.Set;

public class ExternalAdaptManager {
    private final Set<String> cancelAdaptList = new HashSet<>();

    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        cancelAdaptList.add(targetClass.getName());
        return this;
    }

    public boolean isCancelAdapt(Class<?> targetClass) {
        return cancelAdaptList.contains(targetClass.getName());
    }

    /** The app registers no activity with its own adapt info, so every activity uses the global one. */
    public ExternalAdaptInfo getExternalAdaptInfoOfActivity(Class<?> targetClass) {
        return null;
    }
}
