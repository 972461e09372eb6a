/*
 * Supplies the pages of a swipeable cockpit pager, each showing an icon and two value labels with
 * units. The constructor seeds three pages: recorded, average and elevation. instantiateItem
 * inflates a page's view on first use and fills in placeholder labels, a tinted icon and unit
 * texts chosen by page type. It then caches the view on its CockpitPageItem and adds it to the
 * pager. destroyItem only detaches the view, so a later instantiateItem re-adds the same cached
 * view unchanged. The returned view doubles as the page key, which isViewFromObject and
 * getItemPosition rely on.
 */
package app.cockpit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.common.ThemeResolver;
import app.common.UnitFormatter;

import androidx.core.graphics.BlendModeColorFilterCompat;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.core.graphics.BlendModeCompat;

import org.mibevel.R;

import app.pager.ViewPagerAdapter;

public final class CockpitPagerAdapter
        extends ViewPagerAdapter {
    /**
     * Pages in display order; pager position N is items.get(N).
     */
    public final ArrayList items;
    public final LayoutInflater inflater;
    /**
     * Page types present in items, filled alongside it in the constructor.
     */
    public final HashSet types;
    /**
     * Source of the unit texts shown next to each value.
     */
    public final UnitFormatter formatter;

    public CockpitPagerAdapter(final Context context) {
        super();
        inflater = LayoutInflater.from(context);
        formatter = UnitFormatter.Companion.getInstance(context);

        // create default pages
        items = new ArrayList();
        types = new HashSet();
        items.add(new CockpitPageItem(CockpitPageType.RECORDED_PAGE));
        types.add(CockpitPageType.RECORDED_PAGE);
        items.add(new CockpitPageItem(CockpitPageType.AVERAGE_PAGE));
        types.add(CockpitPageType.AVERAGE_PAGE);
        items.add(new CockpitPageItem(CockpitPageType.ELEVATION_PAGE));
        types.add(CockpitPageType.ELEVATION_PAGE);
    }

    @Override
    public final void destroyItem(
            @NonNull final ViewPager pager,
            final int position,
            @NonNull final Object objectTarget) {
        // Only removes the view from the pager; the item keeps its view, so instantiating it again
        // reuses the same one.
        pager.removeView((View) objectTarget);
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public final Object instantiateItem(@NonNull final ViewPager pager, final int position) {
        // Position indexes items directly, so it must be below getCount().
        final CockpitPageItem item = (CockpitPageItem) items.get(position);

        // The setup below runs only on first inflation; later calls skip straight to re-adding the
        // cached view.
        if (item.view == null) {
            // Inflated with the pager as parent for layout params but not attached, because the
            // addView call at the end attaches it.
            item.view =
                    inflater.inflate(R.layout.activity_recorder_cockpit_view, pager, false);
            ((TextView) item.view.findViewById(R.id.cockpit_first_label))
                    .setText(R.string.hyphen);
            ((TextView) item.view.findViewById(R.id.cockpit_second_label))
                    .setText(R.string.hyphen);

            // unit textviews
            final TextView unitF = item.view.findViewById(R.id.cockpit_first_unit);
            final TextView unitS = item.view.findViewById(R.id.cockpit_second_unit);

            // icon
            final ImageView iconIv = item.view.findViewById(R.id.cockpit_image);

            final Context viewContext = item.view.getContext();
            // The theme resolver is initialised with this view's context before the primary text
            // colour id is looked up.
            ThemeResolver.INSTANCE.init(item.view.getContext());
            @SuppressWarnings("deprecation")
            final int iconColor =
                    ContextCompat.getColor(
                            viewContext, ThemeResolver.getTextColorPrimaryId());
            // One SRC_IN filter is shared by every icon on this page; it keeps each icon's shape
            // and paints it in the primary text colour.
            final ColorFilter iconFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(iconColor, BlendModeCompat.SRC_IN);

            // recorded page
            if (item.type == CockpitPageType.RECORDED_PAGE) {
                // Each of the seven page types has one branch; every branch sets the main icon,
                // and all but the weather page set both unit texts.
                final Drawable icon =
                        ContextCompat.getDrawable(
                                item.view.getContext(), R.drawable.ic_cockpit_recorded);
                icon.setColorFilter(iconFilter);

                unitF.setText(formatter.distanceUnit);
                unitS.setText(formatter.hourUnit);

                iconIv.setImageDrawable(icon);
            } else if (item.type
                    == CockpitPageType.REMAINING_PAGE) // remaining distance / time page
            {
                // Same units as the recorded page; only the icon differs.
                final Drawable icon =
                        ContextCompat.getDrawable(
                                item.view.getContext(), R.drawable.ic_cockpit_remaining);
                icon.setColorFilter(iconFilter);

                unitF.setText(formatter.distanceUnit);
                unitS.setText(formatter.hourUnit);

                iconIv.setImageDrawable(icon);
            } else if (item.type == CockpitPageType.AVERAGE_PAGE) // average page
            {
                final Drawable icon =
                        ContextCompat.getDrawable(
                                item.view.getContext(), R.drawable.cockpit_average);
                icon.setColorFilter(iconFilter);

                unitF.setText(formatter.avgSpeedUnit);
                unitS.setText(formatter.paceUnit);

                iconIv.setImageDrawable(icon);
            } else if (item.type == CockpitPageType.ELEVATION_PAGE) {
                final Drawable icon =
                        ContextCompat.getDrawable(
                                item.view.getContext(), R.drawable.cockpit_elevation);
                icon.setColorFilter(iconFilter);

                // Both values on the elevation page use the altitude unit.
                unitF.setText(formatter.altitudeUnit);
                unitS.setText(formatter.altitudeUnit);

                iconIv.setImageDrawable(icon);

                // The extra per-value icons are optional in the layout, so each is null-checked
                // and only made visible when present.
                final ImageView firstIv =
                        item.view.findViewById(R.id.cockpit_first_image);
                if (firstIv != null) {
                    final Drawable firstIcon =
                            ContextCompat.getDrawable(
                                    item.view.getContext(),
                                    R.drawable.ic_cockpit_height_uphill);
                    firstIcon.setColorFilter(iconFilter);
                    firstIv.setImageDrawable(firstIcon);
                    firstIv.setVisibility(View.VISIBLE);
                }

                final ImageView secondIv =
                        item.view.findViewById(R.id.cockpit_second_image);
                if (secondIv != null) {
                    final Drawable secondIcon =
                            ContextCompat.getDrawable(
                                    item.view.getContext(),
                                    R.drawable.ic_cockpit_height_current);
                    secondIcon.setColorFilter(iconFilter);
                    secondIv.setImageDrawable(secondIcon);
                    secondIv.setVisibility(View.VISIBLE);
                }
            } else if (item.type == CockpitPageType.WEATHER_PAGE) // weather page
            {
                final Drawable icon =
                        ContextCompat.getDrawable(
                                item.view.getContext(), R.drawable.ic_cockpit_weather);
                icon.setColorFilter(iconFilter);

                // The weather page keeps only the first value, without a unit, so both unit views,
                // the second label and its image are removed from layout.
                unitF.setVisibility(View.GONE);
                unitS.setVisibility(View.GONE);

                item.view
                        .findViewById(R.id.cockpit_second_label)
                        .setVisibility(View.GONE);
                item.view
                        .findViewById(R.id.cockpit_second_image)
                        .setVisibility(View.GONE);

                iconIv.setImageDrawable(icon);

            } else if (item.type == CockpitPageType.HEALTH_PAGE) // health page
            {
                final Drawable icon =
                        ContextCompat.getDrawable(
                                item.view.getContext(), R.drawable.cockpit_health);
                icon.setColorFilter(iconFilter);

                // Health units come from string resources through the inflater's context, not from
                // the formatter.
                unitF.setText(inflater.getContext().getString(R.string.GlobalUnitBPM));
                unitS.setText(inflater.getContext().getString(R.string.GlobalUnitUMin));

                iconIv.setImageDrawable(icon);
            } else if (item.type == CockpitPageType.EBIKE_REMAINING_PAGE) {
                final Drawable icon =
                        ContextCompat.getDrawable(
                                item.view.getContext(), R.drawable.cockpit_battery);
                icon.setColorFilter(iconFilter);

                // The EBIKE_REMAINING page pairs a distance unit with a percent unit.
                unitF.setText(formatter.distanceUnit);
                unitS.setText(formatter.percentUnit);

                iconIv.setImageDrawable(icon);
            }
        }
        // The view is added on every call, matching the removal in destroyItem; the view itself is
        // returned as the page's key object.
        pager.addView(item.view);
        return item.view;
    }

    @Override
    public final boolean isViewFromObject(@NonNull final View view, @NonNull final Object obj) {
        // An identity check is enough, because instantiateItem returns the page view itself as the
        // key.
        return view == obj;
    }

    @Override
    public final int getCount() {
        // Counts every item, including pages whose views are not inflated yet.
        return items.size();
    }

    @Override
    public final int getItemPosition(@NonNull final Object object) {
        // Objects that are not views get -1, the same value returned when no page owns the view.
        if (!(object instanceof View)) return -1;
        final View view = (View) object;

        // Linear search over cached views; pages never instantiated have a null view and are
        // skipped. Example: a view cached on the third item returns 2.
        for (int i = 0; i < items.size(); ++i) {
            final View recentView = ((CockpitPageItem) items.get(i)).view;
            if (recentView != null && recentView.equals(view)) return i;
        }
        return -1;
    }
}
