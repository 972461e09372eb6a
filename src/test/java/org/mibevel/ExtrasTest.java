/*
 * Robolectric tests of the extras cards. Before each test the home screen is opened through a
 * HomeButtonsTest helper. clickExtra then finds a card by a predicate over the home purchase list,
 * clicks it and answers the intent it started. Each test builds that intent's activity and checks
 * it. Coupon tests type codes into the coupon fields and submit. The details tests open the
 * lifetime offer's dialog and read its Compose semantics nodes. The offline maps tests walk from
 * the continent grid into Europe's packages. The view, button and europeCompletePackage helpers
 * are not private, so other tests in the package can call them.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.offlinemaps.ContinentNames;
import app.offlinemaps.download.CouponStore;
import app.purchase2.CouponCodeItem;
import app.purchase2.OfflineMapsPurchaseItem;
import app.purchase2.StyleConfig;
import app.route.HomeItem;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.offlinemaps.model.ContinentCode;
import org.mibevel.lib.ui.CouponCodeActivity;
import org.mibevel.lib.ui.extras.ExtrasActivity;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;
import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stub.rest.LocalApiServer;

/** The home screen's extras cards: the coupon screen, an extra's details and the offline maps grid. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ExtrasTest {
    /**
     * Holds the home activity opened in openHome. clickExtra reads its home field and hands the
     * click to it, so every test's cards come from this one home screen.
     */
    private final HomeButtonsTest homeButtons = new HomeButtonsTest();
    private Application app;

    @Before
    public void openHome() {
        homeButtons.openHome();
        // Taken after the home screen is open. It is used for string lookups and for
        // shadowOf(app).getNextStartedActivity, which answers the intents that clicks start.
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void refusedCouponShowsTheServerMessageAndClearsTheFields() throws Exception {
        CouponCodeActivity coupon = openCoupon();
        // The four parts fill the first four fields in order. The server must refuse them, and
        // afterwards every returned field must be empty.
        List<EditText> fields = enter(coupon, "CD21", "CD29", "CD2H", "CD2R");
        assertNotNull("the server's message is shown", StartTest.waitFor(coupon, "Invalid coupon code"));
        for (EditText field : fields) {
            assertEquals("", field.getText().toString());
        }
    }

    @Test
    public void emptyCouponIsRefusedBeforeAnyCall() throws Exception {
        CouponCodeActivity coupon = openCoupon();
        // With no codes, enter's loop runs zero times and only submit is tapped. The validation
        // message must appear while getRedeemInProgress stays false.
        enter(coupon);
        assertNotNull(StartTest.waitFor(coupon, coupon.getString(R.string.SettingsCouponCodeEnterValidCode)));
        assertFalse("no redeem call was started", coupon.getRedeemInProgress().getValue());
    }

    @Test
    public void acceptedCouponIsRefusedAtTheSignatureCheck() throws Exception {
        // Registering the code makes the shared local server accept it. The screen must still end
        // on GlobalError and keep no receipt in CouponStore.
        LocalApiServer.shared().acceptCode("EF3J-EF3T-EF33-EF3B");
        CouponCodeActivity coupon = openCoupon();
        enter(coupon, "EF3J", "EF3T", "EF33", "EF3B");
        assertNotNull(StartTest.waitFor(coupon, coupon.getString(R.string.GlobalError)));
        assertEquals("no unsigned receipt is kept", 0, new CouponStore(coupon).getReceipts().size());
    }

    @Test
    public void bluetoothDevicesExtraShowsItsInfoDialog() throws Exception {
        // Matches the card whose layers contain the devices purchase id. The answer is the intent
        // the home screen started for it.
        Intent opened = clickExtra(item -> item.getLayers().contains("org.mibevel.inappbilling.bledevices.1"));
        ExtrasDetailsActivity details = Robolectric.buildActivity(ExtrasDetailsActivity.class, opened).setup().get();
        assertNotNull("the subtitle is shown", StartTest.waitFor(details, details.getString(R.string.PurchaseSubtitleExternalDevices)));
        // Clicking the lifetime period opens the info dialog, which ShadowDialog.getLatestDialog
        // then answers.
        StartTest.click(StartTest.waitFor(details, details.getString(R.string.PurchasePeriodLifetime)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        String info = details.getString(R.string.PurchaseInfoDialogExternalDevices);
        // The dialog's content is Compose, so its text is searched in semantics nodes rather than
        // views. contains also accepts the info inside a longer label.
        assertEquals(info + " is shown", true, dialogNodes(dialog).stream().anyMatch(n -> StartTest.label(n).contains(info)));
    }

    /** The info dialog's buttons: cancel closes it, OK starts the purchase, which the billing stand-in leaves unpaid. */
    @Test
    public void infoDialogsButtonsCloseItAndBuyNothing() throws Exception {
        Intent opened = clickExtra(item -> item.getLayers().contains("org.mibevel.inappbilling.bledevices.1"));
        ExtrasDetailsActivity details = Robolectric.buildActivity(ExtrasDetailsActivity.class, opened).setup().get();
        // Each round reopens the dialog, because the previous button closed it. Cancel is tried
        // first, then OK.
        for (int button : new int[] {R.string.GlobalCancel, R.string.GlobalOk}) {
            StartTest.click(StartTest.waitFor(details, details.getString(R.string.PurchasePeriodLifetime)));
            Dialog dialog = ShadowDialog.getLatestDialog();
            String label = details.getString(button);
            // get() throws when no node carries exactly the button's label, which fails the test.
            StartTest.click(dialogNodes(dialog).stream().filter(n -> StartTest.label(n).equals(label)).findFirst().get());
            assertFalse(label + " closes the dialog", dialog.isShowing());
        }
        // find runs without waiting; a non-null node means the lifetime offer is still shown.
        assertNotNull("still offered: not bought", StartTest.find(details, details.getString(R.string.PurchasePeriodLifetime)));
    }

    /** The extras list (nothing in the tree opens it: built after the app's start) shows its rows. */
    @Test
    public void extrasListShowsItsRows() {
        ExtrasActivity extras = Robolectric.buildActivity(ExtrasActivity.class).setup().get();
        // Lets pending work run so the list has laid out children. A first child with a height
        // above zero shows the rows were measured, not just created.
        StartTest.settle();
        RecyclerView list = view(extras.getWindow().getDecorView(), RecyclerView.class);
        assertTrue("the list shows rows", list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
    }

    /** Unpaid, no continent of the offline maps grid shows as unlocked or bought. */
    @Test
    public void noContinentShowsUnlockedUnpaid() throws Exception {
        Intent grid = clickExtra(item -> item instanceof OfflineMapsPurchaseItem);
        ExtrasOfflineMapsActivity continents = Robolectric.buildActivity(ExtrasOfflineMapsActivity.class, grid).setup().get();
        // Waiting for the USA name first makes sure the grid has loaded before absent labels are
        // checked.
        assertNotNull(StartTest.waitFor(continents, ContinentNames.getName(app, ContinentCode.USA)));
        assertNull(StartTest.waitFor(continents, app.getString(R.string.PurchaseUnlocked))); // the items' checks run meanwhile
        // find does not wait here, since the preceding wait already gave the checks their time.
        assertNull(StartTest.find(continents, app.getString(R.string.PurchaseBought)));
    }

    @Test
    public void continentListsItsPackagesAndAPackageOpensItsDetails() throws Exception {
        Intent details = europeCompletePackage("Germany");
        assertEquals(ExtrasDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    /** Home's offline maps card, Europe, then its complete package; answers the details intent (checks the area listed, if any). */
    Intent europeCompletePackage(String area) throws InterruptedException {
        Intent grid = clickExtra(item -> item instanceof OfflineMapsPurchaseItem);
        ExtrasOfflineMapsActivity continents = Robolectric.buildActivity(ExtrasOfflineMapsActivity.class, grid).setup().get();
        StartTest.click(StartTest.waitFor(continents, ContinentNames.getName(app, ContinentCode.EUROPE)));
        // The Europe click starts another ExtrasOfflineMapsActivity. Its intent is built into the
        // package list below.
        Intent continent = shadowOf(app).getNextStartedActivity();
        assertEquals(ExtrasOfflineMapsActivity.class.getName(), continent.getComponent().getClassName());
        ExtrasOfflineMapsActivity packages = Robolectric.buildActivity(ExtrasOfflineMapsActivity.class, continent).setup().get();
        // With a null area the country check is skipped and only the complete package is clicked.
        if (area != null) {
            assertNotNull("the shipped grid data lists Europe's countries", StartTest.waitFor(packages, area));
        }
        StartTest.click(StartTest.waitFor(packages, app.getString(R.string.OfflineMapsCompletePackageEurope)));
        // Answers the intent started by the complete package click; the test above expects it to
        // name ExtrasDetailsActivity.
        return shadowOf(app).getNextStartedActivity();
    }

    private static List<SemanticsNode> dialogNodes(Dialog dialog) {
        // Forcing measure and layout first keeps the semantics tree current. addTree then collects
        // its nodes from the root into the list.
        ViewRootForTest root = StartTest.composeRoot(dialog.getWindow().getDecorView());
        root.measureAndLayoutForTest();
        List<SemanticsNode> nodes = new ArrayList<>();
        StartTest.addTree(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
        return nodes;
    }

    /** The first view of the class under the view, or null. */
    static <T extends View> T view(View under, Class<T> type) {
        // Depth-first and pre-order: the view itself is tested before its children, in child
        // order. A leaf that is not a ViewGroup fails the loop condition at once and yields null.
        if (type.isInstance(under)) {
            return type.cast(under);
        }
        for (int i = 0; under instanceof ViewGroup && i < ((ViewGroup) under).getChildCount(); i++) {
            T found = view(((ViewGroup) under).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The clickable node labelled exactly with the text, or null. */
    static SemanticsNode button(android.app.Activity activity, String text) {
        // Needs both the exact label and an OnClick action, so plain text with the same label is
        // skipped.
        return StartTest.nodes(activity).stream().filter(n -> StartTest.label(n).equals(text)
                && n.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())).findFirst().orElse(null);
    }

    private Intent clickExtra(Predicate<StyleConfig> which) throws InterruptedException {
        // Each element is a HomeItem. Its index is the position the helper's clickExtra takes, so
        // the first match decides which card is clicked.
        List<?> extras = (List<?>) homeButtons.home.getPurchaseViewModel().product$delegate.getValue();
        for (int i = 0; i < extras.size(); i++) {
            if (which.test(((HomeItem) extras.get(i)).item)) {
                return homeButtons.clickExtra(i);
            }
        }
        // Reached only when no card matches, which fails the test.
        throw new AssertionError("no such extra on the home screen");
    }

    private CouponCodeActivity openCoupon() throws InterruptedException {
        // settle runs after setup so the screen's fields and button exist before the test types
        // into them.
        CouponCodeActivity coupon = Robolectric.buildActivity(CouponCodeActivity.class, clickExtra(item -> item instanceof CouponCodeItem)).setup().get();
        StartTest.settle();
        return coupon;
    }

    /** Types the codes into the screen's fields and taps submit; answers the fields typed into. */
    @SuppressWarnings("unchecked")
    private static List<EditText> enter(CouponCodeActivity coupon, String... codes) {
        // Copied into a new list, which makes the cast unchecked. fields.get(i) throws if more
        // codes are given than there are fields.
        List<EditText> fields = new ArrayList<>((List<EditText>) coupon.couponCodeGroup.getFallbackUri());
        for (int i = 0; i < codes.length; i++) {
            fields.get(i).setText(codes[i]);
        }
        // Submit is tapped even when no codes were typed, as the empty coupon test needs.
        coupon.findViewById(R.id.group_coupon_submit_button).performClick();
        return fields;
    }
}
