/*
 * Drives the app under Robolectric from the launcher intent through the start, category, message
 * list and message screens, checking titles, list rows, paging, sharing, copying and back buttons.
 * The helpers chain: start feeds next, categories clicks a start option, tap clicks a list row,
 * and detail combines them, each returning the set-up Activity that the recorded intent names. Ads
 * are counted from log lines under the StartAppAd tag, and chosen unwraps a chooser intent to the
 * send intent inside it.
 */
package com.pelnevel.sadshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each screen is built from the intent that the previous one started, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private static final String SECOND = "Words were easy for you, keeping them was not.";

	private static Activity next(Intent intent) throws Exception {
		// The class named by the intent's component is loaded by reflection; asSubclass throws
		// ClassCastException if it is not an Activity, and setup runs its lifecycle up to visible
		// with that intent and its extras.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Activity start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// If the package had no launcher entry this intent would be null, and next would fail on
		// getComponent.
		return next(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	private static Activity categories(int option) throws Exception {
		Activity home = start();
		home.findViewById(option).performClick();
		// getNextStartedActivity takes the intent off the shadow's queue, so each call consumes
		// one started intent.
		return next(shadowOf(home).getNextStartedActivity());
	}

	private static Activity tap(Activity screen, int list, int row) throws Exception {
		ListView lv = screen.findViewById(list);
		// getView builds a fresh, unattached row, so performClick reaches only a click listener
		// set on the row view itself.
		lv.getAdapter().getView(row, null, lv).performClick();
		return next(shadowOf(screen).getNextStartedActivity());
	}

	/** The message screen opened on the second message of "Broken Promises". */
	private static Activity detail() throws Exception {
		// Option one, then category row 0, then message row 1, so the pager is expected to open on
		// index 1.
		return tap(tap(categories(R.id.option1), R.id.categoryList, 0), R.id.ListSMS, 1);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static List<String> rows(Activity screen, int list) {
		ListView lv = screen.findViewById(list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			// Assumes every row view is itself a TextView; any other view type throws
			// ClassCastException here.
			rows.add(((TextView) lv.getAdapter().getView(i, null, lv)).getText().toString());
		}
		return rows;
	}

	private static int ads(String screen) {
		int shown = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
			// The leading space makes "interstitial on OptionActivity" count for OptionActivity,
			// while a longer class name merely ending in those letters would not.
			shown += item.msg.endsWith(" " + screen) ? 1 : 0;
		}
		return shown;
	}

	private static Intent chosen(Activity screen) {
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The real send intent sits inside the chooser as its EXTRA_INTENT parcelable.
		Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		return sent;
	}

	@Test
	public void launcherOpensStartScreenWithBothCollectionsAndAnAd() throws Exception {
		Activity home = start();
		assertTrue(home instanceof OptionActivity);
		assertEquals(Arrays.asList("Heartbreak", "Loneliness", "More Apps"),
				Arrays.asList(text(home, R.id.option1), text(home, R.id.option2), text(home, R.id.option3)));
		// Exactly one interstitial is expected from opening the start screen.
		assertEquals(1, ads("OptionActivity"));
	}

	@Test
	public void moreAppsViewsTheStoreLink() throws Exception {
		Activity home = start();
		home.findViewById(R.id.option3).performClick();
		Intent view = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("market://search?q=shayari"), view.getData());
	}

	@Test
	public void eachOptionListsOnlyItsSortOfItsDatabase() throws Exception {
		Activity first = categories(R.id.option1);
		assertTrue(first instanceof CategoryListActivity);
		assertEquals("Heartbreak", text(first, R.id.title));
		// Rows appear in category id order, and only those of the first option's sort id.
		assertEquals(Arrays.asList("Broken Promises", "Goodbyes"), rows(first, R.id.categoryList));
		Activity second = categories(R.id.option2);
		assertEquals("Loneliness", text(second, R.id.title));
		assertEquals(Arrays.asList("Empty Nights", "Silence"), rows(second, R.id.categoryList));
	}

	@Test
	public void categoryTapListsOnlyThatCategorysMessages() throws Exception {
		Activity sms = tap(categories(R.id.option1), R.id.categoryList, 1);
		assertTrue(sms instanceof SmsListActivity);
		assertEquals("Goodbyes", text(sms, R.id.title));
		assertEquals(Arrays.asList("You said goodbye as if it were nothing.", "The door closed softly, and my world went loud."),
				rows(sms, R.id.ListSMS));
	}

	@Test
	public void backButtonsCloseTheLists() throws Exception {
		Activity categories = categories(R.id.option1);
		Activity sms = tap(categories, R.id.categoryList, 0);
		categories.findViewById(R.id.btn_back).performClick();
		assertTrue(categories.isFinishing());
		// The message list's back button is exercised with an ACTION_DOWN event at (0,0) with zero
		// times and meta state, not with a click.
		sms.findViewById(R.id.btn_back).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(sms.isFinishing());
	}

	@Test
	public void messageScreenOpensOnTheTappedMessageAndBackClosesIt() throws Exception {
		Activity detail = detail();
		assertTrue(detail instanceof MessageDetailActivity);
		assertEquals("Broken Promises", text(detail, R.id.title));
		ViewPager pager = detail.findViewById(R.id.pager);
		assertEquals(1, pager.getCurrentItem());
		// instantiateItem adds a new TextView for page 1 to the pager and returns it, so its text
		// is the second message.
		assertEquals(SECOND, ((TextView) pager.getAdapter().instantiateItem(pager, 1)).getText().toString());
		detail.findViewById(R.id.btn_back).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void buttonsMoveOnePageAndEveryFifthMoveShowsAnAd() throws Exception {
		Activity detail = detail();
		ViewPager pager = detail.findViewById(R.id.pager);
		assertEquals(1, ads("MessageDetailActivity"));
		int[] buttons = { R.id.btn_forw, R.id.btn_forw, R.id.btn_prev, R.id.btn_prev, R.id.btn_prev, R.id.btn_forw };
		// Traced from page 1: forward to 2, forward stays at 2, back to 1, back to 0, back stays
		// at 0, forward to 1. The pager clamps at both ends, so only four of the six presses move
		// a page.
		int[] pages = { 2, 2, 1, 0, 0, 1 };
		for (int i = 0; i < buttons.length; i++) {
			detail.findViewById(buttons[i]).performClick();
			assertEquals(pages[i], pager.getCurrentItem());
		}
		// Four moves so far, so only the ad from opening the screen has shown.
		assertEquals(1, ads("MessageDetailActivity"));
		detail.findViewById(R.id.btn_forw).performClick();
		// This press goes from 1 to 2, the fifth actual move, and brings the second ad.
		assertEquals(2, ads("MessageDetailActivity"));
	}

	@Test
	public void shareWhatsAppAndMailSendTheCurrentMessageWithShareBy() throws Exception {
		Activity detail = detail();
		// Every send path is expected to carry the current message with the shareBy string
		// appended.
		String text = SECOND + detail.getString(R.string.shareBy);
		detail.findViewById(R.id.btn_share).performClick();
		Intent share = chosen(detail);
		assertEquals("text/plain", share.getType());
		assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
		detail.findViewById(R.id.btn_what).performClick();
		Intent whatsApp = shadowOf(detail).getNextStartedActivity();
		// WhatsApp is targeted directly through the intent's package, with no chooser in between.
		assertEquals("com.whatsapp", whatsApp.getPackage());
		assertEquals(text, whatsApp.getStringExtra(Intent.EXTRA_TEXT));
		detail.findViewById(R.id.btn_mail).performClick();
		Intent mail = chosen(detail);
		assertEquals("message/rfc822", mail.getType());
		assertEquals(text, mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void whatsAppMissingShowsAToast() throws Exception {
		Activity detail = detail();
		// With activity checking on, startActivity throws ActivityNotFoundException when nothing
		// resolves the intent, which drives the not-installed branch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		detail.findViewById(R.id.btn_what).performClick();
		assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void copyPutsTheCurrentMessageOnTheClipboardAndShowsTheDialog() throws Exception {
		Activity detail = detail();
		detail.findViewById(R.id.btn_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip's first item must hold the same text the share paths send.
		assertEquals(SECOND + detail.getString(R.string.shareBy), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Message copied...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
