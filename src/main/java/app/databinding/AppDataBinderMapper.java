/*
 * Resolves data binding objects for this app's layouts. Given an inflated view or view array and a
 * resource layout id, it first turns the resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and builds the matching binding
 * class. Two nested tables serve the reverse directions: InnerLayoutIdLookup turns a tag string
 * back into a resource layout id, and InnerBrLookup turns a numeric binding variable id into its
 * variable name. All three tables are filled once in static initializers, and the methods here
 * only read them. collectDependencies supplies one more mapper from the base adapters package.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding2.AboutUsBindingImpl;
import app.databinding2.CoDetailBottomSheetBindingImpl;
import app.databinding2.CollaboratorBindingImpl;
import app.databinding2.CollaboratorListItemBindingImpl;
import app.databinding2.InternalFairDetailCoItemBindingImpl;
import app.databinding2.DrawerProfileBinding;
import app.databinding2.ForeignFairBinding;
import app.databinding2.ForeignFairListItemBinding;
import app.databinding2.FormBindingImpl;
import app.databinding2.InternalFairBindingImpl;
import app.databinding2.InternalFairDetailBindingImpl;
import app.databinding2.InternalFairDetailHallItemBindingImpl;
import app.databinding2.InternalFairListItemBinding;
import app.databinding2.MainBindingImpl;
import app.databinding2.MapBindingImpl;
import app.databinding2.NewsBinding;
import app.databinding2.NewsDetailBindingImpl;
import app.databinding2.NewsHeaderImageBinding;
import app.databinding2.NewsDetailHeaderItemBinding;
import app.databinding2.NewsListItemBindingImpl;
import app.databinding2.NotifDialogBindingImpl;
import app.databinding2.PhoneInputBindingImpl;
import app.databinding2.ProfileBindingImpl;
import app.databinding2.ProfileEditBindingImpl;
import app.databinding2.RegisterBinding;
import app.databinding2.SearchActivityBindingImpl;
import app.databinding2.SearchFragmentBindingImpl;
import app.databinding2.SearchCollaboratorListItemBinding;
import app.databinding2.ServiceBindingImpl;
import app.databinding2.ServicesListItemBindingImpl;
import app.databinding2.SettingsBindingImpl;
import app.databinding2.SponsorsListItemBinding;
import app.databinding2.VerificationBinding;

import com.soltenor.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>Maps layout ids and view tags to the generated ViewDataBinding subclasses.</p>
 */
public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Local layout ids run from 1 to 33 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so getDataBinder can treat 0 as "not one of these layouts".
   * Adding a layout takes four changes: a new constant here, a put in the static block below, a
   * switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCOLLABORATORS = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSEARCH = 3;

  private static final int LAYOUT_CODETAILBOTTOMSHEET = 4;

  private static final int LAYOUT_COITEM = 5;

  private static final int LAYOUT_DIALOGFAIRFEEDBACK = 6;

  private static final int LAYOUT_DIALOGFAIRNOTIFICATION = 7;

  private static final int LAYOUT_DRAWERHEADER = 8;

  private static final int LAYOUT_FOREIGNFAIRLISTITEM = 9;

  private static final int LAYOUT_FRAGMENTABOUTUS = 10;

  private static final int LAYOUT_FRAGMENTFOREIGNFAIR = 11;

  private static final int LAYOUT_FRAGMENTINTERNALFAIR = 12;

  private static final int LAYOUT_FRAGMENTINTERNALFAIRDETAIL = 13;

  private static final int LAYOUT_FRAGMENTMAP = 14;

  private static final int LAYOUT_FRAGMENTNEWS = 15;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 16;

  private static final int LAYOUT_FRAGMENTPHONEINPUT = 17;

  private static final int LAYOUT_FRAGMENTPROFILE = 18;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 19;

  private static final int LAYOUT_FRAGMENTREGISTER = 20;

  private static final int LAYOUT_FRAGMENTSEARCH = 21;

  private static final int LAYOUT_FRAGMENTSERVICE = 22;

  private static final int LAYOUT_FRAGMENTSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 24;

  private static final int LAYOUT_INTERNALFAIRDETAILCOLISTITEM = 25;

  private static final int LAYOUT_INTERNALFAIRDETAILHALLSLISTITEM = 26;

  private static final int LAYOUT_INTERNALFAIRDETAILSPONSORSITEM = 27;

  private static final int LAYOUT_INTERNALFAIRLISTITEM = 28;

  private static final int LAYOUT_NEWSDETAILHEADERITEM = 29;

  private static final int LAYOUT_NEWSHEADERITEM = 30;

  private static final int LAYOUT_NEWSLISTITEM = 31;

  private static final int LAYOUT_SEARCHCOITEM = 32;

  private static final int LAYOUT_SERVICESLISTITEM = 33;

  /**
   * Maps a resource layout id (an R.layout value) to one of the local constants above. The initial
   * capacity of 33 matches the number of layouts put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each key is a different layout resource, so the order of these puts does not affect lookups.
    // Each local constant appears exactly once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collaborators, LAYOUT_ACTIVITYCOLLABORATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.co_detail_bottom_sheet, LAYOUT_CODETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.co_item, LAYOUT_COITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fair_feedback, LAYOUT_DIALOGFAIRFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fair_notif, LAYOUT_DIALOGFAIRNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header, LAYOUT_DRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foreign_fair_list_item, LAYOUT_FOREIGNFAIRLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foreign_fair, LAYOUT_FRAGMENTFOREIGNFAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internal_fair, LAYOUT_FRAGMENTINTERNALFAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internal_fair_detail, LAYOUT_FRAGMENTINTERNALFAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_input, LAYOUT_FRAGMENTPHONEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fair_detail_co_item, LAYOUT_INTERNALFAIRDETAILCOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fair_detail_halls_item, LAYOUT_INTERNALFAIRDETAILHALLSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fair_detail_sponsors_item, LAYOUT_INTERNALFAIRDETAILSPONSORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fair_list_item, LAYOUT_INTERNALFAIRLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_header_item, LAYOUT_NEWSDETAILHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_header_item, LAYOUT_NEWSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_co_item, LAYOUT_SEARCHCOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_list_item, LAYOUT_SERVICESLISTITEM);
  }

  /**
   * Builds the binding for a single root view by going from resource id to local id, then through
   * the tag check, then to the constructor. It returns null when layoutId is not one of the 33
   * layouts. It throws when the layout is known but the view has no tag, or has a tag other than
   * the one its case expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layoutId not put in the static block this yields 0, and the whole block below is
    // skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All local ids are positive, so this test separates known layouts from the 0 default.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. Views of other layouts therefore never
      // reach the tag check and never throw here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result, so a missing tag
      // surfaces at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag for its layout; any other tag fails with the
      // received value in the message. The class built in each case is the one the code pairs with
      // that layout, even where its name differs from the layout name, for example
      // dialog_fair_feedback maps to FormBindingImpl.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_collaborators looks up local id 1 and lands here. With tag
        // "layout/activity_collaborators_0" it returns a CollaboratorBindingImpl on that view.
        // With tag "layout/activity_main_0" it throws, even though that tag is valid for another
        // case.
        case LAYOUT_ACTIVITYCOLLABORATORS: {
          if("layout/activity_collaborators_0".equals(tag)) {
            return new CollaboratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collaborators is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case LAYOUT_CODETAILBOTTOMSHEET: {
          if("layout/co_detail_bottom_sheet_0".equals(tag)) {
            return new CoDetailBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for co_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case LAYOUT_COITEM: {
          if("layout/co_item_0".equals(tag)) {
            return new CollaboratorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for co_item is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFAIRFEEDBACK: {
          if("layout/dialog_fair_feedback_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fair_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFAIRNOTIFICATION: {
          if("layout/dialog_fair_notif_0".equals(tag)) {
            return new NotifDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fair_notif is invalid. Received: " + tag);
        }
        // This case and several others (foreign fair, news, register, verification, some list
        // items) build classes without the Impl suffix. They are still called with the same
        // (component, view) pair, so any class put in a case must have a constructor that takes
        // those two arguments.
        case LAYOUT_DRAWERHEADER: {
          if("layout/drawer_header_0".equals(tag)) {
            return new DrawerProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
        }
        case LAYOUT_FOREIGNFAIRLISTITEM: {
          if("layout/foreign_fair_list_item_0".equals(tag)) {
            return new ForeignFairListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for foreign_fair_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTABOUTUS: {
          if("layout/fragment_about_us_0".equals(tag)) {
            return new AboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFOREIGNFAIR: {
          if("layout/fragment_foreign_fair_0".equals(tag)) {
            return new ForeignFairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foreign_fair is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINTERNALFAIR: {
          if("layout/fragment_internal_fair_0".equals(tag)) {
            return new InternalFairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internal_fair is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINTERNALFAIRDETAIL: {
          if("layout/fragment_internal_fair_detail_0".equals(tag)) {
            return new InternalFairDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internal_fair_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMAP: {
          if("layout/fragment_map_0".equals(tag)) {
            return new MapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNEWS: {
          if("layout/fragment_news_0".equals(tag)) {
            return new NewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNEWSDETAIL: {
          if("layout/fragment_news_detail_0".equals(tag)) {
            return new NewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPHONEINPUT: {
          if("layout/fragment_phone_input_0".equals(tag)) {
            return new PhoneInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_input is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILEEDIT: {
          if("layout/fragment_profile_edit_0".equals(tag)) {
            return new ProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTREGISTER: {
          if("layout/fragment_register_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSERVICE: {
          if("layout/fragment_service_0".equals(tag)) {
            return new ServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVERIFICATION: {
          if("layout/fragment_verification_0".equals(tag)) {
            return new VerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
        case LAYOUT_INTERNALFAIRDETAILCOLISTITEM: {
          if("layout/internal_fair_detail_co_item_0".equals(tag)) {
            return new InternalFairDetailCoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fair_detail_co_item is invalid. Received: " + tag);
        }
        case LAYOUT_INTERNALFAIRDETAILHALLSLISTITEM: {
          if("layout/internal_fair_detail_halls_item_0".equals(tag)) {
            return new InternalFairDetailHallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fair_detail_halls_item is invalid. Received: " + tag);
        }
        case LAYOUT_INTERNALFAIRDETAILSPONSORSITEM: {
          if("layout/internal_fair_detail_sponsors_item_0".equals(tag)) {
            return new SponsorsListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fair_detail_sponsors_item is invalid. Received: " + tag);
        }
        case LAYOUT_INTERNALFAIRLISTITEM: {
          if("layout/internal_fair_list_item_0".equals(tag)) {
            return new InternalFairListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fair_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSDETAILHEADERITEM: {
          if("layout/news_detail_header_item_0".equals(tag)) {
            return new NewsDetailHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_header_item is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSHEADERITEM: {
          if("layout/news_header_item_0".equals(tag)) {
            return new NewsHeaderImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_header_item is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSLISTITEM: {
          if("layout/news_list_item_0".equals(tag)) {
            return new NewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_SEARCHCOITEM: {
          if("layout/search_co_item_0".equals(tag)) {
            return new SearchCollaboratorListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_co_item is invalid. Received: " + tag);
        }
        case LAYOUT_SERVICESLISTITEM: {
          if("layout/services_list_item_0".equals(tag)) {
            return new ServicesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table. Every local id the table can yield
    // has a case above that either returns or throws.
    return null;
  }

  /**
   * Overload for an array of root views. It returns null for a null or empty array. For a known
   * layout it requires views[0] to carry a tag and throws if it does not. No case here constructs
   * a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation and 0 check as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag string to its resource layout id. For example,
   * "layout/fragment_map_0" yields R.layout.fragment_map. Null, an unknown string, or a known name
   * with another suffix such as "_1" all yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key gives null. That null is turned into 0 rather
    // than unboxed, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id to its name through InnerBrLookup; for example, 13 gives
   * "profileVM". Ids outside 0 to 24 return null, because SparseArray.get returns null for an
   * absent key and the value is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new single-element list holding a fresh DataBinderMapperImpl from the base
   * adapters package. Lookups that this class returns null for can then be answered by that
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Numeric binding variable ids paired with their names. Every name except the one for id 0 ends
   * in VM.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // The keys are consecutive from 0, where 0 is "_all", up to 24, so convertBrIdToString
      // returns a name for exactly those 25 ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "serviceVM");
      sKeys.put(2, "coDetailVM");
      sKeys.put(3, "phoneInputVM");
      sKeys.put(4, "searchVM");
      sKeys.put(5, "foreignFairItemVM");
      sKeys.put(6, "newsDetailVM");
      sKeys.put(7, "internalFairItemVM");
      sKeys.put(8, "coVM");
      sKeys.put(9, "foreignFairVM");
      sKeys.put(10, "internalFairVM");
      sKeys.put(11, "hallVM");
      sKeys.put(12, "registerVM");
      sKeys.put(13, "profileVM");
      sKeys.put(14, "newsVM");
      sKeys.put(15, "newsItemVM");
      sKeys.put(16, "aboutusVM");
      sKeys.put(17, "mainVM");
      sKeys.put(18, "verificationVM");
      sKeys.put(19, "coItemVM");
      sKeys.put(20, "profileEditVM");
      sKeys.put(21, "sponsorsVM");
      sKeys.put(22, "servicesItemVM");
      sKeys.put(23, "mapVM");
      sKeys.put(24, "internalFairDetailVM");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Each key is the same "layout/<name>_0" string that
   * the matching case in getDataBinder accepts, so a tag must be changed in both places together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap rather than a SparseArray, because the keys are strings. It holds 33 entries, one
     * for each local layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // The values here are resource ids, not the local ids from INTERNAL_LAYOUT_ID_LOOKUP. A
      // value taken from here and passed to getDataBinder goes through that table again to reach
      // the switch.
      sKeys.put("layout/activity_collaborators_0", R.layout.activity_collaborators);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/co_detail_bottom_sheet_0", R.layout.co_detail_bottom_sheet);
      sKeys.put("layout/co_item_0", R.layout.co_item);
      sKeys.put("layout/dialog_fair_feedback_0", R.layout.dialog_fair_feedback);
      sKeys.put("layout/dialog_fair_notif_0", R.layout.dialog_fair_notif);
      sKeys.put("layout/drawer_header_0", R.layout.drawer_header);
      sKeys.put("layout/foreign_fair_list_item_0", R.layout.foreign_fair_list_item);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_foreign_fair_0", R.layout.fragment_foreign_fair);
      sKeys.put("layout/fragment_internal_fair_0", R.layout.fragment_internal_fair);
      sKeys.put("layout/fragment_internal_fair_detail_0", R.layout.fragment_internal_fair_detail);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_phone_input_0", R.layout.fragment_phone_input);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_verification_0", R.layout.fragment_verification);
      sKeys.put("layout/internal_fair_detail_co_item_0", R.layout.internal_fair_detail_co_item);
      sKeys.put("layout/internal_fair_detail_halls_item_0", R.layout.internal_fair_detail_halls_item);
      sKeys.put("layout/internal_fair_detail_sponsors_item_0", R.layout.internal_fair_detail_sponsors_item);
      sKeys.put("layout/internal_fair_list_item_0", R.layout.internal_fair_list_item);
      sKeys.put("layout/news_detail_header_item_0", R.layout.news_detail_header_item);
      sKeys.put("layout/news_header_item_0", R.layout.news_header_item);
      sKeys.put("layout/news_list_item_0", R.layout.news_list_item);
      sKeys.put("layout/search_co_item_0", R.layout.search_co_item);
      sKeys.put("layout/services_list_item_0", R.layout.services_list_item);
    }
  }
}
