/*
 * Abstract binding for the list_item_extras_card layout. The card has a banner image, a title
 * block, a description, a purchase check mark, a default button-and-price layout, and a premium
 * layout whose contents are a nested ExtrasPremiumSubscriptionsPriceViewBinding. The constructor
 * only stores the views and nested binding handed to it. The static factories inflate or bind
 * R.layout.list_item_extras_card; the short forms fetch and ignore the default component, then
 * pass a null component to the deprecated forms.
 */
package org.mibevel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mibevel.lib.R;

public abstract class ListItemExtrasCardBinding extends ViewDataBinding {
    public final ImageView extrasBannerImageView;
    public final Button extrasBoughtButton;
    public final ConstraintLayout extrasButtonsAndPricesDefaultLayout;
    /**
     * The included layout is exposed as its own binding rather than as a view, so callers reach
     * its views through this object.
     */
    public final ExtrasPremiumSubscriptionsPriceViewBinding extrasButtonsAndPricesPremiumBinding;
    public final ConstraintLayout extrasButtonsAndPricesPremiumLayout;
    public final CardView extrasCardView;
    public final AppCompatTextView extrasDescriptionTextView;
    public final Button extrasPremiumInfoButton;
    public final AppCompatTextView extrasPriceTextView;
    public final Button extrasPrimaryButton;
    public final ImageView extrasPurchaseCheckImageView;
    public final Button extrasSecondaryButton;
    public final AppCompatTextView extrasSubtitleTextView;
    public final AppCompatTextView extrasTitleTextView;
    public final ConstraintLayout extrasTitleView;

    /**
     * The fifteen parameters come in field order. Several share a type (four Buttons, four
     * AppCompatTextViews, three ConstraintLayouts, two ImageViews), so a subclass passing them in
     * another order would fill the wrong fields without any type error.
     */
    protected ListItemExtrasCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView extrasBannerImageView, Button extrasBoughtButton,
            ConstraintLayout extrasButtonsAndPricesDefaultLayout,
            ExtrasPremiumSubscriptionsPriceViewBinding extrasButtonsAndPricesPremiumBinding,
            ConstraintLayout extrasButtonsAndPricesPremiumLayout, CardView extrasCardView,
            AppCompatTextView extrasDescriptionTextView, Button extrasPremiumInfoButton,
            AppCompatTextView extrasPriceTextView, Button extrasPrimaryButton,
            ImageView extrasPurchaseCheckImageView, Button extrasSecondaryButton,
            AppCompatTextView extrasSubtitleTextView, AppCompatTextView extrasTitleTextView,
            ConstraintLayout extrasTitleView) {
        // _localFieldCount sizes the observed-field tracking; the extras card subclass passes 1
        // for its nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.extrasBannerImageView = extrasBannerImageView;
        this.extrasBoughtButton = extrasBoughtButton;
        this.extrasButtonsAndPricesDefaultLayout = extrasButtonsAndPricesDefaultLayout;
        this.extrasButtonsAndPricesPremiumBinding = extrasButtonsAndPricesPremiumBinding;
        this.extrasButtonsAndPricesPremiumLayout = extrasButtonsAndPricesPremiumLayout;
        this.extrasCardView = extrasCardView;
        this.extrasDescriptionTextView = extrasDescriptionTextView;
        this.extrasPremiumInfoButton = extrasPremiumInfoButton;
        this.extrasPriceTextView = extrasPriceTextView;
        this.extrasPrimaryButton = extrasPrimaryButton;
        this.extrasPurchaseCheckImageView = extrasPurchaseCheckImageView;
        this.extrasSecondaryButton = extrasSecondaryButton;
        this.extrasSubtitleTextView = extrasSubtitleTextView;
        this.extrasTitleTextView = extrasTitleTextView;
        this.extrasTitleView = extrasTitleView;
    }

    public static ListItemExtrasCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot decides whether the card is added to root or only takes layout parameters
        // from it.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListItemExtrasCardBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflated without a parent and not attached.
        return inflate(inflater, null);
    }

    public static ListItemExtrasCardBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an already inflated card view.
        return bind(view, null);
    }

    @Deprecated
    public static ListItemExtrasCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Both inflate paths end here with the card layout id, and the returned object is the
        // subclass chosen for that layout.
        return ViewDataBinding.<ListItemExtrasCardBinding>inflateInternal(inflater, R.layout.list_item_extras_card, root, attachToRoot, component);
    }

    @Deprecated
    public static ListItemExtrasCardBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ListItemExtrasCardBinding>inflateInternal(inflater, R.layout.list_item_extras_card, null, false, component);
    }

    @Deprecated
    public static ListItemExtrasCardBinding bind(View view, Object component) {
        // The cast is needed because the lookup returns a plain ViewDataBinding.
        return (ListItemExtrasCardBinding)bind(component, view, R.layout.list_item_extras_card);
    }
}
