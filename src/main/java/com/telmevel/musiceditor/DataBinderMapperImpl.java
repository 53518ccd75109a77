/*
 * Turns an inflated layout's root view into its binding object, and translates between layout
 * tags, layout resource ids and binding variable names. getDataBinder maps a resource id to a
 * local index via INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's
 * exact tag string, then builds the binding; an unknown id yields null. getLayoutId goes from tag
 * to resource id via InnerLayoutIdLookup, and convertBrIdToString goes from a BR id to its name
 * via InnerBrLookup. All tables are static and filled once when their class loads, so instances
 * hold no state.
 */
package com.telmevel.musiceditor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.databinding.ActivityMainBindingImpl;
import com.telmevel.musiceditor.databinding.DialogMergeMoveItemBindingImpl;
import com.telmevel.musiceditor.databinding.DialogMoreBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentConvertBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentCutterBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentHomeBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentListMyAudioBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentLoadingHandleBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentMergeListBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentMoreBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentMyStudioBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentRecordBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentReverseBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentSelectFileBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentSelectVideoBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentSpeedChangeBindingImpl;
import com.telmevel.musiceditor.databinding.FragmentVideoToMp3BindingImpl;
import com.telmevel.musiceditor.databinding.ItemAudioBindingImpl;
import com.telmevel.musiceditor.databinding.ItemAudioMergeBindingImpl;
import com.telmevel.musiceditor.databinding.ItemMyAudioBindingImpl;
import com.telmevel.musiceditor.databinding.ItemOutputConverterBindingImpl;
import com.telmevel.musiceditor.databinding.ItemSelectVideoBindingImpl;
import com.telmevel.musiceditor.databinding.ItemTabMyStudioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup; a layout left out of any of them fails to bind or to resolve its tag.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
  // stay free to mean the id is not one of this mapper's layouts.
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGMERGEMOVEITEM = 2;

  private static final int LAYOUT_DIALOGMORE = 3;

  private static final int LAYOUT_FRAGMENTCONVERT = 4;

  private static final int LAYOUT_FRAGMENTCUTTER = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTLISTMYAUDIO = 7;

  private static final int LAYOUT_FRAGMENTLOADINGHANDLE = 8;

  private static final int LAYOUT_FRAGMENTMERGELIST = 9;

  private static final int LAYOUT_FRAGMENTMORE = 10;

  private static final int LAYOUT_FRAGMENTMYSTUDIO = 11;

  private static final int LAYOUT_FRAGMENTRECORD = 12;

  private static final int LAYOUT_FRAGMENTREVERSE = 13;

  private static final int LAYOUT_FRAGMENTSELECTFILE = 14;

  private static final int LAYOUT_FRAGMENTSELECTVIDEO = 15;

  private static final int LAYOUT_FRAGMENTSPEEDCHANGE = 16;

  private static final int LAYOUT_FRAGMENTVIDEOTOMP3 = 17;

  private static final int LAYOUT_ITEMAUDIO = 18;

  private static final int LAYOUT_ITEMAUDIOMERGE = 19;

  private static final int LAYOUT_ITEMMYAUDIO = 20;

  private static final int LAYOUT_ITEMOUTPUTCONVERTER = 21;

  private static final int LAYOUT_ITEMSELECTVIDEO = 22;

  // The last index equals the layout count, 23, which is also the capacity given to both layout
  // lookup tables.
  private static final int LAYOUT_ITEMTABMYSTUDIO = 23;

  // Maps layout resource ids to this module's local layout indexes.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs a layout resource id with its local index; an id left out here makes
    // getDataBinder return null for that layout even though a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.dialog_merge_move_item, LAYOUT_DIALOGMERGEMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_convert, LAYOUT_FRAGMENTCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_cutter, LAYOUT_FRAGMENTCUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_list_my_audio, LAYOUT_FRAGMENTLISTMYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_loading_handle, LAYOUT_FRAGMENTLOADINGHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_merge_list, LAYOUT_FRAGMENTMERGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_my_studio, LAYOUT_FRAGMENTMYSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_reverse, LAYOUT_FRAGMENTREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_select_file, LAYOUT_FRAGMENTSELECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_select_video, LAYOUT_FRAGMENTSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_speed_change, LAYOUT_FRAGMENTSPEEDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.fragment_video_to_mp3, LAYOUT_FRAGMENTVIDEOTOMP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.item_audio_merge, LAYOUT_ITEMAUDIOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.item_my_audio, LAYOUT_ITEMMYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.item_output_converter, LAYOUT_ITEMOUTPUTCONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.item_select_video, LAYOUT_ITEMSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevel.musiceditor.R.layout.item_tab_my_studio, LAYOUT_ITEMTABMYSTUDIO);
  }

  // Empty, because every table this mapper reads is static, so any number of instances behave the
  // same.
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, such as a layout this mapper does
    // not list; since local indexes start at 1, the > 0 test separates known from unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known, so views of unknown layouts are never required
      // to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case is needed: the table only yields 1 to 23 and each has a case, so a
      // positive index always returns a binding or throws. Example: R.layout.fragment_home looks
      // up to 6, reaching LAYOUT_FRAGMENTHOME; a root tagged "layout/fragment_home_0" gets a new
      // FragmentHomeBindingImpl, while any other tag throws IllegalArgumentException naming
      // fragment_home.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails to match and reaches the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMERGEMOVEITEM: {
          if ("layout/dialog_merge_move_item_0".equals(tag)) {
            return new DialogMergeMoveItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_merge_move_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERT: {
          if ("layout/fragment_convert_0".equals(tag)) {
            return new FragmentConvertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUTTER: {
          if ("layout/fragment_cutter_0".equals(tag)) {
            return new FragmentCutterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cutter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTMYAUDIO: {
          if ("layout/fragment_list_my_audio_0".equals(tag)) {
            return new FragmentListMyAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_my_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGHANDLE: {
          if ("layout/fragment_loading_handle_0".equals(tag)) {
            return new FragmentLoadingHandleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGELIST: {
          if ("layout/fragment_merge_list_0".equals(tag)) {
            return new FragmentMergeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTUDIO: {
          if ("layout/fragment_my_studio_0".equals(tag)) {
            return new FragmentMyStudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_studio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVERSE: {
          if ("layout/fragment_reverse_0".equals(tag)) {
            return new FragmentReverseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reverse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTFILE: {
          if ("layout/fragment_select_file_0".equals(tag)) {
            return new FragmentSelectFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTVIDEO: {
          if ("layout/fragment_select_video_0".equals(tag)) {
            return new FragmentSelectVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDCHANGE: {
          if ("layout/fragment_speed_change_0".equals(tag)) {
            return new FragmentSpeedChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTOMP3: {
          if ("layout/fragment_video_to_mp3_0".equals(tag)) {
            return new FragmentVideoToMp3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_to_mp3 is invalid. Received: " + tag);
        }
        // The item_ layouts are checked exactly like the screen layouts above; only the tag string
        // and the binding class differ.
        case  LAYOUT_ITEMAUDIO: {
          if ("layout/item_audio_0".equals(tag)) {
            return new ItemAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOMERGE: {
          if ("layout/item_audio_merge_0".equals(tag)) {
            return new ItemAudioMergeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYAUDIO: {
          if ("layout/item_my_audio_0".equals(tag)) {
            return new ItemMyAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTPUTCONVERTER: {
          if ("layout/item_output_converter_0".equals(tag)) {
            return new ItemOutputConverterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_output_converter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTVIDEO: {
          if ("layout/item_select_video_0".equals(tag)) {
            return new ItemSelectVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABMYSTUDIO: {
          if ("layout/item_tab_my_studio_0".equals(tag)) {
            return new ItemTabMyStudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_my_studio is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known index
    // either returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag throws,
      // as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path reaches this return, known layout or not: there is no case that builds a binding
    // from several root views, so for these 23 layouts this overload yields null whenever it does
    // not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a tag absent from InnerLayoutIdLookup yields
    // 0 rather than a NullPointerException. Example: "layout/item_audio_0" returns
    // R.layout.item_audio, while "layout/item_audio_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only ids 0 to 4 give a name; for example
    // 3 gives "listener", matching BR.listener, and 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added below, from androidx.databinding.library.baseAdapters
    // and com.example.swipedrag; each call builds new instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.swipedrag.DataBinderMapperImpl());
    return result;
  }

  // Reverse of BR: each key is a BR constant's value and each value is that field's name, so the
  // two must change together.
  public static class InnerBrLookup {
    /**
     * Capacity 5 matches the five entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", so unlike INTERNAL_LAYOUT_ID_LOOKUP, 0 is a real key here and not a
      // sign of absence.
      sKeys.put(0, "_all");
      sKeys.put(1, "audio");
      sKeys.put(2, "item");
      sKeys.put(3, "listener");
      sKeys.put(4, "viewmodel");
    }
  }

  // Inverse of the tag checks in getDataBinder: each tag string compared there is a key here,
  // mapped to the R.layout id whose case checks it, so getLayoutId and getDataBinder agree on
  // every tag.
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 23 up to a table of 32 with a resize threshold of 24 at the
     * default load factor, so the 23 entries fit without resizing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys must match the tag strings checked in getDataBinder character for character; a key
      // differing even in its suffix would resolve a tag that getDataBinder rejects.
      sKeys.put("layout/activity_main_0", com.telmevel.musiceditor.R.layout.activity_main);
      sKeys.put("layout/dialog_merge_move_item_0", com.telmevel.musiceditor.R.layout.dialog_merge_move_item);
      sKeys.put("layout/dialog_more_0", com.telmevel.musiceditor.R.layout.dialog_more);
      sKeys.put("layout/fragment_convert_0", com.telmevel.musiceditor.R.layout.fragment_convert);
      sKeys.put("layout/fragment_cutter_0", com.telmevel.musiceditor.R.layout.fragment_cutter);
      sKeys.put("layout/fragment_home_0", com.telmevel.musiceditor.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_my_audio_0", com.telmevel.musiceditor.R.layout.fragment_list_my_audio);
      sKeys.put("layout/fragment_loading_handle_0", com.telmevel.musiceditor.R.layout.fragment_loading_handle);
      sKeys.put("layout/fragment_merge_list_0", com.telmevel.musiceditor.R.layout.fragment_merge_list);
      sKeys.put("layout/fragment_more_0", com.telmevel.musiceditor.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_studio_0", com.telmevel.musiceditor.R.layout.fragment_my_studio);
      sKeys.put("layout/fragment_record_0", com.telmevel.musiceditor.R.layout.fragment_record);
      sKeys.put("layout/fragment_reverse_0", com.telmevel.musiceditor.R.layout.fragment_reverse);
      sKeys.put("layout/fragment_select_file_0", com.telmevel.musiceditor.R.layout.fragment_select_file);
      sKeys.put("layout/fragment_select_video_0", com.telmevel.musiceditor.R.layout.fragment_select_video);
      sKeys.put("layout/fragment_speed_change_0", com.telmevel.musiceditor.R.layout.fragment_speed_change);
      sKeys.put("layout/fragment_video_to_mp3_0", com.telmevel.musiceditor.R.layout.fragment_video_to_mp3);
      sKeys.put("layout/item_audio_0", com.telmevel.musiceditor.R.layout.item_audio);
      sKeys.put("layout/item_audio_merge_0", com.telmevel.musiceditor.R.layout.item_audio_merge);
      sKeys.put("layout/item_my_audio_0", com.telmevel.musiceditor.R.layout.item_my_audio);
      sKeys.put("layout/item_output_converter_0", com.telmevel.musiceditor.R.layout.item_output_converter);
      sKeys.put("layout/item_select_video_0", com.telmevel.musiceditor.R.layout.item_select_video);
      // Last of the 23 entries, one per LAYOUT_ constant.
      sKeys.put("layout/item_tab_my_studio_0", com.telmevel.musiceditor.R.layout.item_tab_my_studio);
    }
  }
}
