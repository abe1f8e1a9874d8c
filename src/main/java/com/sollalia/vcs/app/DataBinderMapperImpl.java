/*
 * Maps this module's layout resources to generated data binding classes for the androidx data
 * binding library. getDataBinder translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small local constant. It then switches on that constant, checks the root view's tag and
 * constructs the matching binding. InnerLayoutIdLookup runs the reverse path, from a tag string
 * back to a resource id, and InnerBrLookup turns binding variable ids into names. All tables are
 * filled once by static initializers when their class loads, and this class only reads them
 * afterwards. collectDependencies lists the mappers of library modules so that their layouts can
 * be resolved as well.
 */
package com.sollalia.vcs.app;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local layout constants run from 1 to 26 with no gaps. They start at 1 because a SparseIntArray
   * lookup of an absent key yields 0, and getDataBinder treats 0 as "not a layout of this module".
   * Adding a layout takes a fresh number here, an entry in both lookup tables and a case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYBASELISTWITHHEADER = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_DIALOGLOADING = 3;
  private static final int LAYOUT_FRAGMENTACCOUNTMANAGE = 4;
  private static final int LAYOUT_FRAGMENTAPPTUTORIAL = 5;
  private static final int LAYOUT_FRAGMENTHOME = 6;
  private static final int LAYOUT_FRAGMENTMINE = 7;
  private static final int LAYOUT_FRAGMENTVIP = 8;
  private static final int LAYOUT_FRAGMENTVOICECHANGE = 9;
  private static final int LAYOUT_FRAGMENTVOICELISTVIEW = 10;
  private static final int LAYOUT_ITEMMEMBERPRICE = 11;
  private static final int LAYOUT_ITEMSPEAKER = 12;
  private static final int LAYOUT_ITEMVCSTYPE = 13;
  private static final int LAYOUT_ITEMVOICE = 14;
  private static final int LAYOUT_ITEMVOICEPACKAGE = 15;
  private static final int LAYOUT_VIEWACTIONBAR = 16;
  private static final int LAYOUT_VIEWSETTINGITEM = 17;
  private static final int LAYOUT_FRAGMENTAUDIOCHANGEVOICE = 18;
  private static final int LAYOUT_ITEMSOUNDSPECIAL = 19;
  private static final int LAYOUT_FRAGMENTMYWORKS = 20;
  private static final int LAYOUT_ITEMWORKSAUDIO = 21;
  private static final int LAYOUT_FRAGMENTMYCOLLECTION = 22;
  private static final int LAYOUT_FRAGMENTAUDIOLISTVIEW = 23;
  private static final int LAYOUT_FRAGMENTAUDIOPACKAGELISTVIEW = 24;
  private static final int LAYOUT_ITEMCOLLECTAUDIO = 25;
  private static final int LAYOUT_ITEMCOLLECTAUDIOPACKAGE = 26;

  /**
   * Maps a resource id to its local constant. The 17 passed in is only an initial capacity;
   * SparseIntArray grows as needed, so it holds all 26 entries put below.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(17);

  static {
    // The order of these puts doesn't affect lookups: SparseIntArray keeps its keys sorted and
    // finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.activity_base_list_with_header, LAYOUT_ACTIVITYBASELISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_account_manage, LAYOUT_FRAGMENTACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_app_tutorial, LAYOUT_FRAGMENTAPPTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_voice_change, LAYOUT_FRAGMENTVOICECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_voice_listview, LAYOUT_FRAGMENTVOICELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.item_member_price, LAYOUT_ITEMMEMBERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.item_speaker, LAYOUT_ITEMSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.item_vcs_type, LAYOUT_ITEMVCSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.item_voice, LAYOUT_ITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.item_voice_package, LAYOUT_ITEMVOICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.view_action_bar, LAYOUT_VIEWACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.view_setting_item, LAYOUT_VIEWSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_audio_change_voice, LAYOUT_FRAGMENTAUDIOCHANGEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.item_sound_special, LAYOUT_ITEMSOUNDSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_my_works, LAYOUT_FRAGMENTMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.item_works_audio, LAYOUT_ITEMWORKSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_my_collection, LAYOUT_FRAGMENTMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_audio_listview, LAYOUT_FRAGMENTAUDIOLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.fragment_audio_package_listview, LAYOUT_FRAGMENTAUDIOPACKAGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.item_collect_audio, LAYOUT_ITEMCOLLECTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollalia.vcs.app.R.layout.item_collect_audio_package, LAYOUT_ITEMCOLLECTAUDIOPACKAGE);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.fragment_home maps to 6, the
   * root's tag must equal "layout/fragment_home_0", and a new FragmentHomeBindingImpl wraps the
   * view. An id not in the table returns null without the tag ever being read. For a known layout,
   * a missing tag throws RuntimeException, and a tag belonging to another layout or variant throws
   * IllegalArgumentException.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Absent keys come back as 0, which is why this check uses > 0 rather than a separate contains
    // test.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of layouts from other modules never reach
      // the null-tag error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls through to the
      // next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELISTWITHHEADER: {
          // equals is called on the literal, so a non-null tag of any type is compared without a
          // cast, and a non-String tag simply fails the match.
          if ("layout/activity_base_list_with_header_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ActivityBaseListWithHeaderBindingImpl(component, view);
          }
          // The message concatenates the received tag, so a tag that is not a String is printed
          // through its toString.
          throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMANAGE: {
          if ("layout/fragment_account_manage_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentAccountManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPTUTORIAL: {
          if ("layout/fragment_app_tutorial_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentAppTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECHANGE: {
          if ("layout/fragment_voice_change_0".equals(tag)) {
            // Each binding is constructed fresh on every call; nothing here caches or reuses an
            // earlier binding for the same view.
            return new com.sollalia.vcs.app.databinding.FragmentVoiceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICELISTVIEW: {
          if ("layout/fragment_voice_listview_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentVoiceListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERPRICE: {
          if ("layout/item_member_price_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ItemMemberPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEAKER: {
          if ("layout/item_speaker_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ItemSpeakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speaker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVCSTYPE: {
          if ("layout/item_vcs_type_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ItemVcsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vcs_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICE: {
          if ("layout/item_voice_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ItemVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEPACKAGE: {
          if ("layout/item_voice_package_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ItemVoicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_package is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIONBAR: {
          if ("layout/view_action_bar_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ViewActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGITEM: {
          if ("layout/view_setting_item_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ViewSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOCHANGEVOICE: {
          if ("layout/fragment_audio_change_voice_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentAudioChangeVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_change_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUNDSPECIAL: {
          if ("layout/item_sound_special_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ItemSoundSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWORKS: {
          if ("layout/fragment_my_works_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSAUDIO: {
          if ("layout/item_works_audio_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ItemWorksAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_works_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECTION: {
          if ("layout/fragment_my_collection_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOLISTVIEW: {
          if ("layout/fragment_audio_listview_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentAudioListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPACKAGELISTVIEW: {
          if ("layout/fragment_audio_package_listview_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.FragmentAudioPackageListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_package_listview is invalid. Received: " + tag);
        }
        // Constant 26 is the highest value stored in INTERNAL_LAYOUT_ID_LOOKUP, so together the
        // cases cover every value the table can return.
        case  LAYOUT_ITEMCOLLECTAUDIO: {
          if ("layout/item_collect_audio_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ItemCollectAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTAUDIOPACKAGE: {
          if ("layout/item_collect_audio_package_0".equals(tag)) {
            return new com.sollalia.vcs.app.databinding.ItemCollectAudioPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_audio_package is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because all 26
    // constants have a case and each case returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null before any lookup. For a layout of this
   * module, the first view's tag must be non-null or a RuntimeException is thrown.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the rest of the array is never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch has no case labels, so every path that passes the tag check ends here and the
    // result is null for any layout id.
    return null;
  }

  /**
   * Reverse lookup from a root tag to a layout resource id; for example, "layout/item_voice_0"
   * gives R.layout.item_voice. A null tag or an unknown tag gives 0 instead of throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes HashMap.get return null, and unboxing that directly into the int return
    // would throw NullPointerException; the ternary turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 15 gives "title" and 17 gives
   * "viewModel". Ids outside 0 to 17 yield null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, with one mapper per library module this app builds on,
   * starting with the data binding base adapters. The data binding library consults these mappers
   * too, so their layouts and variable ids resolve. The capacity of 8 matches the eight entries
   * added.
   */
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldedex.advertising.DataBinderMapperImpl());
    result.add(new com.caldedex.base.DataBinderMapperImpl());
    result.add(new com.caldedex.common.DataBinderMapperImpl());
    result.add(new com.caldedex.permission.DataBinderMapperImpl());
    result.add(new com.caldedex.qqlogin.DataBinderMapperImpl());
    result.add(new com.caldedex.topon.DataBinderMapperImpl());
    result.add(new com.caldedex.wechatloginpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to name. Ids run from 0 to 17 with no gaps. Id 0 is "_all", which data
   * binding uses to signal that every property of a bound object changed; the remaining ids follow
   * the variable names in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 18 equals the number of entries put in the static block.
     */
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "descColor");
      sKeys.put(2, "detail");
      sKeys.put(3, "goneImage");
      sKeys.put(4, "goneRight");
      sKeys.put(5, "icon");
      sKeys.put(6, "isGone");
      sKeys.put(7, "lineColor");
      sKeys.put(8, "loadMoreState");
      sKeys.put(9, "onItemClickListener");
      sKeys.put(10, "page");
      sKeys.put(11, "rightIcon");
      sKeys.put(12, "rightImg");
      sKeys.put(13, "rightText");
      sKeys.put(14, "rightTitle");
      sKeys.put(15, "title");
      sKeys.put(16, "titleColor");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Maps a tag string to a resource id, the inverse of the tag checks in getDataBinder. Each tag
   * here is the exact string getDataBinder expects for the same layout, so a tag round-trips:
   * getLayoutId(tag) gives an id that getDataBinder accepts with that same tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap capacity of 17 is only a starting size; with 26 entries, the map resizes as it
     * fills during class loading.
     */
    public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(17);

    static {
      // Keys carry the "layout/" prefix and the "_0" suffix. A bare name such as "fragment_home"
      // is not found, so getLayoutId returns 0 for it.
      sKeys.put("layout/activity_base_list_with_header_0", com.sollalia.vcs.app.R.layout.activity_base_list_with_header);
      sKeys.put("layout/activity_main_0", com.sollalia.vcs.app.R.layout.activity_main);
      sKeys.put("layout/dialog_loading_0", com.sollalia.vcs.app.R.layout.dialog_loading);
      sKeys.put("layout/fragment_account_manage_0", com.sollalia.vcs.app.R.layout.fragment_account_manage);
      sKeys.put("layout/fragment_app_tutorial_0", com.sollalia.vcs.app.R.layout.fragment_app_tutorial);
      sKeys.put("layout/fragment_home_0", com.sollalia.vcs.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.sollalia.vcs.app.R.layout.fragment_mine);
      sKeys.put("layout/fragment_vip_0", com.sollalia.vcs.app.R.layout.fragment_vip);
      sKeys.put("layout/fragment_voice_change_0", com.sollalia.vcs.app.R.layout.fragment_voice_change);
      sKeys.put("layout/fragment_voice_listview_0", com.sollalia.vcs.app.R.layout.fragment_voice_listview);
      sKeys.put("layout/item_member_price_0", com.sollalia.vcs.app.R.layout.item_member_price);
      sKeys.put("layout/item_speaker_0", com.sollalia.vcs.app.R.layout.item_speaker);
      sKeys.put("layout/item_vcs_type_0", com.sollalia.vcs.app.R.layout.item_vcs_type);
      sKeys.put("layout/item_voice_0", com.sollalia.vcs.app.R.layout.item_voice);
      sKeys.put("layout/item_voice_package_0", com.sollalia.vcs.app.R.layout.item_voice_package);
      sKeys.put("layout/view_action_bar_0", com.sollalia.vcs.app.R.layout.view_action_bar);
      sKeys.put("layout/view_setting_item_0", com.sollalia.vcs.app.R.layout.view_setting_item);
      sKeys.put("layout/fragment_audio_change_voice_0", com.sollalia.vcs.app.R.layout.fragment_audio_change_voice);
      sKeys.put("layout/item_sound_special_0", com.sollalia.vcs.app.R.layout.item_sound_special);
      sKeys.put("layout/fragment_my_works_0", com.sollalia.vcs.app.R.layout.fragment_my_works);
      sKeys.put("layout/item_works_audio_0", com.sollalia.vcs.app.R.layout.item_works_audio);
      sKeys.put("layout/fragment_my_collection_0", com.sollalia.vcs.app.R.layout.fragment_my_collection);
      sKeys.put("layout/fragment_audio_listview_0", com.sollalia.vcs.app.R.layout.fragment_audio_listview);
      sKeys.put("layout/fragment_audio_package_listview_0", com.sollalia.vcs.app.R.layout.fragment_audio_package_listview);
      sKeys.put("layout/item_collect_audio_0", com.sollalia.vcs.app.R.layout.item_collect_audio);
      sKeys.put("layout/item_collect_audio_package_0", com.sollalia.vcs.app.R.layout.item_collect_audio_package);
    }
  }
}
