/*
 * Shows one info box per writable storage location, each with a path label, a used/total size text
 * and a bar sized to the used share of this view's width. The constructor inflates the boxes and
 * records them in pathViews. updateStorageInfo walks that map and refreshes every box from StatFs.
 * run repeats the refresh through handler once a second while updating is true, and setVisibility
 * posts a delayed task on the same handler when the view becomes visible.
 */
package app.dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.RouteUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;

import org.mibevel.R;
import org.mibevel.lib.view.ProgressLoadingBar;

import uj.AppLogger;

import util.MathUtils;

public final class OfflineMapsStorageView
 extends LinearLayout implements Runnable {
    /**
     * Volatile, so a change made on another thread is seen by run on the handler's thread; run
     * stops rescheduling as soon as it reads false.
     */
    public volatile boolean updating;
    public final DecimalFormat megabyteFormat;
    public final DecimalFormat gigabyteFormat;
    /**
     * Maps each full storage path to its inflated infobox. The label shows the path with the app
     * data part stripped, but the key keeps the full path that StatFs needs.
     */
    public final HashMap pathViews;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view.
     */
    public final Handler handler;
    public final androidx.customview.widget.g_2 visibilityTask;

    public OfflineMapsStorageView(Context context) {
        super(context);
        this.megabyteFormat = new DecimalFormat("#,##0 MB");
        this.gigabyteFormat = new DecimalFormat("#,##0.0 GB");
        this.pathViews = new HashMap();
        this.handler = new Handler();
        this.visibilityTask = new androidx.customview.widget.g_2(this, 11);
        this.pathViews.clear();
        removeAllViews();
        // One info box per writable storage location
        Iterator it = RouteUtils.Companion.getWritableStoragePaths(getContext()).iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.offlinemaps_space_infobox, this, false);
            ((TextView) inflate.findViewById(R.id.infobox_path)).setText(RouteUtils.Companion.stripAppDataPath(getContext(), s));
            addView(inflate);
            this.pathViews.put(s, inflate);
        }
    }

    /**
     * Static entry point that forwards through runVisibilityUpdate to updateStorageInfo; run calls
     * it for each refresh.
     */
    public static void runUpdate(OfflineMapsStorageView offlineMapsStorageView) {
        runVisibilityUpdate(offlineMapsStorageView);
    }

    private static final void runVisibilityUpdate(OfflineMapsStorageView offlineMapsStorageView) {
        offlineMapsStorageView.updateStorageInfo();
    }

    public final void updateStorageInfo() {
        for (Object string : this.pathViews.keySet()) {
            String s = (String) string;
            View view = (View) this.pathViews.get(s);
            if (view != null) {
                View findViewById = view.findViewById(R.id.infobox_size);
                TextView textView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.infobox_progress);
                View progressLoadingBar = (ProgressLoadingBar) findViewById2;
                // Sizes in MB; the directory is created if it does not exist yet
                File file = new File(s);
                // A missing path is created first as a side effect. If the path is neither a
                // directory nor creatable, available counts as 0 MB and total as 0.1 MB, so the
                // percentage below never divides by zero.
                double available = file.exists() && file.isDirectory() || file.mkdirs() ? new StatFs(s).getAvailableBytes() / 1024.0/1024.0 : 0.0;
                File file2 = new File(s);
                double total = file2.exists() && file2.isDirectory() || file2.mkdirs() ? new StatFs(s).getTotalBytes() / 1024.0/1024.0 : 0.1;
                double d = total - available;
                // Example: total 65536 MB with 16384 MB free gives d = 49152 MB and floor = 75.
                // Both values reach the 2048 MB switch, so the text is "48.0 GB / 64.0 GB"; a used
                // size of 1500 MB would instead print as "1,500 MB".
                int floor = MathUtils.roundToInt(d * 100.0 / total);
                DecimalFormat decimalFormat = this.megabyteFormat;
                String format = d >= 2048.0 ? this.gigabyteFormat.format(d / 1024.0) : decimalFormat.format(d);
                String format2 = total >= 2048.0 ? this.gigabyteFormat.format(total / 1024.0) : decimalFormat.format(total);
                textView.setText(format + " / " + format2);
                int width = getWidth();
                // At 0 percent the bar is hidden. Otherwise its layout width is that share of this
                // view's width, for example 75 percent of 800 px gives 600 px. A width of 0 means
                // the view is not laid out yet, so the bar gets width 0 and a warning is logged.
                if (floor != -1) {
                    if (width == 0) {
                        AppLogger.Companion.warn("Width of parent is 0.", new Object[0]);
                    }
                    progressLoadingBar.setVisibility(floor == 0 ? View.GONE : View.VISIBLE);
                    progressLoadingBar.getLayoutParams().width = (int) (width * (floor / 100.0F));
                    progressLoadingBar.requestLayout();
                }
            }
        }
    }

    /** The poller's step (its visibilityTask, kind 11): refreshes the bars every second while updating. */
    @Override
    public void run() {
        if (this.updating) {
            runUpdate(this);
            this.handler.postDelayed(this.visibilityTask, 1000L);
        }
    }

    @Override 
    public void setVisibility(int i) {
        super.setVisibility(i);
        if (getVisibility() == View.VISIBLE) {
            // Only a change to VISIBLE posts anything; the task runs one second later on handler,
            // and hiding the view posts nothing.
            androidx.dynamicanimation.animation.a_2 runnable = new androidx.dynamicanimation.animation.a_2(this, 26);
            this.handler.postDelayed(runnable, 1000L);
        }
    }
}
