/*
 * Holds the state of the offline-maps purchase screen. It keeps a list of grid rows built from the
 * purchase manager's items, an initialized flag and an error message, each in a MutableStateFlow,
 * and exposes the rows and the flag through w0_2 wrappers. The view model is the holder of its own
 * BillingCoordinator, and its listener callbacks carry the flow of control. initOnFirstRun either
 * starts package-sync tasks on the first run or asks for purchases. onPurchasesResponse and
 * onBillingFlow then mark the screen initialized and, on success, request product details or start
 * a sync. onCleared detaches the map coordinator and ends the billing connection.
 */
package app.extras;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.billing.PurchaseListener;

import com.android.billingclient.api.Purchase;

import app.ui.screens.ActivityFactory;

import firstrun.FirstRunListener;

import app.coroutines2.d0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lc.c1_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import lc.w0_2;

import app.purchase.MapGestureCoordinator;

import org.mibevel.R;

import app.billing2.BillingCoordinator;

import prefs.SharedPrefsWrapper;

import app.purchase2.PremiumSubscriptionPurchaseItem;
import app.purchase2.StyleConfig;

import app.flow2.PurchaseManager;

import app.purchase3.PurchaseList;

import app.route.HomeItem;
import app.route.ItemType;

public final class OfflineMapsPurchaseViewModel extends AndroidViewModel implements PurchaseListener, FirstRunListener {
    public final PurchaseManager purchaseManager;
    public final BillingCoordinator billingClient;
    /**
     * Rows shown on the screen, one HomeItem per purchasable item; onBillingFlow reads them back
     * to pick which product ids to query.
     */
    public final MutableStateFlow product$delegate;
    public final w0_2 products;
    /**
     * Starts FALSE and is only ever set to TRUE, by onPurchasesResponse and by a failed billing
     * flow, whatever the response held.
     */
    public final MutableStateFlow initialized$delegate;
    public final w0_2 initialized;
    /**
     * Starts null; only the failed branch of onBillingFlow sets it, to the Play Store init error
     * string.
     */
    public final MutableStateFlow errorMessage$delegate;
    /**
     * Not final; onCleared clears its transform before the view model goes away.
     */
    public MapGestureCoordinator offlineMapsManager;

    public OfflineMapsPurchaseViewModel(Application application) {
        super(application);
        application.getClass();
        this.purchaseManager = ActivityFactory.Companion.getInstance(application).getPurchaseManager();
        BillingCoordinator billingCoordinator = new BillingCoordinator(application);
        // The coordinator gets this view model as its holder, and the PurchaseListener callbacks
        // below receive its results.
        billingCoordinator.holder = this;
        this.billingClient = billingCoordinator;
        ArrayList buildPurchaseItems = ((PurchaseList) this.purchaseManager).buildPurchaseItems(application, true);
        ArrayList arrayList = new ArrayList(ib.n_2.d0(buildPurchaseItems, 10));
        int i = 0;
        // Each item becomes an EXTRA HomeItem whose first argument is its position, so the third
        // item gets 2; the i >= 0 check only guards against the counter wrapping.
        for (Object obj : buildPurchaseItems) {
            int i2 = i + 1;
            if (i >= 0) {
                arrayList.add(new HomeItem(i, ItemType.EXTRA, 0, null, (StyleConfig) obj));
                i = i2;
            } else {
                e8.u_2.a0();
                throw null;
            }
        }
        this.product$delegate = c1_2.c(arrayList);
        this.products = new w0_2(this.product$delegate);
        this.initialized$delegate = c1_2.c(Boolean.FALSE);
        this.initialized = new w0_2(this.initialized$delegate);
        this.errorMessage$delegate = c1_2.c(null);
        // Built last, with the view-model scope and this view model, so the flows it may read
        // already exist.
        this.offlineMapsManager = new MapGestureCoordinator(application, ViewModelKt.getViewModelScope(this), this);
    }

    @Override
    public final void onPurchase(Purchase purchase, boolean z) {
        purchase.getClass();
    }

    @Override
    public final void initOnFirstRun() {
        SharedPrefsWrapper prefs = SharedPrefsWrapper.factory.getInstance(getApplication());
        // The flag defaults to true, so a fresh install reads true; commit writes false
        // synchronously, so every later call takes the queryPurchases path.
        boolean z = prefs.preferences.getBoolean("keyFirstAppRun", true);
        if (z) {
            prefs.editor.putBoolean("keyFirstAppRun", false).commit();
        }
        // On the first run, PackageSyncTask modes 1 and 2 are handed to d0_2.D under the
        // view-model scope and no purchase query is made.
        if (z) {
            d0_2.D(ViewModelKt.getViewModelScope(this), null, null, new PackageSyncTask(this, null, 1), 3);
            d0_2.D(ViewModelKt.getViewModelScope(this), null, null, new PackageSyncTask(this, null, 2), 3);
            return;
        }
        this.billingClient.queryPurchases();
    }

    @Override
    public final void onProductDetailsResponse(int i, List list) {
    }

    @Override
    public final void onPurchasesResponse(int i, List list) {
        MutableStateFlow mutableStateFlow;
        Object value;
        // Retries compareAndSet until it succeeds; the value read is used only as the expected
        // value, so the flag ends as TRUE whatever it held.
        do {
            mutableStateFlow = this.initialized$delegate;
            value = mutableStateFlow.getValue();
            ((Boolean) value).booleanValue();
        } while (!mutableStateFlow.compareAndSet(value, Boolean.TRUE));
        // Only response code 0 with a non-empty list starts sync mode 0; for example (0, empty
        // list) or any other code only logs the error.
        if (i == 0 && (!list.isEmpty())) {
            d0_2.D(ViewModelKt.getViewModelScope(this), null, null, new PackageSyncTask(this, null, 0), 3);
        } else {
            uj.a_2.a.l("Error onLoadProductDetails");
        }
    }

    @Override
    public final void onBillingFlow(BillingCoordinator billingCoordinator, boolean z) {
        if (z) {
            Iterable iterable = (Iterable) this.product$delegate.getValue();
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                StyleConfig styleConfig = ((HomeItem) it.next()).item;
                // Rows without an item are skipped.
                if (styleConfig != null) {
                    arrayList.add(styleConfig);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (!(((StyleConfig) obj) instanceof PremiumSubscriptionPurchaseItem)) {
                    arrayList2.add(obj);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((StyleConfig) next).isInitialized()) {
                    arrayList4.add(next);
                }
            }
            Iterator it3 = arrayList4.iterator();
            while (it3.hasNext()) {
                arrayList3.addAll(((StyleConfig) it3.next()).getLayers());
            }
            ArrayList arrayList5 = new ArrayList();
            ArrayList arrayList6 = new ArrayList();
            for (Object obj2 : arrayList2) {
                if (!((StyleConfig) obj2).isInitialized()) {
                    arrayList6.add(obj2);
                }
            }
            Iterator it4 = arrayList6.iterator();
            while (it4.hasNext()) {
                arrayList5.addAll(((StyleConfig) it4.next()).getLayers());
            }
            // A group with no layers issues no query, so an empty product list asks for nothing.
            if (!arrayList3.isEmpty()) {
                billingCoordinator.queryProductDetails(arrayList3, true);
            }
            if (!arrayList5.isEmpty()) {
                billingCoordinator.queryProductDetails(arrayList5, false);
                return;
            }
            return;
        }
        // On failure the screen is still marked initialized, so it stops waiting, and then the
        // error message is set.
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.initialized$delegate;
            value = mutableStateFlow.getValue();
            ((Boolean) value).booleanValue();
        } while (!mutableStateFlow.compareAndSet(value, Boolean.TRUE));
        MutableStateFlow mutableStateFlow2;
        Object value2;
        do {
            mutableStateFlow2 = this.errorMessage$delegate;
            value2 = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.compareAndSet(value2, getApplication().getString(R.string.GooglePlayStoreErrorInit)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The transform is dropped before the billing connection is ended.
        this.offlineMapsManager.transform = null;
        this.billingClient.endConnection();
    }
}
