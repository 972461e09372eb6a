/*
 * Click action for a StyleConfig on ExtrasDetailsActivity. Which constructor overload is used
 * fixes what invoke does.
 */
package app.extras;

import app.purchase2.StyleConfig;

import kotlin.Unit;

import ib.m_2;

import kotlin.jvm.functions.Function0;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

public final class ExtrasItemClickAction implements Function0 {
    public final int kind;
    public final StyleConfig item;
    public final ExtrasDetailsActivity activity;

    /**
     * The activity-first overload sets kind 1: invoke asks the view model to purchase the item for
     * this activity.
     */
    public ExtrasItemClickAction(ExtrasDetailsActivity extrasDetailsActivity, StyleConfig styleConfig) {
        this.kind = 1;
        this.activity = extrasDetailsActivity;
        this.item = styleConfig;
    }

    /**
     * The item-first overload sets kind 0: invoke starts purchaseLauncher with a String taken from
     * the item's layers.
     */
    public ExtrasItemClickAction(StyleConfig styleConfig, ExtrasDetailsActivity extrasDetailsActivity) {
        this.kind = 0;
        this.item = styleConfig;
        this.activity = extrasDetailsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = ExtrasDetailsActivity.STABILITY_FLAGS;
                // The result of m_2.v0 on the layers is cast to String. When it is null, nothing
                // is launched and the call still returns Unit.
                String str = (String) m_2.v0(this.item.getLayers());
                if (str != null) {
                    this.activity.purchaseLauncher.a(str, null);
                }
                return Unit.INSTANCE;
            default:
                int i2 = ExtrasDetailsActivity.STABILITY_FLAGS;
                this.activity.getViewModel().purchase(this.activity, this.item);
                return Unit.INSTANCE;
        }
    }
}
