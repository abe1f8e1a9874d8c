/*
 * Turns the permission module's single bound layout, dialog_permission_layout, into its binding
 * object. getDataBinder first maps the resource id to a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag before building
 * DialogPermissionLayoutBindingImpl. getLayoutId goes the other way, from a tag string to the
 * resource id. collectDependencies names the base adapters mapper, so lookups this mapper doesn't
 * handle can be delegated to it.
 */
package com.caldedex.permission;

/**
 * Maps the permission module's bound layout to its binding class.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray returns 0 for an unknown key, and 0 must mean
   * the layout isn't handled here.
   */
  private static final int LAYOUT_DIALOGPERMISSIONLAYOUT = 1;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedex.permission.R.layout.dialog_permission_layout, LAYOUT_DIALOGPERMISSIONLAYOUT);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // A layout id from another module gets 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout the view was inflated from; without it the right binding can't be
      // chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPERMISSIONLAYOUT: {
          // Only this exact tag string is accepted. Any other tag throws instead of returning
          // null, so a mismatched view fails at once.
          if ("layout/dialog_permission_layout_0".equals(tag)) {
            return new com.caldedex.permission.databinding.DialogPermissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not found" answer as a miss in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Variable ids are resolved through the app package's InnerBrLookup table, not through a table
    // in this module.
    return com.sollalia.vcs.app.DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_permission_layout_0", com.caldedex.permission.R.layout.dialog_permission_layout);
    }
  }
}
