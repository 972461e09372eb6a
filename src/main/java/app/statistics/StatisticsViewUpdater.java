/*
 * Function1 callbacks that push values into the statistics fragment's bound views, with the
 * behaviour picked by kind. Kind 0 sets the elevation in meters on the meta view, and kind 1 sets
 * the distance in kilometers. Any other kind loads a URL into the heatmap web view and then
 * invalidates the binding. Every branch checks the binding and the view for null, so updates made
 * while the view is gone do nothing, and each branch returns Unit.
 */
package app.statistics;

import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import org.mibevel.lib.databinding.FragmentStatisticsBinding;
import org.mibevel.lib.view.cyvonex.StatisticsMetaView;

import kotlin.jvm.functions.Function1;

public final class StatisticsViewUpdater implements Function1 {
    /**
     * The value must have the type its kind expects, Double for 0 and 1 and String otherwise; any
     * other type throws ClassCastException.
     */
    public final int kind;
    public final StatisticsFragment2 owner;

    public StatisticsViewUpdater(StatisticsFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    Double elevation = (Double) value;
                    FragmentStatisticsBinding binding = this.owner.getBinding();
                    // With no binding nothing is updated, but Unit is still returned.
                    if (binding != null) {
                        StatisticsMetaView statisticsMetaView = binding.statisticsMetaView;
                        if (statisticsMetaView != null) {
                            statisticsMetaView.setElevationInMeters(elevation);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Double distance = (Double) value;
                    FragmentStatisticsBinding binding = this.owner.getBinding();
                    if (binding != null) {
                        StatisticsMetaView statisticsMetaView = binding.statisticsMetaView;
                        if (statisticsMetaView != null) {
                            statisticsMetaView.setDistanceInKilometers(distance);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String url = (String) value;
                    StatisticsFragment2 fragment = this.owner;
                    // A null URL skips loading, but the binding is still invalidated below.
                    if (url != null) {
                        FragmentStatisticsBinding binding = fragment.getBinding();
                        if (binding != null) {
                            WebView statisticsHeatmapWebView = binding.statisticsHeatmapWebView;
                            if (statisticsHeatmapWebView != null) {
                                statisticsHeatmapWebView.loadUrl(url);
                            }
                        }
                    }
                    ViewDataBinding viewBinding = fragment.getBinding();
                    if (viewBinding != null) {
                        // invalidateAll marks every binding expression as dirty and requests a
                        // rebind.
                        viewBinding.invalidateAll();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
