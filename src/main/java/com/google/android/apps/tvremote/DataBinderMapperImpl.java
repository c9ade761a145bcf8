/*
 * Resolves binding objects for twenty of the app's layouts. getDataBinder first turns a layout
 * resource id into a small private index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding class. getLayoutId goes the other way, from such a tag back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup. All three
 * tables are static, filled once in static initializers and only read afterwards, and
 * collectDependencies supplies one further mapper from the base adapters library.
 */
package com.google.android.apps.tvremote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.tvremote.databinding.ActivityCreateRoomBindingImpl;
import com.google.android.apps.tvremote.databinding.ActivityHomeBindingImpl;
import com.google.android.apps.tvremote.databinding.ActivityHostBindingImpl;
import com.google.android.apps.tvremote.databinding.ActivityHostMainBindingImpl;
import com.google.android.apps.tvremote.databinding.ActivityMyRoomsBindingImpl;
import com.google.android.apps.tvremote.databinding.ActivityPremiumBindingImpl;
import com.google.android.apps.tvremote.databinding.AppBarHomeBindingImpl;
import com.google.android.apps.tvremote.databinding.AppHeaderHomeBindingImpl;
import com.google.android.apps.tvremote.databinding.AppHeaderRoomsBindingImpl;
import com.google.android.apps.tvremote.databinding.DialogAddRoomBindingImpl;
import com.google.android.apps.tvremote.databinding.DialogDeleteRoomBindingImpl;
import com.google.android.apps.tvremote.databinding.DialogExitAppBindingImpl;
import com.google.android.apps.tvremote.databinding.ItemAddedRemoteBindingImpl;
import com.google.android.apps.tvremote.databinding.ItemDefaultRoomsBindingImpl;
import com.google.android.apps.tvremote.databinding.ItemRoomBindingImpl;
import com.google.android.apps.tvremote.databinding.ItemRoomIconsBindingImpl;
import com.google.android.apps.tvremote.databinding.LayoutDrawerBindingImpl;
import com.google.android.apps.tvremote.databinding.LayoutDrawerHomeBindingImpl;
import com.google.android.apps.tvremote.databinding.TitleBarAddRemoteBindingImpl;
import com.google.android.apps.tvremote.databinding.TitleBarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides DataBinderMapper so the binding library can call into it; each lookup answers null or
 * 0 when the layout, tag or id is not one of its own, signalling no match rather than failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private indices run from 1 to 20 and never use 0, because SparseIntArray.get returns 0 for
   * a missing key, so 0 can only mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYCREATEROOM = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYHOST = 3;

  private static final int LAYOUT_ACTIVITYHOSTMAIN = 4;

  private static final int LAYOUT_ACTIVITYMYROOMS = 5;

  private static final int LAYOUT_ACTIVITYPREMIUM = 6;

  private static final int LAYOUT_APPBARHOME = 7;

  private static final int LAYOUT_APPHEADERHOME = 8;

  private static final int LAYOUT_APPHEADERROOMS = 9;

  private static final int LAYOUT_DIALOGADDROOM = 10;

  private static final int LAYOUT_DIALOGDELETEROOM = 11;

  private static final int LAYOUT_DIALOGEXITAPP = 12;

  private static final int LAYOUT_ITEMADDEDREMOTE = 13;

  private static final int LAYOUT_ITEMDEFAULTROOMS = 14;

  private static final int LAYOUT_ITEMROOM = 15;

  private static final int LAYOUT_ITEMROOMICONS = 16;

  private static final int LAYOUT_LAYOUTDRAWER = 17;

  private static final int LAYOUT_LAYOUTDRAWERHOME = 18;

  private static final int LAYOUT_TITLEBARADDREMOTE = 19;

  private static final int LAYOUT_TITLEBARMAIN = 20;

  /**
   * Capacity 20 matches the twenty put calls below, so filling it should not need to grow the
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are the real R.layout resource ids and values are the private indices above; for
    // example R.layout.item_room maps to 15, which selects the LAYOUT_ITEMROOM case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_room, LAYOUT_ACTIVITYCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host, LAYOUT_ACTIVITYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host_main, LAYOUT_ACTIVITYHOSTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_rooms, LAYOUT_ACTIVITYMYROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_home, LAYOUT_APPHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_header_rooms, LAYOUT_APPHEADERROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_room, LAYOUT_DIALOGADDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_room, LAYOUT_DIALOGDELETEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_added_remote, LAYOUT_ITEMADDEDREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_rooms, LAYOUT_ITEMDEFAULTROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_icons, LAYOUT_ITEMROOMICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer, LAYOUT_LAYOUTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_home, LAYOUT_LAYOUTDRAWERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_add_remote, LAYOUT_TITLEBARADDREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_main, LAYOUT_TITLEBARMAIN);
  }

  /**
   * Builds the binding for a single root view. Trace for R.layout.item_room: the lookup gives 15,
   * the view's tag must equal "layout/item_room_0", and an ItemRoomBindingImpl is returned. An
   * unknown layoutId yields 0 and falls through to return null; a known one with a missing tag
   * throws RuntimeException, and with any other tag throws IllegalArgumentException naming the
   * received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are handled, which excludes the 0 that SparseIntArray returns for ids
    // absent from the table.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before the switch, so a known layout without one fails here instead of
      // reaching a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against the same "_0" tag string used as a key in InnerLayoutIdLookup;
      // renaming or adding a layout means changing INTERNAL_LAYOUT_ID_LOOKUP, this switch and that
      // table together or the lookups disagree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEROOM: {
          if("layout/activity_create_room_0".equals(tag)) {
            return new ActivityCreateRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOST: {
          if("layout/activity_host_0".equals(tag)) {
            return new ActivityHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTMAIN: {
          if("layout/activity_host_main_0".equals(tag)) {
            return new ActivityHostMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_host_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYROOMS: {
          if("layout/activity_my_rooms_0".equals(tag)) {
            return new ActivityMyRoomsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if("layout/app_bar_home_0".equals(tag)) {
            return new AppBarHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHEADERHOME: {
          if("layout/app_header_home_0".equals(tag)) {
            return new AppHeaderHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHEADERROOMS: {
          if("layout/app_header_rooms_0".equals(tag)) {
            return new AppHeaderRoomsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDROOM: {
          if("layout/dialog_add_room_0".equals(tag)) {
            return new DialogAddRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEROOM: {
          if("layout/dialog_delete_room_0".equals(tag)) {
            return new DialogDeleteRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if("layout/dialog_exit_app_0".equals(tag)) {
            return new DialogExitAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEDREMOTE: {
          if("layout/item_added_remote_0".equals(tag)) {
            return new ItemAddedRemoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_added_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTROOMS: {
          if("layout/item_default_rooms_0".equals(tag)) {
            return new ItemDefaultRoomsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_default_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOM: {
          if("layout/item_room_0".equals(tag)) {
            return new ItemRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMICONS: {
          if("layout/item_room_icons_0".equals(tag)) {
            return new ItemRoomIconsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_room_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWER: {
          if("layout/layout_drawer_0".equals(tag)) {
            return new LayoutDrawerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWERHOME: {
          if("layout/layout_drawer_home_0".equals(tag)) {
            return new LayoutDrawerHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARADDREMOTE: {
          if("layout/title_bar_add_remote_0".equals(tag)) {
            return new TitleBarAddRemoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_add_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARMAIN: {
          if("layout/title_bar_main_0".equals(tag)) {
            return new TitleBarMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the twenty
    // indices has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once;
   * for a known layout the first view must carry a tag or a RuntimeException is thrown. For every
   * input that does not throw, the result is null, as no binding class is built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a view tag such as "layout/item_room_0" to its R.layout id; a null tag and any tag not
   * among the twenty keys both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and unboxing that null into int would throw
    // NullPointerException, so it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id: 0 gives "_all", 1 gives "listener", and any other id gives
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call holding a fresh mapper from the base adapters
   * library, so layouts resolved there are also reachable alongside this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static table is set up only when sKeys is first read, as Java initializes a
   * nested class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the two entries put below; it is never written after initialization.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the exact tag strings that getDataBinder compares
   * against, with full R.layout ids as values; like InnerBrLookup it is initialized on first
   * access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 20 for the twenty tags below; entries are only added in the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_create_room_0", com.google.android.apps.tvremote.R.layout.activity_create_room);
      sKeys.put("layout/activity_home_0", com.google.android.apps.tvremote.R.layout.activity_home);
      sKeys.put("layout/activity_host_0", com.google.android.apps.tvremote.R.layout.activity_host);
      sKeys.put("layout/activity_host_main_0", com.google.android.apps.tvremote.R.layout.activity_host_main);
      sKeys.put("layout/activity_my_rooms_0", com.google.android.apps.tvremote.R.layout.activity_my_rooms);
      sKeys.put("layout/activity_premium_0", com.google.android.apps.tvremote.R.layout.activity_premium);
      sKeys.put("layout/app_bar_home_0", com.google.android.apps.tvremote.R.layout.app_bar_home);
      sKeys.put("layout/app_header_home_0", com.google.android.apps.tvremote.R.layout.app_header_home);
      sKeys.put("layout/app_header_rooms_0", com.google.android.apps.tvremote.R.layout.app_header_rooms);
      sKeys.put("layout/dialog_add_room_0", com.google.android.apps.tvremote.R.layout.dialog_add_room);
      sKeys.put("layout/dialog_delete_room_0", com.google.android.apps.tvremote.R.layout.dialog_delete_room);
      sKeys.put("layout/dialog_exit_app_0", com.google.android.apps.tvremote.R.layout.dialog_exit_app);
      sKeys.put("layout/item_added_remote_0", com.google.android.apps.tvremote.R.layout.item_added_remote);
      sKeys.put("layout/item_default_rooms_0", com.google.android.apps.tvremote.R.layout.item_default_rooms);
      sKeys.put("layout/item_room_0", com.google.android.apps.tvremote.R.layout.item_room);
      sKeys.put("layout/item_room_icons_0", com.google.android.apps.tvremote.R.layout.item_room_icons);
      sKeys.put("layout/layout_drawer_0", com.google.android.apps.tvremote.R.layout.layout_drawer);
      sKeys.put("layout/layout_drawer_home_0", com.google.android.apps.tvremote.R.layout.layout_drawer_home);
      sKeys.put("layout/title_bar_add_remote_0", com.google.android.apps.tvremote.R.layout.title_bar_add_remote);
      sKeys.put("layout/title_bar_main_0", com.google.android.apps.tvremote.R.layout.title_bar_main);
    }
  }
}
