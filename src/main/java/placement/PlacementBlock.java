// The app's own placement.PlacementBlock, written from its caller (WayInfoPagerView): the way info pager's adapter.
// It keeps the formatted texts of the selected way's characteristics and shows them two to a page
// (page_view_wayinfo_content), in the order WayInfoPagerView fills them; the progress bar shows until they are ready.
// Without showAllPlacements only the first page (distance and duration) is shown.
package placement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.common.UnitFormatter;

import java.util.ArrayList;
import java.util.List;

import org.mibevel.lib.databinding.PageViewWayinfoContentBinding;

public final class PlacementBlock extends PagerAdapter {
  public final Context context;
  public final boolean showAllPlacements;
  public final UnitFormatter formatter;
  /** The pages on screen; WayInfoPagerView hands each to addItem once the texts are set. */
  public final List<PlacementItem> items = new ArrayList<>();

  public String distanceText;
  public String durationText;
  public String minAltitudeText;
  public String maxAltitudeText;
  public String speedText;
  public String hoursText;
  public String timeText;
  public String paceText;
  public String averageSpeedText;
  public String energyText;
  public String powerText;
  public String metaLabel;
  public boolean ready;

  /** All values show: the pager was set up for a recorded way. */
  public final boolean isRecordedMode() {
    return showAllPlacements;
  }

  public PlacementBlock(Context context, boolean showAllPlacements) {
    this.context = context;
    this.showAllPlacements = showAllPlacements;
    this.formatter = new UnitFormatter(context, null);
  }

  /** The values in fill order, each with the unit shown beside it (texts formatted with their unit get none). */
  private String[][] values() {
    return new String[][] {
      {distanceText, formatter.distanceUnit}, {durationText, ""},
      {minAltitudeText, formatter.altitudeUnit}, {maxAltitudeText, formatter.altitudeUnit},
      {speedText, ""}, {averageSpeedText, formatter.speedUnit},
      {hoursText, ""}, {timeText, ""},
      {paceText, ""}, {energyText, formatter.getEnergyUnitName()},
      {powerText, ""}, {metaLabel, ""},
    };
  }

  @Override
  public int getCount() {
    return showAllPlacements ? (values().length + 1) / 2 : 1;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    PageViewWayinfoContentBinding binding =
        PageViewWayinfoContentBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
    PlacementItem item = new PlacementItem(position, binding);
    container.addView(binding.getRoot());
    items.add(item);
    addItem(item);
    return item;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    PlacementItem item = (PlacementItem) object;
    container.removeView(item.binding.getRoot());
    items.remove(item);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return ((PlacementItem) object).binding.getRoot() == view;
  }

  /** Shows the page's two values, or the progress bar while the texts are not ready. */
  public void addItem(PlacementItem item) {
    String[][] values = values();
    int first = item.position * 2;
    item.show(ready, values[first], first + 1 < values.length ? values[first + 1] : null);
  }
}
