/*
 * Binds one planning row through a shared binding, showing either the waypoint sub-layout or the
 * way sub-layout and hiding the other. Icons and hints depend on the layout position and the item
 * count: position 0 is the start, the last position is the target, and the others are via points.
 * Visibility is set before updateButtons runs, because updateButtons reads each sub-layout's
 * visibility to decide whether its drag handle and remove button appear. Click listeners are
 * created fresh on each bind, carrying the item and an action code.
 */
package app.favorites.edit;

import app.routing.RouteItem;
import app.routing.WaypointListener;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.common.RouteUtils;
import app.favorite.MapHelper;
import app.route.PositionType;
import app.route.RouteSelection;
import app.route.Waypoint;

import java.util.Arrays;
import java.util.Locale;

import org.mibevel.R;
import org.mibevel.lib.databinding.ListItemPlanningElementBinding;
import org.mibevel.lib.databinding.ListItemPlanningWayBinding;
import org.mibevel.lib.databinding.ListItemPlanningWaypointBinding;

public final class PlanningItemViewHolder extends ViewHolder {

    @NonNull
    public final ListItemPlanningElementBinding binding;

    @NonNull
    public final WaypointListener callbacks;

    @NonNull
    public final com.skydoves.balloon.a_2 dragTouchListener;

    public PlanningItemViewHolder(@NonNull ListItemPlanningElementBinding binding, @NonNull WaypointListener callbacks) {
        super(binding.getRoot());
        this.binding = binding;
        this.callbacks = callbacks;
        this.dragTouchListener = new com.skydoves.balloon.a_2(this, 3);
    }

    public final void bind(@NonNull RouteItem item, int count, int viaIndex) {
        if (item instanceof Waypoint) {
            this.binding.wayLayout.getRoot().setVisibility(View.GONE);
            this.binding.waypointLayout.getRoot().setVisibility(View.VISIBLE);
            Waypoint waypoint = (Waypoint) item;
            ListItemPlanningWaypointBinding waypointLayout = this.binding.waypointLayout;
            // Codes 0 and 1 tell the icon tap apart from the text tap for the same waypoint.
            waypointLayout.positionImageView.setOnClickListener(new ItemClickListener(this, waypoint, 0));
            waypointLayout.textLayout.setOnClickListener(new ItemClickListener(this, waypoint, 1));
            String name = waypoint.getNameString();
            String address = waypoint.getAddressString();
            int position = getLayoutPosition();
            Context context = this.itemView.getContext();
            // -1 is RecyclerView's NO_POSITION and is treated as the start. The start test comes
            // before the target test, so with count 1, position 0 still gets the start icon.
            if (position == -1 || position == 0) {
                String startHint = context.getString(R.string.RoutingRequestStartHint);
                waypoint.setHint(startHint);
                waypointLayout.positionImageView.setImageResource(R.drawable.ic_dp_start);
            } else if (position == count - 1) {
                String targetHint = context.getString(R.string.RoutingRequestTargetHint);
                waypoint.setHint(targetHint);
                waypointLayout.positionImageView.setImageResource(R.drawable.ic_dp_target);
            } else {
                String viaHint = context.getString(R.string.RoutingRequestViaHint);
                waypoint.setHint(viaHint);
                // positions behind the first way element are shifted by one
                int iconColorRes = (viaIndex <= -1 || position <= viaIndex) ? position : position + 1;
                int icon = MapHelper.getViaIcon(false, iconColorRes);
                waypointLayout.positionImageView.setImageResource(icon);
            }
            TextView titleTextView = waypointLayout.titleTextView;
            // The overload that takes flags exists from API 24 (N); older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleTextView.setHint(Html.fromHtml(waypoint.getHint(), 63));
            } else {
                titleTextView.setHint(Html.fromHtml(waypoint.getHint()));
            }
            // Must run after the sub-layout visibility above has been set.
            updateButtons(waypoint, count);
            // The current-position case shows a fixed title and returns early, so the waypoint's
            // name and address are not shown.
            if (waypoint.getType() == PositionType.CURRENT_POSITION) {
                String currentPosition = this.binding.getRoot().getContext().getString(R.string.RoutingRequestCurrentPosition);
                setBoldHtml(waypointLayout.titleTextView, currentPosition);
                float accuracy = waypoint.getAccuracy();
                TextView subtitleTextView = waypointLayout.subtitleTextView;
                // The accuracy subtitle appears only for a positive accuracy, formatted with
                // HALF_EVEN rounding. Zero or a negative value hides the subtitle.
                if (accuracy > 0.0f) {
                    Context accuracyContext = this.itemView.getContext();
                    String formattedAccuracy = RouteUtils.getDatabase(accuracyContext).formatDistance(accuracy, 0, true, java.math.RoundingMode.HALF_EVEN);
                    String currentPositionAccuracy = String.format(Locale.getDefault(), this.itemView.getContext().getText(R.string.RoutingRequestPositionAccuracy).toString(), Arrays.copyOf(new Object[]{formattedAccuracy}, 1));
                    subtitleTextView.setText(currentPositionAccuracy);
                    subtitleTextView.setVisibility(View.VISIBLE);
                    return;
                }
                subtitleTextView.setVisibility(View.GONE);
                return;
            }
            // The address is set as the title first. When B0 is false for the name, the name
            // replaces it as the title, and the address moves to the subtitle unless B0 is true
            // for the address.
            setBoldHtml(waypointLayout.titleTextView, address);
            waypointLayout.subtitleTextView.setVisibility(View.GONE);
            if (!fc.j_2.B0(name)) {
                setBoldHtml(waypointLayout.titleTextView, name);
                TextView subtitleTextView = waypointLayout.subtitleTextView;
                if (fc.j_2.B0(address)) {
                    subtitleTextView.setVisibility(View.GONE);
                    return;
                } else {
                    subtitleTextView.setText(address);
                    subtitleTextView.setVisibility(View.VISIBLE);
                    return;
                }
            }
            return;
        }
        if (item instanceof RouteSelection) {
            this.binding.wayLayout.getRoot().setVisibility(View.VISIBLE);
            this.binding.waypointLayout.getRoot().setVisibility(View.GONE);
            RouteSelection routeSelection = (RouteSelection) item;
            ListItemPlanningWayBinding wayLayout = this.binding.wayLayout;
            updateButtons(routeSelection, count);
            int wayPosition = getLayoutPosition();
            ImageView startPositionImageView = wayLayout.startPositionImageView;
            // For example, with count 4, position 0 shows start to via_a, position 2 shows via
            // icons 2 and 3, and position 3 shows via 3 to target. A single way item with count 1
            // shows start to target.
            if (wayPosition == 0) {
                startPositionImageView.setImageResource(R.drawable.ic_dp_start);
                wayLayout.endPositionImageView.setImageResource(count == 1 ? R.drawable.ic_dp_target : R.drawable.ic_dp_via_a);
            } else if (wayPosition == count - 1) {
                startPositionImageView.setImageResource(MapHelper.getViaIcon(false, wayPosition));
                wayLayout.endPositionImageView.setImageResource(R.drawable.ic_dp_target);
            } else {
                startPositionImageView.setImageResource(MapHelper.getViaIcon(false, wayPosition));
                wayLayout.endPositionImageView.setImageResource(MapHelper.getViaIcon(false, wayPosition + 1));
            }
            setBoldHtml(wayLayout.startTitleTextView, routeSelection.getStartLabel());
            String startName = routeSelection.getStartName();
            // The null check guards the B0 call, and a null or rejected name hides the subtitle.
            if (startName != null && !fc.j_2.B0(startName)) {
                wayLayout.startSubtitleTextView.setVisibility(View.VISIBLE);
                wayLayout.startSubtitleTextView.setText(routeSelection.getStartName());
            } else {
                wayLayout.startSubtitleTextView.setVisibility(View.GONE);
            }
            wayLayout.wayTitleTextView.setText(routeSelection.getTitle());
            // The route icon goes in the end slot, which is right in left-to-right layouts. The
            // other slots are cleared with 0.
            wayLayout.wayTitleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, routeSelection.getIconRes(), 0);
            setBoldHtml(wayLayout.endTitleTextView, routeSelection.getEndLabel());
            String endName = routeSelection.getEndName();
            if (endName != null && !fc.j_2.B0(endName)) {
                wayLayout.endSubtitleTextView.setVisibility(View.VISIBLE);
                wayLayout.endSubtitleTextView.setText(routeSelection.getEndName());
                return;
            }
            wayLayout.endSubtitleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the text in <b> and parses it as HTML, so any markup inside the text is interpreted as
     * well.
     */
    public static void setBoldHtml(@NonNull TextView textView, @NonNull String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml("<b>" + text + "</b>", 63));
        } else {
            textView.setText(Html.fromHtml("<b>" + text + "</b>"));
        }
    }

    /**
     * Both sub-layouts get listeners on every bind, but only the visible one shows its controls.
     * The drag handle needs count ≥ 2 and the remove button needs count ≥ 3; for example, count 2
     * shows the drag handle and hides the remove button. Remove uses action code 0 in the waypoint
     * layout and 1 in the way layout.
     */
    public final void updateButtons(@NonNull RouteItem item, int count) {
        ListItemPlanningWaypointBinding waypointLayout = this.binding.waypointLayout;
        waypointLayout.dragHandleImageView.setOnTouchListener(this.dragTouchListener);
        waypointLayout.dragHandleImageView.setVisibility((waypointLayout.getRoot().getVisibility() != View.VISIBLE || count <= 1) ? View.GONE : View.VISIBLE);
        waypointLayout.removeImageButton.setOnClickListener(new ActionClickListener(this, item, 0));
        waypointLayout.removeImageButton.setVisibility((waypointLayout.getRoot().getVisibility() != View.VISIBLE || count <= 2) ? View.GONE : View.VISIBLE);
        ListItemPlanningWayBinding wayLayout = this.binding.wayLayout;
        wayLayout.dragHandleImageView.setOnTouchListener(this.dragTouchListener);
        wayLayout.dragHandleImageView.setVisibility((wayLayout.getRoot().getVisibility() != View.VISIBLE || count <= 1) ? View.GONE : View.VISIBLE);
        wayLayout.removeImageButton.setOnClickListener(new ActionClickListener(this, item, 1));
        wayLayout.removeImageButton.setVisibility((wayLayout.getRoot().getVisibility() != View.VISIBLE || count <= 2) ? View.GONE : View.VISIBLE);
    }
}
