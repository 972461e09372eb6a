/*
 * Maps layout resource ids and view tags to the binding classes that wrap inflated views, for the
 * layouts listed here. A caller passes a layout resource id. The static table layoutIds turns it
 * into a local number from 1 to 68. A two-level switch then picks the case for that number, and
 * the view's tag string chooses between the default, landscape or night class. getLayoutId works
 * in the other direction, from a tag string back to the resource id, and convertBrIdToString names
 * binding variables by number. Each lookup table is static and is filled once, when its class is
 * first initialized.
 */
package org.mibevel.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mibevel.lib.databinding.ActivityHomeBindingImpl;
import org.mibevel.lib.databinding.ActivityRecorderBindingImpl;
import org.mibevel.lib.databinding.ActivitySelectEBikeBindingImpl;
import org.mibevel.lib.databinding.ActivityRecorderBindingLandImpl;
import org.mibevel.lib.databinding.ActivityRecorderUserdataBoxBindingImpl;
import org.mibevel.lib.databinding.ActivityRecorderUserdataBoxBindingLandImpl;
import org.mibevel.lib.databinding.ActivityRecorderUserdataSpeedometerBindingImpl;
import org.mibevel.lib.databinding.ActivityWayPlanningAndDetailsBindingImpl;
import org.mibevel.lib.databinding.ActivityWayPlanningAndDetailsBindingLandImpl;
import org.mibevel.lib.databinding.ActivityRoutingRequestSelectWaypointGoalBindingImpl;
import org.mibevel.lib.databinding.AddFavoriteViewBindingImpl;
import org.mibevel.lib.databinding.ContestDetailsViewBindingImpl;
import org.mibevel.lib.databinding.ContestNativeHeatmapViewBindingImpl;
import org.mibevel.lib.databinding.DialogContestTeamMessagesBindingImpl;
import org.mibevel.lib.databinding.ExtrasPremiumSubscriptionsPriceViewBindingImpl;
import org.mibevel.lib.databinding.FragmentFeedbackBindingImpl;
import org.mibevel.lib.databinding.FragmentFeedbackContainerBindingImpl;
import org.mibevel.lib.databinding.FragmentFilteredWaysBindingImpl;
import org.mibevel.lib.databinding.FragmentGoalsBindingImpl;
import org.mibevel.lib.databinding.FragmentGoalsetBrowserGoalsetsBindingImpl;
import org.mibevel.lib.databinding.FragmentGoalsetGoalSelectionLocationBindingImpl;
import org.mibevel.lib.databinding.FragmentGoalsetGoalSelectionQuantitativeBindingImpl;
import org.mibevel.lib.databinding.FragmentGoalsetLogoPickerBindingImpl;
import org.mibevel.lib.databinding.FragmentStatisticsBindingImpl;
import org.mibevel.lib.databinding.FragmentStatisticsBindingLandImpl;
import org.mibevel.lib.databinding.GoalsetBrowserViewBindingImpl;
import org.mibevel.lib.databinding.GoalsetDetailViewBindingImpl;
import org.mibevel.lib.databinding.GoalsetDetailViewBindingLandImpl;
import org.mibevel.lib.databinding.GoalsetEditViewBindingImpl;
import org.mibevel.lib.databinding.GoalsetGoalSelectionViewBindingImpl;
import org.mibevel.lib.databinding.GroupCouponCodeBindingImpl;
import org.mibevel.lib.databinding.HomeButtonBindingImpl;
import org.mibevel.lib.databinding.InstructionViewBindingImpl;
import org.mibevel.lib.databinding.ListEditFavoritesBindingImpl;
import org.mibevel.lib.databinding.ListExtrasBindingImpl;
import org.mibevel.lib.databinding.ListItemContestDetailedRankingBindingImpl;
import org.mibevel.lib.databinding.ListItemContestTeamMessageBindingImpl;
import org.mibevel.lib.databinding.ListItemDividerBindingImpl;
import org.mibevel.lib.databinding.ListItemExtrasCardBindingImpl;
import org.mibevel.lib.databinding.ListItemMapTypeBindingImpl;
import org.mibevel.lib.databinding.ListItemPlanningElementBindingImpl;
import org.mibevel.lib.databinding.ListItemPlanningRoundtripLengthBindingImpl;
import org.mibevel.lib.databinding.ListItemPlanningRoundtripSelectionBindingImpl;
import org.mibevel.lib.databinding.ListItemPlanningWayBindingImpl;
import org.mibevel.lib.databinding.ListItemPlanningWaypointBindingImpl;
import org.mibevel.lib.databinding.ListItemSelectWaypointBindingImpl;
import org.mibevel.lib.databinding.ListItemStatisticsEditBindingImpl;
import org.mibevel.lib.databinding.MapInfowindowBindingImpl;
import org.mibevel.lib.databinding.CyvoNexViewBindingImpl;
import org.mibevel.lib.databinding.OfflinemapsMapviewBindingImpl;
import org.mibevel.lib.databinding.OfflinemapsMapviewLegendBindingImpl;
import org.mibevel.lib.databinding.PageViewWaychartContentBindingImpl;
import org.mibevel.lib.databinding.RadioGroupMapStyleBindingImpl;
import org.mibevel.lib.databinding.RadioGroupMapStyleBindingNightImpl;
import org.mibevel.lib.databinding.RadioGroupRoundtripRoutingProfileBindingImpl;
import org.mibevel.lib.databinding.RadioGroupRoutingProfileBindingImpl;
import org.mibevel.lib.databinding.SheetHeaderWayPlanningBindingImpl;
import org.mibevel.lib.databinding.SheetViewComposeBindingImpl;
import org.mibevel.lib.databinding.SheetViewUserReportBindingImpl;
import org.mibevel.lib.databinding.SheetViewWayDetailsBindingImpl;
import org.mibevel.lib.databinding.SheetViewWayPlanningBindingImpl;
import org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBindingImpl;
import org.mibevel.lib.databinding.SheetViewWayPlanningStartTargetBindingImpl;
import org.mibevel.lib.databinding.SpinnerItemBindingImpl;
import org.mibevel.lib.databinding.StatisticsChartListViewBindingImpl;
import org.mibevel.lib.databinding.StatisticsChartPreviewBindingImpl;
import org.mibevel.lib.databinding.StatisticsChartViewBindingImpl;
import org.mibevel.lib.databinding.StatisticsEditViewBindingImpl;
import org.mibevel.lib.databinding.StatisticsMetaViewBindingImpl;
import org.mibevel.lib.databinding.UserReportViewBindingImpl;
import org.mibevel.lib.databinding.UserReportViewBindingLandImpl;
import org.mibevel.lib.databinding.WayFilterHeaderViewBindingImpl;
import org.mibevel.lib.databinding.WayLineChartLayoutBindingImpl;
import org.mibevel.lib.databinding.WaypointSelectMapViewBindingImpl;
import org.mibevel.lib.databinding.WebLoginViewBindingImpl;

import app.log.ErrorHandler;

/**
 * Subclass of the data binding library's DataBinderMapper. Every override here answers from the
 * static tables below and keeps no per-instance state, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because getDataBinder treats 0 as "layout not handled here".
   * SparseIntArray.get returns 0 for a missing key, so a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYRECORDER = 1;

  private static final int LAYOUT_ACTIVITYRECORDERUSERDATABOX = 2;

  private static final int LAYOUT_ACTIVITYRECORDERUSERDATASPEEDOMETER = 3;

  private static final int LAYOUT_ACTIVITYWAYPLANNINGANDDETAILS = 4;

  private static final int LAYOUT_ADDFAVORITEVIEW = 5;

  private static final int LAYOUT_CONTESTDETAILSVIEW = 6;

  private static final int LAYOUT_CONTESTNATIVEHEATMAPVIEW = 7;

  private static final int LAYOUT_DIALOGCONTESTTEAMMESSAGES = 8;

  private static final int LAYOUT_EXTRASPREMIUMSUBSCRIPTIONSPRICEVIEW = 9;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 10;

  private static final int LAYOUT_FRAGMENTFEEDBACKCONTAINER = 11;

  private static final int LAYOUT_FRAGMENTFILTEREDWAYS = 12;

  private static final int LAYOUT_FRAGMENTGOALS = 13;

  private static final int LAYOUT_FRAGMENTGOALSETBROWSERGOALSETS = 14;

  private static final int LAYOUT_FRAGMENTGOALSETGOALSELECTIONLOCATION = 15;

  private static final int LAYOUT_FRAGMENTGOALSETGOALSELECTIONQUANTITATIVE = 16;

  private static final int LAYOUT_FRAGMENTGOALSETLOGOPICKER = 17;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 18;

  private static final int LAYOUT_GOALSETBROWSERVIEW = 19;

  private static final int LAYOUT_GOALSETDETAILVIEW = 20;

  private static final int LAYOUT_GOALSETEDITVIEW = 21;

  private static final int LAYOUT_GOALSETGOALSELECTIONVIEW = 22;

  private static final int LAYOUT_GROUPCOUPONCODE = 23;

  private static final int LAYOUT_INSTRUCTIONVIEW = 24;

  private static final int LAYOUT_LISTEDITFAVORITES = 25;

  private static final int LAYOUT_LISTEXTRAS = 26;

  private static final int LAYOUT_LISTITEMCONTESTTEAMMESSAGE = 27;

  private static final int LAYOUT_LISTITEMDIVIDER = 28;

  private static final int LAYOUT_LISTITEMMAPTYPE = 29;

  private static final int LAYOUT_LISTITEMPLANNINGELEMENT = 30;

  private static final int LAYOUT_LISTITEMPLANNINGROUNDTRIPLENGTH = 31;

  private static final int LAYOUT_LISTITEMPLANNINGROUNDTRIPSELECTION = 32;

  private static final int LAYOUT_LISTITEMPLANNINGWAY = 33;

  private static final int LAYOUT_LISTITEMPLANNINGWAYPOINT = 34;

  private static final int LAYOUT_LISTITEMSELECTWAYPOINT = 35;

  private static final int LAYOUT_LISTITEMSTATISTICSEDIT = 36;

  private static final int LAYOUT_MAPINFOWINDOW = 37;

  /**
   * This local number belongs to the my_traffic_view layout, whose case in getDataBinder builds a
   * CyvoNexViewBindingImpl. Keep the constant, the case and the tag string in step when changing
   * any of them.
   */
  private static final int LAYOUT_MYTRAFFICVIEW = 38;

  private static final int LAYOUT_OFFLINEMAPSMAPVIEW = 39;

  private static final int LAYOUT_OFFLINEMAPSMAPVIEWLEGEND = 40;

  private static final int LAYOUT_PAGEVIEWWAYCHARTCONTENT = 41;

  private static final int LAYOUT_RADIOGROUPMAPSTYLE = 42;

  private static final int LAYOUT_RADIOGROUPROUNDTRIPROUTINGPROFILE = 43;

  private static final int LAYOUT_RADIOGROUPROUTINGPROFILE = 44;

  private static final int LAYOUT_SHEETHEADERWAYPLANNING = 45;

  private static final int LAYOUT_SHEETVIEWCOMPOSE = 46;

  private static final int LAYOUT_SHEETVIEWUSERREPORT = 47;

  private static final int LAYOUT_SHEETVIEWWAYDETAILS = 48;

  private static final int LAYOUT_SHEETVIEWWAYPLANNING = 49;

  /**
   * 50 is the last number of the first block, since (50 - 1) / 50 = 0.
   * sheet_view_way_planning_roundtrip is therefore matched in the inner switch under case 0, and
   * renumbering it past 50 means moving its case to the other block.
   */
  private static final int LAYOUT_SHEETVIEWWAYPLANNINGROUNDTRIP = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1. This constant and every higher one must
   * have its case under case 1 of the outer switch, or getDataBinder falls through to null.
   */
  private static final int LAYOUT_SHEETVIEWWAYPLANNINGSTARTTARGET = 51;

  private static final int LAYOUT_SPINNERITEM = 52;

  private static final int LAYOUT_STATISTICSCHARTLISTVIEW = 53;

  private static final int LAYOUT_STATISTICSCHARTPREVIEW = 54;

  private static final int LAYOUT_STATISTICSCHARTVIEW = 55;

  private static final int LAYOUT_STATISTICSEDITVIEW = 56;

  private static final int LAYOUT_STATISTICSMETAVIEW = 57;

  private static final int LAYOUT_USERREPORTVIEW = 58;

  private static final int LAYOUT_WAYFILTERHEADERVIEW = 59;

  private static final int LAYOUT_WAYLINECHARTLAYOUT = 60;

  private static final int LAYOUT_WAYPOINTSELECTMAPVIEW = 61;

  /**
   * 62 is the last number whose binding is built with a null component. web_login_view still sits
   * in the second block because 62 is above 50.
   */
  private static final int LAYOUT_WEBLOGINVIEW = 62;

  /**
   * From this number on, getDataBinder passes the caller's DataBindingComponent into the binding
   * constructor. The cases for 1 to 62 pass null instead.
   */
  private static final int LAYOUT_ACTIVITYHOME = 63;

  private static final int LAYOUT_ACTIVITYROUTINGREQUESTSELECTWAYPOINTGOAL = 64;

  private static final int LAYOUT_ACTIVITYSELECTEBIKE = 65;

  /**
   * home_button is handled only by the View[] overload of getDataBinder. The single-view overload
   * has no case for 66, so it breaks out of case 1 and returns null for this layout.
   */
  private static final int LAYOUT_HOMEBUTTON = 66;

  private static final int LAYOUT_LISTITEMCONTESTDETAILEDRANKING = 67;

  private static final int LAYOUT_LISTITEMEXTRASCARD = 68;

  /**
   * Maps resource ids to local numbers, keyed by the values of the R.layout fields. It is public
   * and static, so every reader sees the same table. The constructor argument is only an initial
   * size, and the array grows on put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(62);

  static {
    // Runs once at class initialization, before any method of this class can read layoutIds. Each
    // put pairs one R.layout value with one local constant. A layout left out here is never bound
    // by getDataBinder, even if its case exists below.
    layoutIds.put(org.mibevel.R.layout.activity_recorder, LAYOUT_ACTIVITYRECORDER);
    layoutIds.put(org.mibevel.R.layout.activity_recorder_userdata_box, LAYOUT_ACTIVITYRECORDERUSERDATABOX);
    layoutIds.put(org.mibevel.R.layout.activity_recorder_userdata_speedometer, LAYOUT_ACTIVITYRECORDERUSERDATASPEEDOMETER);
    layoutIds.put(org.mibevel.R.layout.activity_way_planning_and_details, LAYOUT_ACTIVITYWAYPLANNINGANDDETAILS);
    layoutIds.put(org.mibevel.R.layout.add_favorite_view, LAYOUT_ADDFAVORITEVIEW);
    layoutIds.put(org.mibevel.R.layout.contest_details_view, LAYOUT_CONTESTDETAILSVIEW);
    layoutIds.put(org.mibevel.R.layout.contest_native_heatmap_view, LAYOUT_CONTESTNATIVEHEATMAPVIEW);
    layoutIds.put(org.mibevel.R.layout.dialog_contest_team_messages, LAYOUT_DIALOGCONTESTTEAMMESSAGES);
    layoutIds.put(org.mibevel.R.layout.extras_premium_subscriptions_price_view, LAYOUT_EXTRASPREMIUMSUBSCRIPTIONSPRICEVIEW);
    layoutIds.put(org.mibevel.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    layoutIds.put(org.mibevel.R.layout.fragment_feedback_container, LAYOUT_FRAGMENTFEEDBACKCONTAINER);
    layoutIds.put(org.mibevel.R.layout.fragment_filtered_ways, LAYOUT_FRAGMENTFILTEREDWAYS);
    layoutIds.put(org.mibevel.R.layout.fragment_goals, LAYOUT_FRAGMENTGOALS);
    layoutIds.put(org.mibevel.R.layout.fragment_goalset_browser_goalsets, LAYOUT_FRAGMENTGOALSETBROWSERGOALSETS);
    layoutIds.put(org.mibevel.R.layout.fragment_goalset_goal_selection_location, LAYOUT_FRAGMENTGOALSETGOALSELECTIONLOCATION);
    layoutIds.put(org.mibevel.R.layout.fragment_goalset_goal_selection_quantitative, LAYOUT_FRAGMENTGOALSETGOALSELECTIONQUANTITATIVE);
    layoutIds.put(org.mibevel.R.layout.fragment_goalset_logo_picker, LAYOUT_FRAGMENTGOALSETLOGOPICKER);
    layoutIds.put(org.mibevel.R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    layoutIds.put(org.mibevel.R.layout.goalset_browser_view, LAYOUT_GOALSETBROWSERVIEW);
    layoutIds.put(org.mibevel.R.layout.goalset_detail_view, LAYOUT_GOALSETDETAILVIEW);
    layoutIds.put(org.mibevel.R.layout.goalset_edit_view, LAYOUT_GOALSETEDITVIEW);
    layoutIds.put(org.mibevel.R.layout.goalset_goal_selection_view, LAYOUT_GOALSETGOALSELECTIONVIEW);
    layoutIds.put(org.mibevel.R.layout.group_coupon_code, LAYOUT_GROUPCOUPONCODE);
    layoutIds.put(org.mibevel.R.layout.instruction_view, LAYOUT_INSTRUCTIONVIEW);
    layoutIds.put(org.mibevel.R.layout.list_edit_favorites, LAYOUT_LISTEDITFAVORITES);
    layoutIds.put(org.mibevel.R.layout.list_extras, LAYOUT_LISTEXTRAS);
    layoutIds.put(org.mibevel.R.layout.list_item_contest_team_message, LAYOUT_LISTITEMCONTESTTEAMMESSAGE);
    layoutIds.put(org.mibevel.R.layout.list_item_divider, LAYOUT_LISTITEMDIVIDER);
    layoutIds.put(org.mibevel.R.layout.list_item_map_type, LAYOUT_LISTITEMMAPTYPE);
    layoutIds.put(org.mibevel.R.layout.list_item_planning_element, LAYOUT_LISTITEMPLANNINGELEMENT);
    layoutIds.put(org.mibevel.R.layout.list_item_planning_roundtrip_length, LAYOUT_LISTITEMPLANNINGROUNDTRIPLENGTH);
    layoutIds.put(org.mibevel.R.layout.list_item_planning_roundtrip_selection, LAYOUT_LISTITEMPLANNINGROUNDTRIPSELECTION);
    layoutIds.put(org.mibevel.R.layout.list_item_planning_way, LAYOUT_LISTITEMPLANNINGWAY);
    layoutIds.put(org.mibevel.R.layout.list_item_planning_waypoint, LAYOUT_LISTITEMPLANNINGWAYPOINT);
    layoutIds.put(org.mibevel.R.layout.list_item_select_waypoint, LAYOUT_LISTITEMSELECTWAYPOINT);
    layoutIds.put(org.mibevel.R.layout.list_item_statistics_edit, LAYOUT_LISTITEMSTATISTICSEDIT);
    layoutIds.put(org.mibevel.R.layout.map_infowindow, LAYOUT_MAPINFOWINDOW);
    layoutIds.put(org.mibevel.R.layout.my_traffic_view, LAYOUT_MYTRAFFICVIEW);
    layoutIds.put(org.mibevel.R.layout.offlinemaps_mapview, LAYOUT_OFFLINEMAPSMAPVIEW);
    layoutIds.put(org.mibevel.R.layout.offlinemaps_mapview_legend, LAYOUT_OFFLINEMAPSMAPVIEWLEGEND);
    layoutIds.put(org.mibevel.R.layout.page_view_waychart_content, LAYOUT_PAGEVIEWWAYCHARTCONTENT);
    layoutIds.put(org.mibevel.R.layout.radio_group_map_style, LAYOUT_RADIOGROUPMAPSTYLE);
    layoutIds.put(org.mibevel.R.layout.radio_group_roundtrip_routing_profile, LAYOUT_RADIOGROUPROUNDTRIPROUTINGPROFILE);
    layoutIds.put(org.mibevel.R.layout.radio_group_routing_profile, LAYOUT_RADIOGROUPROUTINGPROFILE);
    layoutIds.put(org.mibevel.R.layout.sheet_header_way_planning, LAYOUT_SHEETHEADERWAYPLANNING);
    layoutIds.put(org.mibevel.R.layout.sheet_view_compose, LAYOUT_SHEETVIEWCOMPOSE);
    layoutIds.put(org.mibevel.R.layout.sheet_view_user_report, LAYOUT_SHEETVIEWUSERREPORT);
    layoutIds.put(org.mibevel.R.layout.sheet_view_way_details, LAYOUT_SHEETVIEWWAYDETAILS);
    layoutIds.put(org.mibevel.R.layout.sheet_view_way_planning, LAYOUT_SHEETVIEWWAYPLANNING);
    layoutIds.put(org.mibevel.R.layout.sheet_view_way_planning_roundtrip, LAYOUT_SHEETVIEWWAYPLANNINGROUNDTRIP);
    layoutIds.put(org.mibevel.R.layout.sheet_view_way_planning_start_target, LAYOUT_SHEETVIEWWAYPLANNINGSTARTTARGET);
    layoutIds.put(org.mibevel.R.layout.spinner_item, LAYOUT_SPINNERITEM);
    layoutIds.put(org.mibevel.R.layout.statistics_chart_list_view, LAYOUT_STATISTICSCHARTLISTVIEW);
    layoutIds.put(org.mibevel.R.layout.statistics_chart_preview, LAYOUT_STATISTICSCHARTPREVIEW);
    layoutIds.put(org.mibevel.R.layout.statistics_chart_view, LAYOUT_STATISTICSCHARTVIEW);
    layoutIds.put(org.mibevel.R.layout.statistics_edit_view, LAYOUT_STATISTICSEDITVIEW);
    layoutIds.put(org.mibevel.R.layout.statistics_meta_view, LAYOUT_STATISTICSMETAVIEW);
    layoutIds.put(org.mibevel.R.layout.user_report_view, LAYOUT_USERREPORTVIEW);
    layoutIds.put(org.mibevel.R.layout.way_filter_header_view, LAYOUT_WAYFILTERHEADERVIEW);
    layoutIds.put(org.mibevel.R.layout.way_line_chart_layout, LAYOUT_WAYLINECHARTLAYOUT);
    layoutIds.put(org.mibevel.R.layout.waypoint_select_map_view, LAYOUT_WAYPOINTSELECTMAPVIEW);
    layoutIds.put(org.mibevel.R.layout.web_login_view, LAYOUT_WEBLOGINVIEW);
    // The six layouts from here to the end carry the local numbers 63 to 68, which all fall in the
    // second block of 50 in getDataBinder.
    layoutIds.put(org.mibevel.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(org.mibevel.R.layout.activity_routing_request_select_waypoint_goal, LAYOUT_ACTIVITYROUTINGREQUESTSELECTWAYPOINTGOAL);
    layoutIds.put(org.mibevel.R.layout.activity_select_e_bike, LAYOUT_ACTIVITYSELECTEBIKE);
    layoutIds.put(org.mibevel.R.layout.home_button, LAYOUT_HOMEBUTTON);
    layoutIds.put(org.mibevel.R.layout.list_item_contest_detailed_ranking, LAYOUT_LISTITEMCONTESTDETAILEDRANKING);
    layoutIds.put(org.mibevel.R.layout.list_item_extras_card, LAYOUT_LISTITEMEXTRASCARD);
  }

  /**
   * Returns a new single-element list on each call, so one caller's changes to the list never
   * reach another caller. The only dependency listed is the mapper from the data binding library's
   * baseAdapters package.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is built on every call rather than one shared instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. layoutId is translated to a local number, the
   * view's tag picks the variant, and the matching Impl class is constructed around the view. It
   * returns null for a layout id not in layoutIds, for a local number with no case in its block,
   * and after any failed tag check. For example, activity_recorder maps to 1, its block is (1 - 1)
   * / 50 = 0, and the tag "layout-land/activity_recorder_0" returns an
   * ActivityRecorderBindingLandImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, so any layout id not registered in
    // layoutIds lands on 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers are handled. A 0 skips every check, and the method ends at the final
    // return null without reading the view or its tag.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only input that tells apart the variants of one layout,
      // such as portrait and landscape, because both variants share one resource id.
      final Object tag = view.getTag();
      // A null tag is reported through ErrorHandler.fail. If that call returns, the method gives
      // null rather than guess a variant.
      if(tag == null) {
      	ErrorHandler.fail("view must have a tag");
      	return null;
      }
      // Layout ids are handled in blocks of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 give 0 by integer division, for example (37 - 1) / 50 = 0 for
        // map_infowindow.
        case 0: {
          switch(localizedLayoutId) {
            // This layout has two variants. Tags are compared with String.equals on the constant,
            // so a non-String tag never matches and a tag matches at most one branch; the order of
            // the two checks therefore does not matter.
            case  LAYOUT_ACTIVITYRECORDER: {
              // Every case in the first block passes null as the component to the constructor.
              // Only cases from 63 upward forward the caller's component.
              if ("layout/activity_recorder_0".equals(tag)) {
                return new ActivityRecorderBindingImpl(null, view);
              }
              // Landscape variant of the same layout resource. Returning here, before failInvalid,
              // is what keeps a valid landscape tag from being reported.
              if ("layout-land/activity_recorder_0".equals(tag)) {
                return new ActivityRecorderBindingLandImpl(null, view);
              }
              // Reached when the layout is known but the tag names no variant handled here. The
              // received tag goes into the message, and null follows if ErrorHandler returns.
              ErrorHandler.failInvalid("The tag for activity_recorder is invalid. Received: " + tag);
              return null;
            }
            // Here the landscape check comes first. As with activity_recorder, exact string
            // equality means the order does not change which class is chosen.
            case  LAYOUT_ACTIVITYRECORDERUSERDATABOX: {
              if ("layout-land/activity_recorder_userdata_box_0".equals(tag)) {
                return new ActivityRecorderUserdataBoxBindingLandImpl(null, view);
              }
              if ("layout/activity_recorder_userdata_box_0".equals(tag)) {
                return new ActivityRecorderUserdataBoxBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for activity_recorder_userdata_box is invalid. Received: " + tag);
              return null;
            }
            // Single-variant case: only the default tag is accepted, so a landscape-style tag for
            // this layout reaches failInvalid.
            case  LAYOUT_ACTIVITYRECORDERUSERDATASPEEDOMETER: {
              if ("layout/activity_recorder_userdata_speedometer_0".equals(tag)) {
                return new ActivityRecorderUserdataSpeedometerBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for activity_recorder_userdata_speedometer is invalid. Received: " + tag);
              return null;
            }
            // A landscape tag builds ActivityWayPlanningAndDetailsBindingLandImpl and the default
            // tag builds the plain Impl; both wrap the same view.
            case  LAYOUT_ACTIVITYWAYPLANNINGANDDETAILS: {
              if ("layout-land/activity_way_planning_and_details_0".equals(tag)) {
                return new ActivityWayPlanningAndDetailsBindingLandImpl(null, view);
              }
              if ("layout/activity_way_planning_and_details_0".equals(tag)) {
                return new ActivityWayPlanningAndDetailsBindingImpl(null, view);
              }
              // Reached with a tag that matches neither the landscape nor the default string for
              // this layout.
              ErrorHandler.failInvalid("The tag for activity_way_planning_and_details is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_ADDFAVORITEVIEW: {
              if ("layout/add_favorite_view_0".equals(tag)) {
                return new AddFavoriteViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for add_favorite_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_CONTESTDETAILSVIEW: {
              if ("layout/contest_details_view_0".equals(tag)) {
                return new ContestDetailsViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for contest_details_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_CONTESTNATIVEHEATMAPVIEW: {
              if ("layout/contest_native_heatmap_view_0".equals(tag)) {
                return new ContestNativeHeatmapViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for contest_native_heatmap_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_DIALOGCONTESTTEAMMESSAGES: {
              if ("layout/dialog_contest_team_messages_0".equals(tag)) {
                return new DialogContestTeamMessagesBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for dialog_contest_team_messages is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_EXTRASPREMIUMSUBSCRIPTIONSPRICEVIEW: {
              if ("layout/extras_premium_subscriptions_price_view_0".equals(tag)) {
                return new ExtrasPremiumSubscriptionsPriceViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for extras_premium_subscriptions_price_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_FRAGMENTFEEDBACK: {
              if ("layout/fragment_feedback_0".equals(tag)) {
                return new FragmentFeedbackBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for fragment_feedback is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_FRAGMENTFEEDBACKCONTAINER: {
              if ("layout/fragment_feedback_container_0".equals(tag)) {
                return new FragmentFeedbackContainerBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for fragment_feedback_container is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_FRAGMENTFILTEREDWAYS: {
              if ("layout/fragment_filtered_ways_0".equals(tag)) {
                return new FragmentFilteredWaysBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for fragment_filtered_ways is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_FRAGMENTGOALS: {
              if ("layout/fragment_goals_0".equals(tag)) {
                return new FragmentGoalsBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for fragment_goals is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_FRAGMENTGOALSETBROWSERGOALSETS: {
              if ("layout/fragment_goalset_browser_goalsets_0".equals(tag)) {
                return new FragmentGoalsetBrowserGoalsetsBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for fragment_goalset_browser_goalsets is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_FRAGMENTGOALSETGOALSELECTIONLOCATION: {
              if ("layout/fragment_goalset_goal_selection_location_0".equals(tag)) {
                return new FragmentGoalsetGoalSelectionLocationBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for fragment_goalset_goal_selection_location is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_FRAGMENTGOALSETGOALSELECTIONQUANTITATIVE: {
              if ("layout/fragment_goalset_goal_selection_quantitative_0".equals(tag)) {
                return new FragmentGoalsetGoalSelectionQuantitativeBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for fragment_goalset_goal_selection_quantitative is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_FRAGMENTGOALSETLOGOPICKER: {
              if ("layout/fragment_goalset_logo_picker_0".equals(tag)) {
                return new FragmentGoalsetLogoPickerBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for fragment_goalset_logo_picker is invalid. Received: " + tag);
              return null;
            }
            // fragment_statistics, goalset_detail_view below, and user_report_view in the second
            // block follow the same two-tag pattern with a -land variant.
            case  LAYOUT_FRAGMENTSTATISTICS: {
              if ("layout/fragment_statistics_0".equals(tag)) {
                return new FragmentStatisticsBindingImpl(null, view);
              }
              if ("layout-land/fragment_statistics_0".equals(tag)) {
                return new FragmentStatisticsBindingLandImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for fragment_statistics is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_GOALSETBROWSERVIEW: {
              if ("layout/goalset_browser_view_0".equals(tag)) {
                return new GoalsetBrowserViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for goalset_browser_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_GOALSETDETAILVIEW: {
              if ("layout/goalset_detail_view_0".equals(tag)) {
                return new GoalsetDetailViewBindingImpl(null, view);
              }
              // A landscape tag for goalset_detail_view builds the Land class. Without this
              // branch, such a tag would fall through to failInvalid.
              if ("layout-land/goalset_detail_view_0".equals(tag)) {
                return new GoalsetDetailViewBindingLandImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for goalset_detail_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_GOALSETEDITVIEW: {
              if ("layout/goalset_edit_view_0".equals(tag)) {
                return new GoalsetEditViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for goalset_edit_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_GOALSETGOALSELECTIONVIEW: {
              if ("layout/goalset_goal_selection_view_0".equals(tag)) {
                return new GoalsetGoalSelectionViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for goalset_goal_selection_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_GROUPCOUPONCODE: {
              if ("layout/group_coupon_code_0".equals(tag)) {
                return new GroupCouponCodeBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for group_coupon_code is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_INSTRUCTIONVIEW: {
              if ("layout/instruction_view_0".equals(tag)) {
                return new InstructionViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for instruction_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTEDITFAVORITES: {
              if ("layout/list_edit_favorites_0".equals(tag)) {
                return new ListEditFavoritesBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_edit_favorites is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTEXTRAS: {
              if ("layout/list_extras_0".equals(tag)) {
                return new ListExtrasBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_extras is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMCONTESTTEAMMESSAGE: {
              if ("layout/list_item_contest_team_message_0".equals(tag)) {
                return new ListItemContestTeamMessageBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_contest_team_message is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMDIVIDER: {
              if ("layout/list_item_divider_0".equals(tag)) {
                return new ListItemDividerBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_divider is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMMAPTYPE: {
              if ("layout/list_item_map_type_0".equals(tag)) {
                return new ListItemMapTypeBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_map_type is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMPLANNINGELEMENT: {
              if ("layout/list_item_planning_element_0".equals(tag)) {
                return new ListItemPlanningElementBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_planning_element is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMPLANNINGROUNDTRIPLENGTH: {
              if ("layout/list_item_planning_roundtrip_length_0".equals(tag)) {
                return new ListItemPlanningRoundtripLengthBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_planning_roundtrip_length is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMPLANNINGROUNDTRIPSELECTION: {
              if ("layout/list_item_planning_roundtrip_selection_0".equals(tag)) {
                return new ListItemPlanningRoundtripSelectionBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_planning_roundtrip_selection is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMPLANNINGWAY: {
              if ("layout/list_item_planning_way_0".equals(tag)) {
                return new ListItemPlanningWayBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_planning_way is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMPLANNINGWAYPOINT: {
              if ("layout/list_item_planning_waypoint_0".equals(tag)) {
                return new ListItemPlanningWaypointBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_planning_waypoint is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMSELECTWAYPOINT: {
              if ("layout/list_item_select_waypoint_0".equals(tag)) {
                return new ListItemSelectWaypointBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_select_waypoint is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMSTATISTICSEDIT: {
              if ("layout/list_item_statistics_edit_0".equals(tag)) {
                return new ListItemStatisticsEditBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_statistics_edit is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_MAPINFOWINDOW: {
              if ("layout/map_infowindow_0".equals(tag)) {
                return new MapInfowindowBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for map_infowindow is invalid. Received: " + tag);
              return null;
            }
            // The my_traffic_view tag builds a CyvoNexViewBindingImpl. The same tag string is the
            // key InnerLayoutIdLookup maps back to R.layout.my_traffic_view.
            case  LAYOUT_MYTRAFFICVIEW: {
              if ("layout/my_traffic_view_0".equals(tag)) {
                return new CyvoNexViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for my_traffic_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_OFFLINEMAPSMAPVIEW: {
              if ("layout/offlinemaps_mapview_0".equals(tag)) {
                return new OfflinemapsMapviewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for offlinemaps_mapview is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_OFFLINEMAPSMAPVIEWLEGEND: {
              if ("layout/offlinemaps_mapview_legend_0".equals(tag)) {
                return new OfflinemapsMapviewLegendBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for offlinemaps_mapview_legend is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_PAGEVIEWWAYCHARTCONTENT: {
              if ("layout/page_view_waychart_content_0".equals(tag)) {
                return new PageViewWaychartContentBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for page_view_waychart_content is invalid. Received: " + tag);
              return null;
            }
            // This is the only layout with a -night variant. The default tag builds
            // RadioGroupMapStyleBindingImpl and the night tag builds
            // RadioGroupMapStyleBindingNightImpl.
            case  LAYOUT_RADIOGROUPMAPSTYLE: {
              if ("layout/radio_group_map_style_0".equals(tag)) {
                return new RadioGroupMapStyleBindingImpl(null, view);
              }
              // Checked after the default tag. Any tag other than these two exact strings reaches
              // failInvalid below.
              if ("layout-night/radio_group_map_style_0".equals(tag)) {
                return new RadioGroupMapStyleBindingNightImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for radio_group_map_style is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_RADIOGROUPROUNDTRIPROUTINGPROFILE: {
              if ("layout/radio_group_roundtrip_routing_profile_0".equals(tag)) {
                return new RadioGroupRoundtripRoutingProfileBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for radio_group_roundtrip_routing_profile is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_RADIOGROUPROUTINGPROFILE: {
              if ("layout/radio_group_routing_profile_0".equals(tag)) {
                return new RadioGroupRoutingProfileBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for radio_group_routing_profile is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_SHEETHEADERWAYPLANNING: {
              if ("layout/sheet_header_way_planning_0".equals(tag)) {
                return new SheetHeaderWayPlanningBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for sheet_header_way_planning is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_SHEETVIEWCOMPOSE: {
              if ("layout/sheet_view_compose_0".equals(tag)) {
                return new SheetViewComposeBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for sheet_view_compose is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_SHEETVIEWUSERREPORT: {
              if ("layout/sheet_view_user_report_0".equals(tag)) {
                return new SheetViewUserReportBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for sheet_view_user_report is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_SHEETVIEWWAYDETAILS: {
              if ("layout/sheet_view_way_details_0".equals(tag)) {
                return new SheetViewWayDetailsBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for sheet_view_way_details is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_SHEETVIEWWAYPLANNING: {
              if ("layout/sheet_view_way_planning_0".equals(tag)) {
                return new SheetViewWayPlanningBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for sheet_view_way_planning is invalid. Received: " + tag);
              return null;
            }
            // Last case of the first block, number 50. A layout numbered 51 or more belongs under
            // case 1.
            case  LAYOUT_SHEETVIEWWAYPLANNINGROUNDTRIP: {
              if ("layout/sheet_view_way_planning_roundtrip_0".equals(tag)) {
                return new SheetViewWayPlanningRoundtripBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for sheet_view_way_planning_roundtrip is invalid. Received: " + tag);
              return null;
            }
          }
          // Reached when the number is in 1 to 50 but has no case in the inner switch. The break
          // leads to the closing return null.
          break;
        }
        // Numbers 51 to 100 give 1, for example (58 - 1) / 50 = 1 for user_report_view. No outer
        // case exists for 101 and above, so such a number would fall through to null.
        case 1: {
          switch(localizedLayoutId) {
            case  LAYOUT_SHEETVIEWWAYPLANNINGSTARTTARGET: {
              if ("layout/sheet_view_way_planning_start_target_0".equals(tag)) {
                // First case of the second block. Its constant 51 is the smallest value for which
                // (n - 1) / 50 equals 1.
                return new SheetViewWayPlanningStartTargetBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for sheet_view_way_planning_start_target is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_SPINNERITEM: {
              if ("layout/spinner_item_0".equals(tag)) {
                return new SpinnerItemBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for spinner_item is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_STATISTICSCHARTLISTVIEW: {
              if ("layout/statistics_chart_list_view_0".equals(tag)) {
                return new StatisticsChartListViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for statistics_chart_list_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_STATISTICSCHARTPREVIEW: {
              if ("layout/statistics_chart_preview_0".equals(tag)) {
                return new StatisticsChartPreviewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for statistics_chart_preview is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_STATISTICSCHARTVIEW: {
              if ("layout/statistics_chart_view_0".equals(tag)) {
                return new StatisticsChartViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for statistics_chart_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_STATISTICSEDITVIEW: {
              if ("layout/statistics_edit_view_0".equals(tag)) {
                return new StatisticsEditViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for statistics_edit_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_STATISTICSMETAVIEW: {
              if ("layout/statistics_meta_view_0".equals(tag)) {
                return new StatisticsMetaViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for statistics_meta_view is invalid. Received: " + tag);
              return null;
            }
            // The landscape tag is tested first and builds UserReportViewBindingLandImpl; the
            // default tag builds UserReportViewBindingImpl.
            case  LAYOUT_USERREPORTVIEW: {
              if ("layout-land/user_report_view_0".equals(tag)) {
                return new UserReportViewBindingLandImpl(null, view);
              }
              if ("layout/user_report_view_0".equals(tag)) {
                return new UserReportViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for user_report_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_WAYFILTERHEADERVIEW: {
              if ("layout/way_filter_header_view_0".equals(tag)) {
                return new WayFilterHeaderViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for way_filter_header_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_WAYLINECHARTLAYOUT: {
              if ("layout/way_line_chart_layout_0".equals(tag)) {
                return new WayLineChartLayoutBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for way_line_chart_layout is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_WAYPOINTSELECTMAPVIEW: {
              if ("layout/waypoint_select_map_view_0".equals(tag)) {
                return new WaypointSelectMapViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for waypoint_select_map_view is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_WEBLOGINVIEW: {
              if ("layout/web_login_view_0".equals(tag)) {
                return new WebLoginViewBindingImpl(null, view);
              }
              ErrorHandler.failInvalid("The tag for web_login_view is invalid. Received: " + tag);
              return null;
            }
            // From here on the constructor receives the caller's component instead of null. A null
            // component given by the caller is passed through as is.
            case  LAYOUT_ACTIVITYHOME: {
              if ("layout/activity_home_0".equals(tag)) {
                return new ActivityHomeBindingImpl(component, view);
              }
              ErrorHandler.failInvalid("The tag for activity_home is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_ACTIVITYROUTINGREQUESTSELECTWAYPOINTGOAL: {
              if ("layout/activity_routing_request_select_waypoint_goal_0".equals(tag)) {
                return new ActivityRoutingRequestSelectWaypointGoalBindingImpl(component, view);
              }
              ErrorHandler.failInvalid("The tag for activity_routing_request_select_waypoint_goal is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_ACTIVITYSELECTEBIKE: {
              if ("layout/activity_select_e_bike_0".equals(tag)) {
                return new ActivitySelectEBikeBindingImpl(component, view);
              }
              ErrorHandler.failInvalid("The tag for activity_select_e_bike is invalid. Received: " + tag);
              return null;
            }
            // list_item_contest_detailed_ranking and list_item_extras_card are built the same way,
            // each from its single default tag and with the caller's component.
            case  LAYOUT_LISTITEMCONTESTDETAILEDRANKING: {
              if ("layout/list_item_contest_detailed_ranking_0".equals(tag)) {
                return new ListItemContestDetailedRankingBindingImpl(component, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_contest_detailed_ranking is invalid. Received: " + tag);
              return null;
            }
            case  LAYOUT_LISTITEMEXTRASCARD: {
              if ("layout/list_item_extras_card_0".equals(tag)) {
                return new ListItemExtrasCardBindingImpl(component, view);
              }
              ErrorHandler.failInvalid("The tag for list_item_extras_card is invalid. Received: " + tag);
              return null;
            }
          }
          // Covers the numbers from 51 to 68 that have no case in this switch. For the single-view
          // overload that is only home_button, number 66.
          break;
        }
      }
    }
    // Shared exit for unknown layout ids, for a number with no case, and for a block number other
    // than 0 or 1.
    return null;
  }

  /**
   * Overload for layouts bound over an array of root views. Only home_button is handled, and it is
   * built from the whole array with the caller's component.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so the method returns null before any
    // lookup. A null array would throw NullPointerException on length.
    if(views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unknown id gives 0, which skips all
    // checks.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views of the array play no part in
      // the choice.
      final Object tag = views[0].getTag();
      // A null tag is handled as in the single-view overload: it is reported through
      // ErrorHandler.fail, and null follows if that call returns.
      if(tag == null) {
      	ErrorHandler.fail("view must have a tag");
      	return null;
      }
      // A flat switch with no blocks of 50, since only one case exists. Any other known layout,
      // such as activity_recorder with number 1, matches no case and ends at return null.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEBUTTON: {
          // The binding receives the full views array and the component, unlike the single-view
          // cases, which take one view.
          if ("layout/home_button_0".equals(tag)) {
            return new HomeButtonBindingImpl(component, views);
          }
          // Reports the tag it received; if ErrorHandler returns, null follows, as in the
          // single-view overload.
          ErrorHandler.failInvalid("The tag for home_button is invalid. Received: " + tag);
          return null;
        }
      }
    }
    // Reached for unknown ids and for every known layout other than home_button.
    return null;
  }

  /**
   * Maps binding-variable numbers to their names for convertBrIdToString. The private constructor
   * keeps the class a holder for its static table only.
   */
  public static class InnerBrLookup {
    /**
     * Holds four entries, numbered 0 to 3. SparseArray.get returns null for any other number.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Number 0 is paired with "_all"; the other three numbers carry view-model variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "detailsViewModel");
      sKeys.put(2, "planningViewModel");
      sKeys.put(3, "viewModel");
    }

    /**
     * Private, so the holder is never instantiated; its table is reached only through the static
     * field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse lookup from tag string to layout resource id, read by getLayoutId. Like InnerBrLookup,
   * it is filled once in its static initializer, on first use of the class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so each variant of a layout has its own key. The number is
     * only an initial capacity, and the map grows past it as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Both activity_recorder tags map to the same R.layout value, so getLayoutId cannot tell a
      // landscape tag from a default one. The choice of variant happens only in getDataBinder.
      sKeys.put("layout/activity_recorder_0", org.mibevel.R.layout.activity_recorder);
      sKeys.put("layout-land/activity_recorder_0", org.mibevel.R.layout.activity_recorder);
      sKeys.put("layout-land/activity_recorder_userdata_box_0", org.mibevel.R.layout.activity_recorder_userdata_box);
      sKeys.put("layout/activity_recorder_userdata_box_0", org.mibevel.R.layout.activity_recorder_userdata_box);
      sKeys.put("layout/activity_recorder_userdata_speedometer_0", org.mibevel.R.layout.activity_recorder_userdata_speedometer);
      sKeys.put("layout-land/activity_way_planning_and_details_0", org.mibevel.R.layout.activity_way_planning_and_details);
      sKeys.put("layout/activity_way_planning_and_details_0", org.mibevel.R.layout.activity_way_planning_and_details);
      sKeys.put("layout/add_favorite_view_0", org.mibevel.R.layout.add_favorite_view);
      sKeys.put("layout/contest_details_view_0", org.mibevel.R.layout.contest_details_view);
      sKeys.put("layout/contest_native_heatmap_view_0", org.mibevel.R.layout.contest_native_heatmap_view);
      sKeys.put("layout/dialog_contest_team_messages_0", org.mibevel.R.layout.dialog_contest_team_messages);
      sKeys.put("layout/extras_premium_subscriptions_price_view_0", org.mibevel.R.layout.extras_premium_subscriptions_price_view);
      sKeys.put("layout/fragment_feedback_0", org.mibevel.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_container_0", org.mibevel.R.layout.fragment_feedback_container);
      sKeys.put("layout/fragment_filtered_ways_0", org.mibevel.R.layout.fragment_filtered_ways);
      sKeys.put("layout/fragment_goals_0", org.mibevel.R.layout.fragment_goals);
      sKeys.put("layout/fragment_goalset_browser_goalsets_0", org.mibevel.R.layout.fragment_goalset_browser_goalsets);
      sKeys.put("layout/fragment_goalset_goal_selection_location_0", org.mibevel.R.layout.fragment_goalset_goal_selection_location);
      sKeys.put("layout/fragment_goalset_goal_selection_quantitative_0", org.mibevel.R.layout.fragment_goalset_goal_selection_quantitative);
      sKeys.put("layout/fragment_goalset_logo_picker_0", org.mibevel.R.layout.fragment_goalset_logo_picker);
      sKeys.put("layout/fragment_statistics_0", org.mibevel.R.layout.fragment_statistics);
      // Landscape tag of fragment_statistics; it resolves to the same id as the default tag above
      // it.
      sKeys.put("layout-land/fragment_statistics_0", org.mibevel.R.layout.fragment_statistics);
      sKeys.put("layout/goalset_browser_view_0", org.mibevel.R.layout.goalset_browser_view);
      sKeys.put("layout/goalset_detail_view_0", org.mibevel.R.layout.goalset_detail_view);
      sKeys.put("layout-land/goalset_detail_view_0", org.mibevel.R.layout.goalset_detail_view);
      sKeys.put("layout/goalset_edit_view_0", org.mibevel.R.layout.goalset_edit_view);
      sKeys.put("layout/goalset_goal_selection_view_0", org.mibevel.R.layout.goalset_goal_selection_view);
      sKeys.put("layout/group_coupon_code_0", org.mibevel.R.layout.group_coupon_code);
      sKeys.put("layout/instruction_view_0", org.mibevel.R.layout.instruction_view);
      sKeys.put("layout/list_edit_favorites_0", org.mibevel.R.layout.list_edit_favorites);
      sKeys.put("layout/list_extras_0", org.mibevel.R.layout.list_extras);
      sKeys.put("layout/list_item_contest_team_message_0", org.mibevel.R.layout.list_item_contest_team_message);
      sKeys.put("layout/list_item_divider_0", org.mibevel.R.layout.list_item_divider);
      sKeys.put("layout/list_item_map_type_0", org.mibevel.R.layout.list_item_map_type);
      sKeys.put("layout/list_item_planning_element_0", org.mibevel.R.layout.list_item_planning_element);
      sKeys.put("layout/list_item_planning_roundtrip_length_0", org.mibevel.R.layout.list_item_planning_roundtrip_length);
      sKeys.put("layout/list_item_planning_roundtrip_selection_0", org.mibevel.R.layout.list_item_planning_roundtrip_selection);
      sKeys.put("layout/list_item_planning_way_0", org.mibevel.R.layout.list_item_planning_way);
      sKeys.put("layout/list_item_planning_waypoint_0", org.mibevel.R.layout.list_item_planning_waypoint);
      sKeys.put("layout/list_item_select_waypoint_0", org.mibevel.R.layout.list_item_select_waypoint);
      sKeys.put("layout/list_item_statistics_edit_0", org.mibevel.R.layout.list_item_statistics_edit);
      sKeys.put("layout/map_infowindow_0", org.mibevel.R.layout.map_infowindow);
      // Tag for my_traffic_view; getDataBinder turns this same string into a
      // CyvoNexViewBindingImpl.
      sKeys.put("layout/my_traffic_view_0", org.mibevel.R.layout.my_traffic_view);
      sKeys.put("layout/offlinemaps_mapview_0", org.mibevel.R.layout.offlinemaps_mapview);
      sKeys.put("layout/offlinemaps_mapview_legend_0", org.mibevel.R.layout.offlinemaps_mapview_legend);
      sKeys.put("layout/page_view_waychart_content_0", org.mibevel.R.layout.page_view_waychart_content);
      sKeys.put("layout/radio_group_map_style_0", org.mibevel.R.layout.radio_group_map_style);
      // The night tag of radio_group_map_style also resolves to R.layout.radio_group_map_style,
      // the same id as its default tag above.
      sKeys.put("layout-night/radio_group_map_style_0", org.mibevel.R.layout.radio_group_map_style);
      sKeys.put("layout/radio_group_roundtrip_routing_profile_0", org.mibevel.R.layout.radio_group_roundtrip_routing_profile);
      sKeys.put("layout/radio_group_routing_profile_0", org.mibevel.R.layout.radio_group_routing_profile);
      sKeys.put("layout/sheet_header_way_planning_0", org.mibevel.R.layout.sheet_header_way_planning);
      sKeys.put("layout/sheet_view_compose_0", org.mibevel.R.layout.sheet_view_compose);
      sKeys.put("layout/sheet_view_user_report_0", org.mibevel.R.layout.sheet_view_user_report);
      sKeys.put("layout/sheet_view_way_details_0", org.mibevel.R.layout.sheet_view_way_details);
      sKeys.put("layout/sheet_view_way_planning_0", org.mibevel.R.layout.sheet_view_way_planning);
      sKeys.put("layout/sheet_view_way_planning_roundtrip_0", org.mibevel.R.layout.sheet_view_way_planning_roundtrip);
      sKeys.put("layout/sheet_view_way_planning_start_target_0", org.mibevel.R.layout.sheet_view_way_planning_start_target);
      sKeys.put("layout/spinner_item_0", org.mibevel.R.layout.spinner_item);
      sKeys.put("layout/statistics_chart_list_view_0", org.mibevel.R.layout.statistics_chart_list_view);
      sKeys.put("layout/statistics_chart_preview_0", org.mibevel.R.layout.statistics_chart_preview);
      sKeys.put("layout/statistics_chart_view_0", org.mibevel.R.layout.statistics_chart_view);
      sKeys.put("layout/statistics_edit_view_0", org.mibevel.R.layout.statistics_edit_view);
      sKeys.put("layout/statistics_meta_view_0", org.mibevel.R.layout.statistics_meta_view);
      sKeys.put("layout-land/user_report_view_0", org.mibevel.R.layout.user_report_view);
      sKeys.put("layout/user_report_view_0", org.mibevel.R.layout.user_report_view);
      sKeys.put("layout/way_filter_header_view_0", org.mibevel.R.layout.way_filter_header_view);
      sKeys.put("layout/way_line_chart_layout_0", org.mibevel.R.layout.way_line_chart_layout);
      sKeys.put("layout/waypoint_select_map_view_0", org.mibevel.R.layout.waypoint_select_map_view);
      sKeys.put("layout/web_login_view_0", org.mibevel.R.layout.web_login_view);
      // The last six keys belong to the layouts numbered 63 to 68 in layoutIds. They include
      // home_button, which only the View[] overload of getDataBinder binds.
      sKeys.put("layout/activity_home_0", org.mibevel.R.layout.activity_home);
      sKeys.put("layout/activity_routing_request_select_waypoint_goal_0", org.mibevel.R.layout.activity_routing_request_select_waypoint_goal);
      sKeys.put("layout/activity_select_e_bike_0", org.mibevel.R.layout.activity_select_e_bike);
      // The home_button tag resolves here, even though the single-view getDataBinder returns null
      // for this layout.
      sKeys.put("layout/home_button_0", org.mibevel.R.layout.home_button);
      sKeys.put("layout/list_item_contest_detailed_ranking_0", org.mibevel.R.layout.list_item_contest_detailed_ranking);
      // Keys here must match the strings tested in getDataBinder character for character. A tag
      // listed here but not there resolves to an id whose binding then reaches failInvalid; a tag
      // tested there but not listed here gives 0 from getLayoutId.
      sKeys.put("layout/list_item_extras_card_0", org.mibevel.R.layout.list_item_extras_card);
    }

    /**
     * The private constructor, as in InnerBrLookup, leaves only the static map in use.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Returns the resource id registered for a tag string, or 0 when the tag is null or unknown. For
   * example, "layout-land/fragment_statistics_0" gives R.layout.fragment_statistics.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Boxed lookup: a missing key gives null, which must not be unboxed directly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 signals an unknown tag, in the same way getDataBinder treats a local number of 0 as an
    // unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable number: 1 gives "detailsViewModel", 3 gives "viewModel", and any
   * number outside 0 to 3 gives null, which callers must handle.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reads InnerBrLookup, which initializes that class on the first call.
    return InnerBrLookup.sKeys.get(localId);
  }
}
