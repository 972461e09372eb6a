/*
 * Sends a JSON body to one of two coupon endpoints chosen by mode and keeps the decoded reply in
 * response. succeeded is set once the request returns without throwing.
 */
package app.api;

import android.content.Context;

import com.google.gson.JsonObject;

import io.swagger.client.api.CouponApi;
import io.swagger.client.model.CouponCodeResponse;

public final class CouponTask extends ApiCall {
	public final int mode;
	public CouponCodeResponse response;
	public final JsonObject body;

	// mode 0 redeems a coupon, any other mode validates a feature licence
	public CouponTask(Context context, JsonObject body, int mode) {
		super(context);
		this.mode = mode;
		this.body = body;
	}

	@Override
	public final void call() {
		// Example: mode 0 posts to the redeem endpoint, while mode 1 or -5 both go to licence
		// validation.
		switch(mode) {
		case 0:
			CouponApi couponApi = new CouponApi();
			response = couponApi.couponRedeemCouponPost(body.toString());
			succeeded = true;
			break;
		default:
			CouponApi licenceApi = new CouponApi();
			response = licenceApi.couponValidateFeatureLicencePost(body.toString());
			succeeded = true;
			break;
		}
	}
}
