package org.mibevel.lib.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import routing.RoutingProfile;

import java.util.Collection;

import config.AppConfig;

import org.mibevel.lib.ColorIds;
import org.mibevel.lib.LayoutIds;
import org.mibevel.lib.LibIds;
import app.ui.screens.ActivityFactory;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

import logging.ErrorReporter;

import purchase.PurchaseManager;

import util.DialogUtil;

/**
 * List of routing-profile rows with radio buttons. Each row's tag holds its profile, and onClick,
 * selectProfile and refreshPurchaseState read it back. Selection always goes through performClick,
 * so every path passes onClick's access checks.
 */
public class RoutingProfilesLayout extends LinearLayout implements View.OnClickListener {
    private RoutingProfile currentItem = null;
    /**
     * Row index restored from saved state; -1 means there is nothing to reapply.
     */
    private int activeId = -1;
    /**
     * Set by a forced selectProfile and cleared by the next handled click, so one selection can
     * skip the access-state check.
     */
    private boolean selectionForced = false;

    public RoutingProfilesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void addProfile(RoutingProfile profile) {
        // Profiles in access state 300 are not listed.
        int accessState = profile.getAccessState(getContext());
        if (accessState == 300) {
            return;
        }

        // attachToRoot is false so the row can be tagged and wired before addView.
        View recyclerItem = LayoutInflater.from(getContext()).inflate(LayoutIds.routing_profile_item, this, false);
        TextView routingProfilesNameLabel = (TextView) recyclerItem.findViewById(LibIds.routing_profile_name);

        // 0 means the profile has no string resource, so its plain name is shown.
        int resForName = profile.getNameResId();
        if (resForName != 0) {
            routingProfilesNameLabel.setText(resForName);
        } else {
            routingProfilesNameLabel.setText(profile.getName());
        }

        // Process different states.
        if (accessState == 200 || accessState == 400) {
            routingProfilesNameLabel.setTextColor(ContextCompat.getColor(getContext(), ColorIds.routing_profile_inactive_text));
        }

        recyclerItem.setTag(profile);
        recyclerItem.setOnClickListener(this);
        addView(recyclerItem);
    }

    private void selectFirst() {
        // Empty when the collection was empty or every profile was in state 300.
        if (getChildCount() < 1) {
            return;
        }
        View c = getChildAt(0);
        // Runs onClick. If the first row is not in state 100, this opens extras or an alert
        // instead of selecting it.
        c.performClick();
    }

    private void clearSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton radio = (RadioButton) getChildAt(i).findViewById(LibIds.routing_profile_radio);
            radio.setChecked(false);
        }
    }

    private int getEnabledBox() {
        // Falls back to 0 when no radio is checked, so saving without a selection restores the
        // first row.
        int result = 0;
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton radio = (RadioButton) getChildAt(i).findViewById(LibIds.routing_profile_radio);
            if (radio.isChecked()) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Alle dem Layout zugewiesenen Profile als Optionen anzeigen.
     *
     * @param profiles Liste der Profile.
     */
    public void setProfiles(Collection<RoutingProfile> profiles) {
        removeAllViews();
        for (RoutingProfile profile : profiles) {
            addProfile(profile);
        }
        selectFirst();
    }

    /**
     * Dieses Profil als aktiv markieren.
     *
     * @param profile Ein dem Layout bekanntes Profil.
     * @param force   Flag, ob action auch bei nicht vorhandenen Profilfreischaltung behandelt werden soll
     */
    public void selectProfile(RoutingProfile profile, boolean force) {
        // Only profiles in access state 100 are selected, unless forced.
        if (profile == null || (profile.getAccessState(getContext()) != 100 && !force)) {
            return;
        }
        // Must be set before performClick so onClick sees it.
        this.selectionForced = force;

        for (int i = 0; i < getChildCount(); i++) {
            View w = getChildAt(i);
            RoutingProfile routingProfile = (RoutingProfile) w.getTag();
            // Uses RoutingProfile.equals. If nothing matches, no click happens and selectionForced
            // stays set for the next click.
            if (profile.equals(routingProfile)) {
                w.performClick();
                return;
            }
        }
    }

    /**
     * Auch bereits ausgewählte Profile aktualisieren, sobald der neue Status bekannt ist.
     */
    public void refreshPurchaseState() {
        // Errors are reported, not thrown. Rows are only ever switched to the active colour here.
        try {
            for (int i = 0; i < getChildCount(); i++) {
                View item = getChildAt(i);
                RoutingProfile routingProfile = (RoutingProfile) item.getTag();
                int state = routingProfile.getAccessState(getContext());
                if (state == 100) {
                    TextView textView = (TextView) item.findViewById(LibIds.routing_profile_name);
                    textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.routing_profile_active_text));
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e, "Could not update purchase state");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the restored index after attaching. Only the radios change; currentItem comes
        // from the saved bundle.
        if (activeId > -1) {
            setEnabledBox(activeId);
        }
    }

    @Override
    public void onClick(View view) {
        RoutingProfile routingProfile = (RoutingProfile) view.getTag();
        int state = routingProfile.getAccessState(getContext());
        PurchaseManager purchaseManager = ActivityFactory.getInstance(getContext()).getPurchaseManager();
        // The key is used by both the 200 and 400 branches.
        String key = routingProfile.getPurchaseKey(purchaseManager);

        // Process actions depending on state of profile.
        if (state == 100 || selectionForced) {
            currentItem = routingProfile;
            // Cleared here so a force applies to exactly one click.
            selectionForced = false;
            clearSelection();
            RadioButton radio = (RadioButton) view.findViewById(LibIds.routing_profile_radio);
            radio.setChecked(true);
        } else if (state == 200) {
            DialogUtil.hideKeyboard(view);
            if (AppConfig.getInstance().hasExtrasOverview()) {
                ExtrasDetailsActivity.startOverview(getContext());
            } else {
                ExtrasDetailsActivity.startForKey(getContext(), key);
            }
        } else if (state == 400) {
            int errRes = purchaseManager.getErrorResId(key);
            // An alert is shown only for a positive resource id.
            if (errRes > 0) {
                DialogUtil.hideKeyboard(view);
                DialogUtil.showAlert(getContext(), null, getContext().getString(errRes));
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable savedState) {
        // Only the Bundle built in onSaveInstanceState carries these keys; any other state goes
        // straight to super.
        if (!(savedState instanceof Bundle)) {
            super.onRestoreInstanceState(savedState);
        } else {
            Bundle b = (Bundle) savedState;
            activeId = b.getInt("activeId");
            currentItem = (RoutingProfile) b.getSerializable("currentItem");

            // super must get back its own nested state, not the wrapping Bundle.
            super.onRestoreInstanceState(b.getParcelable("superState"));
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle b = new Bundle();
        b.putInt("activeId", getEnabledBox());
        // Stored as Serializable so the selected profile survives recreation even before the rows
        // are rebuilt.
        b.putSerializable("currentItem", currentItem);

        b.putParcelable("superState", super.onSaveInstanceState());
        return b;
    }

    /**
     * Never forces, so only profiles in access state 100 get selected.
     */
    public void setEnabledBox(RoutingProfile profile) {
        selectProfile(profile, false);
    }

    /**
     * Den Eintrag an der übergebenen Position markieren.
     *
     * @param id Position des Eintrags
     */
    private void setEnabledBox(int id) {
        // An id outside the row range leaves every radio unchecked.
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton radio = (RadioButton) getChildAt(i).findViewById(LibIds.routing_profile_radio);
            radio.setChecked(i == id);
        }
    }

    /**
     * The last selected or restored profile, or null if there is neither.
     */
    public RoutingProfile getCurrentServer() {
        return currentItem;
    }
}
