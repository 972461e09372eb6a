// The app's own placement.PlacementItem, written from its caller (WayInfoPagerView): one page of the way info pager
// (PlacementBlock), its position and its views.
package placement;

import android.view.View;

import org.mibevel.lib.databinding.PageViewWayinfoContentBinding;

public final class PlacementItem {
  public final int position;
  public final PageViewWayinfoContentBinding binding;

  public PlacementItem(int position, PageViewWayinfoContentBinding binding) {
    this.position = position;
    this.binding = binding;
  }

  /** Each value is {text, unit}; a missing second value leaves its row empty. */
  public void show(boolean ready, String[] first, String[] second) {
    binding.wayinfoProgressbar.setVisibility(ready ? View.GONE : View.VISIBLE);
    binding.wayinfoFirstValue.setText(ready ? first[0] : null);
    binding.wayinfoFirstValueUnit.setText(ready ? first[1] : null);
    binding.wayinfoSecondValue.setText(ready && second != null ? second[0] : null);
    binding.wayinfoSecondValueUnit.setText(ready && second != null ? second[1] : null);
  }
}
