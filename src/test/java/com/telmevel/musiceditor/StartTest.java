package com.telmevel.musiceditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start as Android does it: the launcher's offer, its countdown, the second offer, then Home.
 * Run alone, it prints what each screen shows: mvn -B -q test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheOffersThenHome() {
        Activity offer = Screens.launch();
        Screens.print(offer);
        assertEquals(View.GONE, offer.findViewById(R.id.imageClose).getVisibility());
        Screens.idle(8000);
        Screens.print(offer);
        Screens.click(offer, R.id.imageClose);
        Screens.print(offer);
        Screens.idle(4000);
        Screens.click(offer, R.id.imageClose);
        assertEquals("Not_Subscription", SharePreferenceUtils.getStringValue("Status_Subscription", offer));

        Activity main = Screens.next(offer);
        assertTrue(main instanceof MainActivity);
        Screens.print(main);
        assertTrue(Screens.texts(main).containsAll(java.util.Arrays.asList("Cutter", "Merger", "Converter")));
    }
}
