/*
 * Targets a way can be sent to. getLabel reads a target's name from string resources and, for an
 * unhandled constant, reports unreachable and returns null.
 */
package share;

import androidx.fragment.app.FragmentActivity;

import app.log.ErrorHandler;

import org.mibevel.R;

public enum ShareTarget {
	HUAWEI_HEALTH;

	public final String getLabel(final FragmentActivity activity) {
		switch (this) {
			case HUAWEI_HEALTH:
				String string = activity.getString(R.string.IntegrationHuaweiHealth);
				return string;
			default:
				ErrorHandler.unreachable();
				return null;
		}
	}
}
