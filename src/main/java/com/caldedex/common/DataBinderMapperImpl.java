/*
 * Maps the five bound layouts of this module to their binding classes for the data-binding
 * runtime. getDataBinder turns a layout resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected layout/<name>_0
 * string, and builds the matching Impl. getLayoutId goes the other way, from tag to resource id.
 * Unknown ids and tags give null or 0, and collectDependencies names the base adapters mapper to
 * be consulted as well.
 */
package com.caldedex.common;

/**
 * Maps the common module's bound layouts to their binding classes.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the id is not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYWECHATLOGIN = 1;
  private static final int LAYOUT_CALDEDEXDIALOGCOMMONCONFIRM = 2;
  private static final int LAYOUT_DIALOGCLOCKUSER = 3;
  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 4;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 5;

  /**
   * It is sized for exactly the five entries put below.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedex.common.R.layout.activity_wechat_login, LAYOUT_ACTIVITYWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedex.common.R.layout.caldedex_dialog_common_confirm, LAYOUT_CALDEDEXDIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedex.common.R.layout.dialog_clock_user, LAYOUT_DIALOGCLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedex.common.R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldedex.common.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // For example, R.layout.fragment_feedback maps to 5, while any other module's id maps to 0 and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag tells which layout variant was inflated; a view with no tag cannot be
      // matched, so this throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWECHATLOGIN: {
          // Only the _0 tag is accepted for each layout; any other tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_wechat_login_0".equals(tag)) {
            return new com.caldedex.common.databinding.ActivityWechatLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CALDEDEXDIALOGCOMMONCONFIRM: {
          if ("layout/caldedex_dialog_common_confirm_0".equals(tag)) {
            return new com.caldedex.common.databinding.CaldedexDialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caldedex_dialog_common_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKUSER: {
          if ("layout/dialog_clock_user_0".equals(tag)) {
            return new com.caldedex.common.databinding.DialogClockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTING: {
          if ("layout/fragment_account_setting_0".equals(tag)) {
            return new com.caldedex.common.databinding.FragmentAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new com.caldedex.common.databinding.FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the id.
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // The version that takes several root views returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    // Unknown tags also give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Variable names are looked up in the app module's InnerBrLookup table.
    return com.sollalia.vcs.app.DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The runtime also consults the returned mappers, so layouts known to the base adapters
    // library resolve too.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * It is keyed by the same tag strings that getDataBinder checks. When a layout is added, this
     * table, INTERNAL_LAYOUT_ID_LOOKUP and the switch must all change together.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_wechat_login_0", com.caldedex.common.R.layout.activity_wechat_login);
      sKeys.put("layout/caldedex_dialog_common_confirm_0", com.caldedex.common.R.layout.caldedex_dialog_common_confirm);
      sKeys.put("layout/dialog_clock_user_0", com.caldedex.common.R.layout.dialog_clock_user);
      sKeys.put("layout/fragment_account_setting_0", com.caldedex.common.R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_feedback_0", com.caldedex.common.R.layout.fragment_feedback);
    }
  }
}
