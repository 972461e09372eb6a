// The app's own tablayout.TabLayoutBase, written from its subclass (MibevelTabLayout) and its callers (setupWithViewPager):
// Material's TabLayout with the sliding-tab members the subclass uses: each tab shows the TextView createTabView makes,
// the indicator takes the first selected-indicator colour, and the tabs are parted by dividers in the first divider colour.
package tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutBase extends TabLayout {

  public TabLayoutBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The view of one tab: a centred bold text (its id android.R.id.text1, so TabLayout writes the tab's text into it). */
  public TextView createTabView(Context context) {
    TextView textView = new TextView(context);
    textView.setId(android.R.id.text1);
    textView.setGravity(Gravity.CENTER);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    textView.setAllCaps(true);
    textView.setTypeface(textView.getTypeface(), android.graphics.Typeface.BOLD);
    return textView;
  }

  @Override
  public void addTab(Tab tab, int position, boolean setSelected) {
    if (tab.getCustomView() == null) {
      tab.setCustomView(createTabView(getContext()));
    }
    super.addTab(tab, position, setSelected);
  }

  public void setSelectedIndicatorColors(int... colors) {
    setSelectedTabIndicatorColor(colors[0]);
  }

  public void setDividerColors(int... colors) {
    // The tab strip is TabLayout's first child; a one-pixel divider goes between its tabs.
    if (getChildCount() > 0 && getChildAt(0) instanceof LinearLayout) {
      LinearLayout strip = (LinearLayout) getChildAt(0);
      GradientDrawable divider = new GradientDrawable();
      divider.setColor(colors[0]);
      divider.setSize(1, 1);
      strip.setDividerDrawable(divider);
      strip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
  }
}
