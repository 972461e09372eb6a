package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import app.cockpit.CockpitPageItem;
import app.cockpit.CockpitPageType;
import app.cockpit.CockpitPagerAdapter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Riding a planned way from the home screen's recorder, the cockpit's weather page shows the forecast for the
 * way's end at the arrival time (GetWeatherForecastWorker asks the local server, the weather host). A class of its own:
 * the recorder's location source lasts the process (see RecorderRun).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CockpitWeatherTest extends RecorderRun {

    @Test
    public void theWeatherPageShowsTheForecastAtTheWaysEnd() throws Exception {
        openRecorder(new Intent().putExtra("_id", plannedWay()));
        // northwards along the way: the arrival time is known
        fix(52.5, 13.4);
        fix(52.501, 13.4);
        ViewPager pager = recorder.findViewById(R.id.cockpit_pager);
        List<?> pages = ((CockpitPagerAdapter) pager.getAdapter()).items;
        int weather = 0;
        while (((CockpitPageItem) pages.get(weather)).type != CockpitPageType.WEATHER_PAGE) {
            weather++;
        }
        pager.setCurrentItem(weather); // swiped to the weather page
        ImageView icon = ((CockpitPageItem) pages.get(weather)).view.findViewById(R.id.cockpit_second_image);
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the forecast's icon is shown", icon.getDrawable());
        assertEquals(View.VISIBLE, icon.getVisibility());
    }
}
