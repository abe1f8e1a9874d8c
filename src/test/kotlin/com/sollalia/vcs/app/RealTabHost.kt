package com.sollalia.vcs.app

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Lets Android's own TabHost run in the tests: Robolectric's default shadow keeps the tabs in a
 * list and never puts their indicator views into the tab widget, where the main screen reads them.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/** The tab specs of the real TabHost keep their indicator views. */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
