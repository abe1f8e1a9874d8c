/*
 * Wraps one root view and caches findViewById results by id in a SparseArray, so repeated lookups
 * of the same child skip the view-tree search.
 */
package com.sollalia.vcs.app.module.base;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

public class ViewFinder {

    public SparseArray<View> viewCache;
    public View view;

    public ViewFinder(View view) {
        this.view = view;
        this.viewCache = new SparseArray<>();
    }

    public static ViewFinder create(View view) {
        return new ViewFinder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int resId) {
        View targetView = viewCache.get(resId);
        // A null result is stored too, but it reads back as null, so a missing id is searched
        // again on every call.
        if (targetView == null) {
            targetView = view.findViewById(resId);
            viewCache.put(resId, targetView);
        }
        // The cast is unchecked, so a wrong target type fails with a ClassCastException at the
        // caller's assignment.
        return (T) targetView;
    }
}
