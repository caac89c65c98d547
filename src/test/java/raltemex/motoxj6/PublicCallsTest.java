/*
 * Calls funcoes, rewardedvideoad and adshelperbr from Java the way the app's modules do, after a
 * fresh start of main, and checks what they post or report back. Page stands for a caller's class
 * module: the modules raise events by prefix and name, its matching subs receive them, and each
 * appends a line to got, so tests compare the ordered list. Ad SDK callbacks are called directly
 * on the objects the modules hold, and AppHost.idle lets posted events reach the subs. await runs
 * a resumable sub through Common.WaitFor and returns its first result.
 */
package raltemex.motoxj6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** The public calls of funcoes, rewardedvideoad and adshelperbr, made as the app's modules make them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublicCallsTest {
	/** A caller's class module: its subs record the events they receive. */
	public static class Page extends B4AClass.ImplB4AClass {
		/**
		 * Events in the order they arrive; tests compare positions and sublists.
		 */
		final List<String> got = new ArrayList<>();

		/**
		 * Gives the page its own BA under main's process BA, and loadHtSubs registers the methods
		 * below so that events raised with prefix "r" or "x" reach them.
		 */
		Page() {
			ba = new BA(main.processBA, this, null, "raltemex.motoxj6.page");
			ba.loadHtSubs(getClass());
		}

		public void _r_receivead() { got.add("ReceiveAd"); }
		public void _r_failedtoreceivead(String error) { got.add("Failed " + error); }
		public void _r_adclosed() { got.add("AdClosed"); }
		/**
		 * A reward arrives as an array and is printed with Arrays.toString, for example "[coins,
		 * 10]".
		 */
		public void _r_rewarded(Object r) { got.add("Rewarded " + (r instanceof Object[] ? Arrays.toString((Object[]) r) : r)); }
		public void _x_anuncio_recebido() { got.add("recebido"); }
		public void _x_falha_ao_receber_anuncio(Object error) { got.add("falha " + error); }
		public void _x_recompensa(Object type) { got.add("recompensa " + type); }
	}

	/**
	 * Lets helperRewardedKind run the same steps for both ad kinds and throw checked exceptions.
	 */
	interface Call<T> { T run() throws Exception; }

	private static main start() throws Exception {
		AppHost.freshProcess();
		return AppHost.start(main.class).get();
	}

	private static Bitmap bitmap(Icon icon) {
		return ((BitmapDrawable) icon.loadDrawable(RuntimeEnvironment.getApplication())).getBitmap();
	}

	private static int centre(Bitmap b) {
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/**
	 * Icons are compared only by their centre pixel against the centre of a bundled asset.
	 */
	private static int assetCentre(String name) throws Exception {
		return centre(BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(name)));
	}

	/** What a caller's Wait For gets from a resumable sub. */
	private static Object await(Common.ResumableSubWrapper w) {
		// Stays "not completed" if the sub has not completed within the idle, so a hang shows up
		// as a failed equality instead of a wait.
		Object[] out = {"not completed"};
		Common.WaitFor("complete", main.processBA, new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) { out[0] = result[0]; }
		}, w);
		AppHost.idle(100);
		return out[0];
	}

	// ---- funcoes._createnotification ----

	@Test
	public void createNotificationPostsNotification9ThatOpensTheActivity() throws Exception {
		main m = start();
		funcoes._createnotification(m.activityBA, "Título", "Texto", main.getObject(), true, "tick", true, "sucesso");
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		// The id is always 9: the next test shows that a second call replaces the notification and
		// adds none.
		Notification n = shadowOf(nm).getNotification(9);
		assertNotNull(n);
		assertEquals("default", n.getChannelId());
		// The "default" channel is named after the app's label.
		assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(), nm.getNotificationChannel("default").getName().toString());
		assertEquals("Título", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Texto", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(1, n.number);
		assertEquals(0xff2377df, n.color);
		assertEquals(Notification.BADGE_ICON_SMALL, n.getBadgeIconType());
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		Bitmap small = bitmap(n.getSmallIcon());
		// The small icon is 64 pixels wide and matches icon64.png.
		assertEquals(64, small.getWidth());
		assertEquals(assetCentre("icon64.png"), centre(small));
		assertEquals(assetCentre("_mensagem_sucesso.png"), centre(bitmap(n.getLargeIcon())));
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(main.class.getName(), open.getComponent().getClassName());
		assertEquals("tag_notificacao", open.getStringExtra("Notification_Tag"));
	}

	@Test
	public void notificationLargeIconFollowsTheTypeAndReplacesId9() throws Exception {
		main m = start();
		ShadowNotificationManager snm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
		// Type "erro" uses the error image, "aviso" falls back to icon512.png, and "sucesso" uses
		// the success image.
		String[][] cases = {{"erro", "_mensagem_erro.png"}, {"aviso", "icon512.png"}};
		for (String[] c : cases) {
			funcoes._createnotification(m.activityBA, "t", c[0], main.getObject(), false, "", false, c[0]);
			assertEquals(c[0], assetCentre(c[1]), centre(bitmap(snm.getNotification(9).getLargeIcon())));
		}
		assertEquals(1, snm.size());
	}

	// ---- rewardedvideoad ----

	/** Fails once (as the ad network reports it), loads, shows once, rewards after the dismissal, closes and reloads; a failed show closes too. */
	private static void rewardedKind(boolean interstitial) throws Exception {
		start();
		Page first = new Page(), page = new Page();
		rewardedvideoad rad = new rewardedvideoad();
		rad._setcallback(page); // before initialize: only logged
		assertFalse(rad._isinitialized());
		// The "first" page is the one passed to initialize. Setting the callback afterwards sends
		// every event to page instead, as first staying empty at the end shows.
		rad._initialize(main.processBA, first, "r", interstitial, "unit", true, false);
		assertTrue(rad._isinitialized());
		rad._setcallback(page);
		rad._show(); // nothing before a load
		assertFalse(rad._ready());
		rad._loadad();
		((AdLoadCallback<?>) rad._appradcallback.getObject()).onAdFailedToLoad(new LoadAdError(3, "No fill"));
		AppHost.idle(50);
		assertEquals(Arrays.asList("Failed Code: 3, Message: No fill", "ReceiveAd"), page.got);
		assertTrue(rad._ready());
		rad._loadad(); // an ad waits: nothing is requested
		AppHost.idle(50);
		assertEquals(2, page.got.size());
		assertTrue(rad._ready());
		rad._show();
		assertFalse(rad._ready());
		rad._show(); // already shown
		AppHost.idle(50);
		// The dismissal has already run and no event has been raised yet: the reward waits until
		// after the ad is dismissed.
		assertEquals(Boolean.FALSE, rad._appradfullscreencallback.GetField("isShowingAd"));
		assertEquals(2, page.got.size());
		AppHost.idle(100);
		assertEquals("Rewarded [coins, 10]", page.got.get(2));
		AppHost.idle(1100); // autoload: a new ad, then AdClosed
		assertEquals(Arrays.asList("ReceiveAd", "AdClosed"), page.got.subList(3, page.got.size()));
		assertTrue(rad._ready());
		// The SDK fails the next show (the show has taken the ad): it closes as a dismissal does.
		rad._appradcallback.SetField("ad", null);
		((FullScreenContentCallback) rad._appradfullscreencallback.getObject()).onAdFailedToShowFullScreenContent(new AdError(3, "App not in foreground"));
		// With the ad gone, the failure callback closes and reloads just as a dismissal does, so
		// ReceiveAd and then AdClosed follow.
		AppHost.idle(1200);
		assertEquals(Arrays.asList("ReceiveAd", "AdClosed"), page.got.subList(5, page.got.size()));
		assertTrue(rad._ready());
		assertTrue(first.got.isEmpty());
	}

	@Test
	public void rewardedAdLoadsShowsOnceAndRewardsAfterDismissal() throws Exception {
		rewardedKind(false);
	}

	@Test
	public void rewardedInterstitialAdLoadsShowsOnceAndRewardsAfterDismissal() throws Exception {
		rewardedKind(true);
	}

	@Test
	public void rewardedWithEmptyAdUnitRequestsNothingAndWithoutAutoloadClosesWithoutReload() throws Exception {
		start();
		Page page = new Page();
		rewardedvideoad rad = new rewardedvideoad();
		// An empty ad unit requests nothing, so even after 1000 there is no event and nothing is
		// ready.
		rad._initialize(main.processBA, page, "r", false, "", false, true);
		rad._loadad();
		AppHost.idle(1000);
		assertTrue(page.got.isEmpty());
		assertFalse(rad._ready());
		// The same object is initialised again with a unit and without autoload. One show yields
		// ReceiveAd, the reward and AdClosed, and nothing more is fetched.
		rad._initialize(main.processBA, page, "r", false, "unit", false, true);
		rad._loadad();
		AppHost.idle(50);
		rad._show();
		AppHost.idle(1200); // no autoload: closed, nothing fetched
		assertEquals(Arrays.asList("ReceiveAd", "Rewarded [coins, 10]", "AdClosed"), page.got);
		assertFalse(rad._ready());
	}

	// ---- adshelperbr ----

	@Test
	public void appOpenAdLoadsAndShowsOnceButNotWithinTwoMinutesOfBackground() throws Exception {
		main m = start();
		Page page = new Page();
		adshelperbr ads = new adshelperbr();
		ads._initialize(m.activityBA);
		// An empty unit fails with code 1, which reaches the falha sub.
		ads._buscar_abertura_app("", page, "x");
		AppHost.idle(50);
		assertTrue(page.got.get(0), page.got.get(0).startsWith("falha Code: 1"));
		assertFalse(ads._existe_abertura_app_disponivel());
		ads._buscar_abertura_app("unit", page, "x");
		AppHost.idle(50);
		assertEquals("recebido", page.got.get(1));
		assertTrue(ads._existe_abertura_app_disponivel());
		// Right after going to the background, a show does nothing and the ad stays available.
		// Moving lastbackgroundtime back 121 s puts it past the two-minute limit, so the next show
		// takes the ad.
		ads._background();
		ads._exibir_abertura_app();
		assertTrue(ads._existe_abertura_app_disponivel());
		ads._lastbackgroundtime -= 121_000; // two minutes have passed
		ads._exibir_abertura_app();
		assertFalse(ads._existe_abertura_app_disponivel());
		// The show is posted: running one task marks isShowingAd, and the dismissal that follows
		// clears it. No new event reaches the page.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(Boolean.TRUE, ads._app_abertura_tela_cheia.GetField("isShowingAd"));
		AppHost.idle(50);
		assertEquals(Boolean.FALSE, ads._app_abertura_tela_cheia.GetField("isShowingAd"));
		assertEquals(2, page.got.size());
	}

	/**
	 * Shared steps for both helper rewarded kinds: an empty-unit load fails with code 1 and a real
	 * unit loads. The first show takes the ad, a second show does nothing, and exactly one
	 * "recompensa coins" follows.
	 */
	private static void helperRewardedKind(Call<?> fail, Call<?> load, Call<Boolean> available, Call<?> show) throws Exception {
		Page page = (Page) fail.run();
		AppHost.idle(50);
		assertTrue(page.got.get(0), page.got.get(0).startsWith("falha Code: 1"));
		assertFalse(available.run());
		load.run();
		AppHost.idle(50);
		assertEquals("recebido", page.got.get(1));
		assertTrue(available.run());
		show.run();
		assertFalse(available.run());
		show.run();
		AppHost.idle(50);
		assertEquals(Arrays.asList("recompensa coins"), page.got.subList(2, page.got.size()));
	}

	@Test
	public void helperRewardedVideoLoadsShowsOnceAndRewards() throws Exception {
		main m = start();
		Page page = new Page();
		adshelperbr ads = new adshelperbr();
		ads._initialize(m.activityBA);
		helperRewardedKind(() -> { ads._buscar_video_premiado("", page, "x"); return page; },
				() -> ads._buscar_video_premiado("unit", page, "x"), ads::_existe_video_premiado_disponivel, ads::_exibir_video_premiado);
	}

	@Test
	public void helperRewardedInterstitialLoadsShowsOnceAndRewards() throws Exception {
		main m = start();
		Page page = new Page();
		adshelperbr ads = new adshelperbr();
		ads._initialize(m.activityBA);
		helperRewardedKind(() -> { ads._buscar_intersticial_premiado("", page, "x"); return page; },
				() -> ads._buscar_intersticial_premiado("unit", page, "x"), ads::_existe_intersticial_premiado_disponivel,
				ads::_exibir_intersticial_premiado);
	}

	@Test
	public void adaptiveAdSizeSpansTheScreenWidth() throws Exception {
		main m = start();
		adshelperbr ads = new adshelperbr();
		ads._initialize(m.activityBA);
		java.util.Map<Object, Object> size = ads._getadaptiveadsize().getObject();
		assertTrue(size.get("native") instanceof AdSize);
		// The width is 720 pixels, the full 360dp screen at density 2.
		assertEquals(720, size.get("width"));
		assertEquals(100, size.get("height"));
	}

	@Test
	public void consentRequiredThenObtainedThroughTheFormThenReset() throws Exception {
		main m = start();
		// Resets the stored consent so that the status starts as UNKNOWN.
		UserMessagingPlatform.getConsentInformation(m).reset();
		adshelperbr ads = new adshelperbr();
		ads._initialize(m.activityBA);
		assertEquals("UNKNOWN", ads._getconsentstatus());
		// The second argument decides the outcome: true gives REQUIRED here and false gives
		// NOT_REQUIRED in the next test.
		ads._setconsentdebugparameters("hash", true);
		assertEquals(true, await(ads._requestconsentinformation(false)));
		assertEquals("REQUIRED", ads._getconsentstatus());
		assertEquals("UNKNOWN", ads._getconsenttype());
		assertTrue(ads._getconsentformavailable());
		// The form completes with true and the status becomes OBTAINED, with type PERSONALIZED.
		assertEquals(true, await(ads._showconsentform()));
		assertEquals("OBTAINED", ads._getconsentstatus());
		assertEquals("PERSONALIZED", ads._getconsenttype());
		// Resetting returns the status to UNKNOWN and removes the form.
		ads._resetconsentstatus();
		assertEquals("UNKNOWN", ads._getconsentstatus());
		assertFalse(ads._getconsentformavailable());
	}

	@Test
	public void consentNotRequiredHasNoFormAndFailsWithoutAnActivity() throws Exception {
		main m = start();
		UserMessagingPlatform.getConsentInformation(m).reset();
		adshelperbr ads = new adshelperbr();
		ads._initialize(m.activityBA);
		ads._setconsentdebugparameters("hash", false);
		assertEquals(true, await(ads._requestconsentinformation(true)));
		assertEquals("NOT_REQUIRED", ads._getconsentstatus());
		assertFalse(ads._getconsentformavailable());
		assertEquals(true, await(ads._showconsentform())); // the form fails to load: still true
		assertEquals("NOT_REQUIRED", ads._getconsentstatus());
		// a service's process BA: no activity to ask from
		adshelperbr fromService = new adshelperbr();
		fromService._initialize(starter.processBA);
		// From starter's process BA the request completes with false. The new helper still reports
		// NOT_REQUIRED, so the status is not kept per helper instance.
		assertEquals(false, await(fromService._requestconsentinformation(false)));
		assertEquals("NOT_REQUIRED", fromService._getconsentstatus());
	}
}
