/*
 * Drives the subscription offers under Robolectric: the two-stage start-up offer, the day-after
 * offer, the skip for rate countries, and the offers opened from Home's gold tile and from the
 * recording limit. Screens launches activities, clicks views, advances the app clock and builds
 * whatever activity was started next. SharePreferenceUtils both seeds the preferences the offer
 * screens read and reads back what they store, so each test sets its state before the launch it
 * affects. Each Continue tap in these tests is expected to end in the not-available toast.
 */
package com.telmevel.musiceditor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.Screens;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The subscription offers as the app starts them, with the stand-in store that sells nothing. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * One hour in milliseconds, used to move the stored first-start time back by whole hours.
     */
    private static final long HOUR = 60L * 60L * 1000L;
    /**
     * Toast text expected each time a Continue button is tapped.
     */
    private static final String NOT_AVAILABLE = "Item is not available, please try again!";

    @Test
    public void startShowsBothOffersThenHomeUnsubscribed() {
        Activity offer = Screens.launch();
        assertTrue(Screens.texts(offer).contains("8"));
        // Close starts hidden on the first stage, so the test can only close after the app clock
        // has moved on.
        assertEquals(View.GONE, offer.findViewById(R.id.imageClose).getVisibility());
        Screens.click(offer, R.id.imageContinue);
        assertEquals(NOT_AVAILABLE, ShadowToast.getTextOfLatestToast());

        // Advancing 8 seconds of app time makes the first stage's close usable and hides its
        // time-left text.
        Screens.idle(8000);
        assertEquals(View.GONE, offer.findViewById(R.id.textTimeLeft).getVisibility());
        // Closing the first stage does not leave the screen; it switches to the second stage,
        // whose close is hidden again until 4 more seconds pass.
        Screens.click(offer, R.id.imageClose);
        assertEquals(View.VISIBLE, offer.findViewById(R.id.bottomSub2).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.imageClose).getVisibility());
        Screens.idle(4000);
        // The second close ends the offer, stores Not_Subscription and starts the next activity.
        Screens.click(offer, R.id.imageClose);
        assertEquals("Not_Subscription", SharePreferenceUtils.getStringValue("Status_Subscription", offer));

        Activity main = Screens.next(offer);
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void handsOverToTheDay2OfferOnlyOnTheDayAfterTheFirstStart() {
        Activity firstDay = Screens.launch();
        assertNull(shadowOf(firstDay).getNextStartedActivity());
        // The first launch starts nothing further and stores save_day plus the first-start time in
        // day_check_7, which the later launches move back.
        assertTrue(SharePreferenceUtils.getBooleanValue("save_day", firstDay));
        long firstStart = SharePreferenceUtils.getLongValue("day_check_7", firstDay);

        // With the first start 50 hours back the day-2 offer is not due, so the start-up screen
        // stays and starts nothing.
        SharePreferenceUtils.putLongValue("day_check_7", firstStart - 50 * HOUR, firstDay);
        Activity thirdDay = Screens.launch();
        assertFalse(thirdDay.isFinishing());
        assertNull(shadowOf(thirdDay).getNextStartedActivity());

        // At 30 hours back the launch counts as the day after the first start: the start-up screen
        // finishes at once, hands over to Sub7HomeActivity, and day_check_7_show is set.
        SharePreferenceUtils.putLongValue("day_check_7", firstStart - 30 * HOUR, firstDay);
        Activity secondDay = Screens.launch();
        assertTrue(secondDay.isFinishing());
        Activity offer = Screens.next(secondDay);
        assertTrue(offer instanceof Sub7HomeActivity);
        assertTrue(SharePreferenceUtils.getBooleanValue("day_check_7_show", offer));

        // The day-2 offer shows a non-empty countdown and keeps its close hidden until 8 seconds
        // of app time pass.
        assertFalse(((TextView) offer.findViewById(R.id.textTimeLeft7)).getText().toString().isEmpty());
        assertEquals(View.GONE, offer.findViewById(R.id.imageClose7).getVisibility());
        Screens.click(offer, R.id.imageContinue7);
        assertEquals(NOT_AVAILABLE, ShadowToast.getTextOfLatestToast());
        Screens.idle(8000);
        assertEquals(View.VISIBLE, offer.findViewById(R.id.imageClose7).getVisibility());
        Screens.click(offer, R.id.imageClose7);
        assertTrue(Screens.next(offer) instanceof MainActivity);
        assertEquals("Not_Subscription", SharePreferenceUtils.getStringValue("Status_Subscription", offer));
    }

    /**
     * The remote config's countryRate cannot be given a value here (the stand-in serves only the shipped defaults
     * file, where it is empty), so this takes the path a match stores: is_rate_country.
     */
    @Test
    public void aRateCountrySkipsTheOffer() {
        Application app = RuntimeEnvironment.getApplication();
        // Seeding is_rate_country makes the start-up screen finish with no Continue view, go
        // straight to Home and store Not_Subscription.
        SharePreferenceUtils.putBooleanValue("is_rate_country", true, app);
        Activity offer = Screens.launch();
        assertTrue(offer.isFinishing());
        assertNull(offer.findViewById(R.id.imageContinue));
        assertTrue(Screens.next(offer) instanceof MainActivity);
        assertEquals("Not_Subscription", SharePreferenceUtils.getStringValue("Status_Subscription", app));
    }

    @Test
    public void goldTileOpensTheSecondOffer() {
        Activity main = home();
        // The gold tile opens SubHomeActivity with showSub2 set, so only the second stage's bottom
        // part is visible.
        Screens.click(main, R.id.rippleGold);
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(SubHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("showSub2", false));
        Activity offer = Screens.next(main);
        assertEquals(View.VISIBLE, offer.findViewById(R.id.bottomSub2).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.bottomSub1).getVisibility());
    }

    @Test
    public void recordLimitOpensTheVipOffer() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Setting today's day of year with a count of 4 puts the recorder at the point where the
        // next start is refused; the permissions are granted so the refusal comes from the count,
        // not from a permission prompt.
        SharePreferenceUtils.putIntValue("Day_Cutter_Recorder", Calendar.getInstance().get(Calendar.DAY_OF_YEAR), app);
        SharePreferenceUtils.putIntValue("Count_Recorder", 4, app);
        Activity main = home();
        Screens.click(main, R.id.imvRecorder);
        Screens.click(main, R.id.imvStartRecord);
        assertEquals("You have to subscribe to continue Record!", ShadowToast.getTextOfLatestToast());

        Activity vip = Screens.next(main);
        assertTrue(vip instanceof SubVipActivity);
        // Unlike the start-up offers, the VIP offer shows its close at once, and closing just
        // finishes it.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.imageCloseVip).getVisibility());
        Screens.click(vip, R.id.imageContinueVip);
        assertEquals(NOT_AVAILABLE, ShadowToast.getTextOfLatestToast());
        Screens.click(vip, R.id.imageCloseVip);
        assertTrue(vip.isFinishing());
    }

    /** Waits out and closes both offers of the start, and opens Home. */
    private static Activity home() {
        // The 8 and 4 second waits match the delays before each stage's close button appears.
        Activity offer = Screens.launch();
        Screens.idle(8000);
        Screens.click(offer, R.id.imageClose);
        Screens.idle(4000);
        Screens.click(offer, R.id.imageClose);
        return Screens.next(offer);
    }
}
