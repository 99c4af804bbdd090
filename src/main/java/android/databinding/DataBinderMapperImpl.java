/*
 * Turns a layout resource id and its inflated root view into the matching binding object from
 * brinoza.workouttimer.databinding. A static SparseIntArray first maps each of the app's fifteen
 * layout ids to a small local constant. getDataBinder then switches on that constant, checks the
 * root view's tag and constructs the binding. The table and the switch must be kept in step: a
 * layout put in the table without a case would fall out of the switch and return null, and a case
 * whose constant is never put can never be reached.
 */
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Generated-style mapper from the app's layout ids to their binding classes, the class
 * DataBindingUtil instantiates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as not one of the app's layouts; each value must be unique so that every layout
   * reaches its own case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ACTIVITYMANAGEEXERCISE = 2;
  private static final int LAYOUT_ACTIVITYPROGRAMS = 3;
  private static final int LAYOUT_ACTIVITYSETTING = 4;
  private static final int LAYOUT_BOTTOMSHEETFRAGTIMER = 5;
  private static final int LAYOUT_BWTOOLBAR = 6;
  private static final int LAYOUT_DIALOGALERTFRAGMENT = 7;
  private static final int LAYOUT_DIALOGIGNOREBATTERYOPTIMIZATION = 8;
  private static final int LAYOUT_DIALOGSTOP = 9;
  private static final int LAYOUT_FRAGTIMER = 10;
  private static final int LAYOUT_FRAGMENTGENERALSETTING = 11;
  private static final int LAYOUT_FRAGMENTSETEXERCISE = 12;
  private static final int LAYOUT_ITEMRECYCLERPROGRAMMA = 13;
  private static final int LAYOUT_SOUNDSPINNERDROPDOWNITEM = 14;
  private static final int LAYOUT_SOUNDSPINNERITEM = 15;

  /**
   * Capacity 15 matches the number of entries put in the static block below, so the array does not
   * grow while it is filled; it is written only there and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs a resource id from R.layout with its local constant; the switch uses only the
    // constant, so the resource id values themselves play no part in choosing the case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.activity_manage_exercise, LAYOUT_ACTIVITYMANAGEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.activity_programs, LAYOUT_ACTIVITYPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.bottom_sheet_frag_timer, LAYOUT_BOTTOMSHEETFRAGTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.bw_toolbar, LAYOUT_BWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.dialog_alert_fragment, LAYOUT_DIALOGALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.dialog_ignore_battery_optimization, LAYOUT_DIALOGIGNOREBATTERYOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.dialog_stop, LAYOUT_DIALOGSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.frag_timer, LAYOUT_FRAGTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.fragment_general_setting, LAYOUT_FRAGMENTGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.fragment_set_exercise, LAYOUT_FRAGMENTSETEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.item_recycler_programma, LAYOUT_ITEMRECYCLERPROGRAMMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.sound_spinner_dropdown_item, LAYOUT_SOUNDSPINNERDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinoza.workouttimer.R.layout.sound_spinner_item, LAYOUT_SOUNDSPINNERITEM);
  }

  /**
   * Builds the binding of layoutId on view after checking the root tag of that layout. Returns
   * null for a layout id that is not the app's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the table yields 0 here and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch. Every case compares it with the string its
      // layout's root carries, which is the layout name followed by _0, and a view with no tag
      // gives null, which fails every comparison.
      final Object tag = view.getTag();
      // No default branch is needed: every constant put above has a case, and each case either
      // returns a binding or throws, so an id in the table never falls through to the next case or
      // out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Comparing from the literal keeps a null tag from causing a NullPointerException; such
          // a view reaches the IllegalArgumentException below instead, with "Received: null" in
          // its message.
          if ("layout/activity_main_0".equals(tag)) {
            // The binding constructor maps the root's child views into its fields and requests the
            // first rebind, as ActivityMainBinding's constructor shows, so this method only picks
            // the class.
            return new brinoza.workouttimer.databinding.ActivityMainBinding(component, view);
          }
          // Throwing rather than returning null separates a layout that is the app's but is given
          // a wrong view, such as the root of another layout, from an id that is not mapped at
          // all.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEEXERCISE: {
          if ("layout/activity_manage_exercise_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.ActivityManageExerciseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRAMS: {
          if ("layout/activity_programs_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.ActivityProgramsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFRAGTIMER: {
          if ("layout/bottom_sheet_frag_timer_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.BottomSheetFragTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_frag_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_BWTOOLBAR: {
          if ("layout/bw_toolbar_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.BwToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bw_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERTFRAGMENT: {
          if ("layout/dialog_alert_fragment_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.DialogAlertFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIGNOREBATTERYOPTIMIZATION: {
          if ("layout/dialog_ignore_battery_optimization_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.DialogIgnoreBatteryOptimizationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ignore_battery_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOP: {
          if ("layout/dialog_stop_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.DialogStopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTIMER: {
          if ("layout/frag_timer_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.FragTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALSETTING: {
          if ("layout/fragment_general_setting_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.FragmentGeneralSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETEXERCISE: {
          if ("layout/fragment_set_exercise_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.FragmentSetExerciseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERPROGRAMMA: {
          if ("layout/item_recycler_programma_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.ItemRecyclerProgrammaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_programma is invalid. Received: " + tag);
        }
        case  LAYOUT_SOUNDSPINNERDROPDOWNITEM: {
          if ("layout/sound_spinner_dropdown_item_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.SoundSpinnerDropdownItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sound_spinner_dropdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOUNDSPINNERITEM: {
          if ("layout/sound_spinner_item_0".equals(tag)) {
            return new brinoza.workouttimer.databinding.SoundSpinnerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sound_spinner_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is when layoutId was not put in the table; getTag
    // is called only inside the branch, so the view is not touched for such an id.
    return null;
  }
}
