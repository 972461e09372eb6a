// App class no file holds, written from its caller (HomeActionHandler): the home screen's coupon code tile among the
// purchase items; a click opens CouponCodeActivity. It sells nothing and unlocks nothing itself.
package app.purchase2;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import org.mibevel.R;

public final class CouponCodeItem implements StyleConfig {
    public static final Parcelable.Creator<CouponCodeItem> CREATOR = new Parcelable.Creator<CouponCodeItem>() {
        @Override
        public CouponCodeItem createFromParcel(Parcel source) {
            return new CouponCodeItem(0, 0, 0, false, false, source.readString(), null, null, Collections.emptyList(), false, false);
        }

        @Override
        public CouponCodeItem[] newArray(int size) {
            return new CouponCodeItem[size];
        }
    };

    /** The tile's title as PurchaseList gives it; null shows the coupon code setting's name. */
    private final String title;

    public CouponCodeItem() {
        this.title = null;
    }

    /** PurchaseList's form, with the other purchase items' ids and flags (a coupon tile has none): only the title is kept. */
    public CouponCodeItem(int subtitleId, int descriptionId, int imageId, boolean isPurchased, boolean isUnlocked, String title,
                          String abbreviation, String price, List productIds, boolean isSubscription, boolean isAutorenewing) {
        this.title = title;
    }

    @Override public int getArticleFetchRetryCounter() { return 0; }
    @Override public String getUrl(Context context) { return null; }
    @Override public int getProductsFetchRetryCounter() { return 0; }
    @Override public Object initialize(Application application, kotlin.coroutines.Continuation continuation) { return this; }
    @Override public Boolean getProductsFetchFinishedWithError() { return Boolean.FALSE; }
    @Override public StyleConfig withLayer(List layers) { return this; }
    @Override public boolean shouldShowArticle() { return false; }
    @Override public String getName() { return "coupon_code"; }
    @Override public String getDisplayText(Context context) { return title != null ? title : context.getString(R.string.SettingsCouponCode); }
    @Override public boolean isInitialized() { return true; }
    @Override public Boolean getArticleFetchFinishedWithError() { return Boolean.FALSE; }
    @Override public String getPositionArticleId() { return null; }
    @Override public List getLayers() { return Collections.emptyList(); }
    @Override public String getCountryCode() { return null; }
    @Override public boolean isArticleLoading() { return false; }
    @Override public int getPlacementVersion() { return 0; }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(title); }
}
