/*
 * Drives the montar_moto activity the way a user reaches it: main is started, its "MONTAR MOTO"
 * label is clicked, and the intent main fires is used to build the activity. Each test begins with
 * AppHost.freshProcess, and any marker file the activity must see at start is created before
 * open(). Helpers find views by their text, compare panel backgrounds with bundled asset images,
 * and read the Pool shadow's per-pool log to check the order in which sounds play and stop. Timed
 * behaviour is checked by idling fixed steps through AppHost.idle after each action.
 */
package raltemex.motoxj6;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** The bike builder, started from main's "MONTAR MOTO" label as the app starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi", shadows = MontarMotoTest.Pool.class)
public class MontarMotoTest {
	/** SoundPool loads assets by file descriptor, which Robolectric's shadow does not track: this one logs plays and stops per pool. */
	@Implements(SoundPool.class)
	public static class Pool extends ShadowSoundPool {
		/**
		 * There is one log per shadowed SoundPool, so each pool wrapper's plays and stops are
		 * checked separately. Entries read "play <loop> <left volume>" or "stop".
		 */
		final List<String> log = new ArrayList<>();

		/**
		 * Records only the loop count and the left volume, the two values the tests assert on. In
		 * SoundPool's API a loop of -1 repeats until stopped and 0 plays once. The method returns
		 * 1 because a stream id of 0 means the play failed.
		 */
		@Implementation
		protected int _play(int id, float left, float right, int priority, int loop, float rate, int playerIId) {
			log.add("play " + loop + " " + left);
			return 1;
		}

		/**
		 * Logs every stop whatever the stream id, so the tests compare only the order of plays and
		 * stops within each pool.
		 */
		@Implementation
		protected void stop(int stream) {
			log.add("stop");
		}
	}

	/**
	 * Kept so that tests can pause, stop, restart and resume this same activity instance.
	 */
	ActivityController<montar_moto> ctl;
	montar_moto mm;

	@Before
	public void fresh() throws Exception {
		AppHost.freshProcess();
	}

	/**
	 * The intent is taken from main's started activities rather than built here, so whatever main
	 * puts in it is carried along. The idle after setup lets posted work run before any assertion.
	 */
	void open() {
		main m = AppHost.start(main.class).get();
		find(m.getWindow().getDecorView(), "MONTAR MOTO").performClick();
		Intent i = shadowOf(m).getNextStartedActivity();
		ctl = Robolectric.buildActivity(montar_moto.class, i).setup();
		AppHost.idle(100);
		mm = ctl.get();
	}

	/**
	 * Depth-first search that returns the first TextView whose text equals text exactly.
	 * contentEquals compares against the CharSequence, so styled text matches too. If nothing
	 * matches it returns null, and a caller's performClick then throws.
	 */
	static View find(View v, String text) {
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View r = find(((ViewGroup) v).getChildAt(i), text);
			if (r != null)
				return r;
		}
		return null;
	}

	static void click(AbsObjectWrapper<? extends View> w) {
		w.getObject().performClick();
	}

	/**
	 * Marker files the app checks live in the app's files directory. Tests create them to stand
	 * for a paid app or for a video already watched.
	 */
	static File files(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	/**
	 * Assumes the panel's background is a BitmapDrawable; any other drawable throws
	 * ClassCastException here.
	 */
	static Bitmap background(PanelWrapper p) {
		return ((BitmapDrawable) p.getObject().getBackground()).getBitmap();
	}

	/**
	 * Builds the asset name with a two-digit style: part "banco" with style 1 gives
	 * item_moto_banco_01.png. sameAs compares pixel for pixel, so the result is true only when the
	 * panel shows exactly that decoded asset.
	 */
	static boolean shows(PanelWrapper p, String part, int style) throws Exception {
		String asset = String.format("item_moto_%s_%02d.png", part, style);
		return background(p).sameAs(BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset)));
	}

	/**
	 * Shadow.extract returns the Pool attached to this wrapper's SoundPool, because the class
	 * config registers Pool as the SoundPool shadow.
	 */
	static List<String> log(SoundPoolWrapper w) {
		return ((Pool) Shadow.extract(w.getObject())).log;
	}

	static ShadowMediaPlayer.State state(anywheresoftware.b4a.objects.MediaPlayerWrapper w) {
		return shadowOf(w.getObject()).getState();
	}

	/**
	 * Sends one event at (10,10) inside the throttle panel. Down and up are separate calls so a
	 * test can idle between them to hold the throttle open.
	 */
	void touch(int action) {
		mm._pnl_acelerar.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
	}

	/**
	 * Counts the colour picker's visible children, which is how many swatches the chosen part
	 * offers.
	 */
	int visibleSwatches() {
		int n = 0;
		for (int i = 0; i < mm._pnl_selecionar_cores.getObject().getChildCount(); i++)
			n += mm._pnl_selecionar_cores.getObject().getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
		return n;
	}

	/**
	 * Checks that the banner is pinned to the bottom of its parent and spans the parent's full
	 * width, then converts its pixel height to dip. At xhdpi the density is 2, so a 64-pixel
	 * banner gives 32.
	 */
	float bannerDip() {
		View b = mm._bannerad2.getObject();
		View root = (View) b.getParent();
		assertEquals(root.getHeight(), b.getBottom());
		assertEquals(root.getWidth(), b.getWidth());
		return b.getHeight() / mm.getResources().getDisplayMetrics().density;
	}

	@Test
	public void startTurnsLandscapeLoadsTheLayoutPinsTheBannerAndLoadsTheAds() throws Exception {
		open();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mm.getRequestedOrientation());
		assertTrue(shows(mm._pnl_moto_banco, "banco", 1));
		// On this 640x360dp landscape screen the banner is 32 dip tall.
		assertEquals(32f, bannerDip(), 0.01);
		assertTrue(mm._iad2.getReady());
		// open() already idled 100, so at 4900 the rewarded ad is still uninitialised; 300 later
		// it is loaded and ready.
		AppHost.idle(4800);
		assertFalse(mm._rad2._isinitialized());
		AppHost.idle(300);
		assertTrue(mm._rad2._ready());
	}

	@Test
	public void homeInTheFirst5sPreparesTheVideoOnTheReturn() throws Exception {
		open();
		AppHost.idle(900);
		// Leaving at 1000 and staying away past the point where the rewarded ad would otherwise
		// start shows that it does not start in the background. It starts once the activity is
		// back in front.
		ctl.pause().stop();
		AppHost.idle(5000);
		assertFalse(mm._rad2._isinitialized());
		ctl.restart().resume();
		AppHost.idle(100);
		assertTrue(mm._rad2._ready());
	}

	@Test
	@Config(qualifiers = "w1024dp-h768dp-land-mdpi")
	public void bannerIs90DipOnScreensOfSixInchesOrMore() {
		open();
		assertEquals(90f, bannerDip(), 0.01);
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
	public void bannerIs50DipInPortraitOnSmallScreens() {
		open();
		assertEquals(50f, bannerDip(), 0.01);
	}

	@Test
	public void paidAppShowsNoAds() throws Exception {
		// The marker must exist before open(), because the activity decides about ads while it
		// starts.
		assertTrue(files("_NoAds.txt").createNewFile());
		open();
		AppHost.idle(6000);
		assertFalse(mm._bannerad2.IsInitialized());
		assertFalse(mm._iad2.getReady());
		assertFalse(mm._rad2._isinitialized());
	}

	/**
	 * Clicks the label styles times and, after click k, expects style s = k % styles + 1: the
	 * first click moves from 1 to 2 and the last wraps back to 1. With styles 4 and images 3, the
	 * third click reaches style 4, which has no image, so the panel must be hidden; the fourth
	 * click wraps to 1 and shows it again. parts and panels are paired by index.
	 */
	void cycle(LabelWrapper l, int styles, int images, String[] parts, PanelWrapper... panels) throws Exception {
		for (int k = 1; k <= styles; k++) {
			click(l);
			int s = k % styles + 1;
			for (int i = 0; i < panels.length; i++) {
				assertEquals(parts[i] + s, s <= images, panels[i].getVisible());
				assertTrue(parts[i] + s, s > images || shows(panels[i], parts[i], s));
			}
		}
	}

	@Test
	public void eachPartLabelMovesItsPartToTheNextStyleAndWraps() throws Exception {
		open();
		cycle(mm._lbl_mudar_banco, 8, 8, new String[] {"banco"}, mm._pnl_moto_banco);
		cycle(mm._lbl_mudar_escape, 3, 3, new String[] {"escape"}, mm._pnl_moto_escape);
		cycle(mm._lbl_mudar_retrovisor, 4, 3, new String[] {"retrovisor"}, mm._pnl_moto_retrovesor);
		cycle(mm._lbl_mudar_rabeta, 3, 2, new String[] {"rabeta"}, mm._pnl_moto_rabeta);
		// The indicator label changes two panels, front and rear, and both must follow the same
		// style.
		cycle(mm._lbl_mudar_setas, 3, 3, new String[] {"setas", "setas2"}, mm._pnl_moto_setas, mm._pnl_moto_setas2);
		cycle(mm._lbl_mudar_rodas, 15, 15, new String[] {"aro_traseiro", "aro_dianteiro"}, mm._pnl_moto_aro_traseiro, mm._pnl_moto_aro_dianteiro);
		cycle(mm._lbl_mudar_tanque, 10, 10, new String[] {"tanque"}, mm._pnl_moto_tanque);
		// The fairing label steps 1, 11, 21 and back to 1, not through consecutive numbers as the
		// other parts do.
		for (int style : new int[] {11, 21, 1}) {
			click(mm._lbl_mudar_carenagem);
			assertTrue(shows(mm._pnl_moto_carenagem, "carenagem", style));
		}
	}

	@Test
	public void rearIndicatorsFollowTheTailStyleOrHide() {
		open();
		View q = mm._pnl_moto_quadro.getObject();
		PanelWrapper s2 = mm._pnl_moto_setas2;
		click(mm._lbl_mudar_rabeta);
		// After the first click the tail is style 2, and setas2 sits 30% of the frame's height
		// down and 2% of its width right of the frame's corner, truncated to int as the layout
		// does it. The second click reaches style 3, which has no image, and hides the indicators.
		// The third wraps to style 1, placed 35% down and 7% left of the frame.
		assertEquals((int) (q.getTop() + q.getHeight() * 0.3), s2.getTop());
		assertEquals((int) (q.getLeft() + q.getWidth() * 0.02), s2.getLeft());
		click(mm._lbl_mudar_rabeta);
		assertFalse(s2.getVisible());
		click(mm._lbl_mudar_rabeta);
		assertTrue(s2.getVisible());
		assertEquals((int) (q.getTop() + q.getHeight() * 0.35), s2.getTop());
		assertEquals((int) (q.getLeft() - q.getWidth() * 0.07), s2.getLeft());
	}

	@Test
	public void partsWithoutColoursCloseThePickerAndSlideThePartsPanelAway() {
		open();
		// The parts panel's top while it is slid out; it must come back here whenever the picker
		// closes.
		int out = mm._pnl_pecas_fundo.getTop();
		for (LabelWrapper l : new LabelWrapper[] {mm._lbl_mudar_banco, mm._lbl_mudar_escape, mm._lbl_mudar_rabeta, mm._lbl_mudar_retrovisor, mm._lbl_mudar_setas}) {
			// Each round first opens a coloured part's picker, which slides the parts panel to 0,
			// so every non-colour label is tried from the open state.
			click(mm._lbl_mudar_tanque);
			click(mm._pnl_selecionar_cores);
			AppHost.idle(400);
			assertEquals(0, mm._pnl_pecas_fundo.getTop());
			click(l);
			AppHost.idle(400);
			assertFalse(mm._pnl_selecionar_cores.getVisible());
			assertEquals(out, mm._pnl_pecas_fundo.getTop());
		}
	}

	@Test
	public void colourPartsShowTheirSwatchesAndASwatchPaintsOnlyWhileThePickerIsOpen() throws Exception {
		open();
		click(mm._lbl_mudar_rodas);
		// Wheels offer 15 swatches; the tank and the fairing offer 10 each.
		assertEquals(15, visibleSwatches());
		// Swatch 14 sets both rims to style 14, and the next wheel click moves on to 15. The
		// swatch and the label therefore share one style counter.
		click(mm._pnl_cor_14);
		assertTrue(shows(mm._pnl_moto_aro_traseiro, "aro_traseiro", 14) && shows(mm._pnl_moto_aro_dianteiro, "aro_dianteiro", 14));
		click(mm._lbl_mudar_rodas);
		assertTrue(shows(mm._pnl_moto_aro_dianteiro, "aro_dianteiro", 15));
		click(mm._lbl_mudar_tanque);
		assertEquals(10, visibleSwatches());
		click(mm._pnl_cor_03);
		assertTrue(shows(mm._pnl_moto_tanque, "tanque", 3));
		// The label steps the fairing's tens and a swatch sets the units: from 11, swatch 5 gives
		// 15; the next click gives 21, and swatch 2 gives 22.
		click(mm._lbl_mudar_carenagem);
		assertEquals(10, visibleSwatches());
		click(mm._pnl_cor_05);
		assertTrue(shows(mm._pnl_moto_carenagem, "carenagem", 15));
		click(mm._lbl_mudar_carenagem);
		click(mm._pnl_cor_02);
		assertTrue(shows(mm._pnl_moto_carenagem, "carenagem", 22));
		// The seat has no colours, so the picker closes and swatch 9 changes nothing; every
		// coloured part keeps the style it had.
		click(mm._lbl_mudar_banco);
		click(mm._pnl_cor_09);
		assertTrue(shows(mm._pnl_moto_carenagem, "carenagem", 22));
		assertTrue(shows(mm._pnl_moto_tanque, "tanque", 3));
		assertTrue(shows(mm._pnl_moto_aro_traseiro, "aro_traseiro", 15));
	}

	@Test
	public void colourButtonTogglesThePartsPanelAndItsBackgroundSlidesItOut() {
		open();
		int out = mm._pnl_pecas_fundo.getTop();
		click(mm._pnl_selecionar_cores);
		AppHost.idle(400);
		assertEquals(0, mm._pnl_pecas_fundo.getTop());
		click(mm._pnl_selecionar_cores);
		AppHost.idle(400);
		assertEquals(out, mm._pnl_pecas_fundo.getTop());
		click(mm._pnl_selecionar_cores);
		AppHost.idle(400);
		// With the picker open, a click on the parts panel's background also slides the panel back
		// out.
		click(mm._pnl_pecas_fundo);
		AppHost.idle(400);
		assertEquals(out, mm._pnl_pecas_fundo.getTop());
	}

	@Test
	public void accelerateCopiesTheBikeSlidesInLoadsTheSoundsAndShowsAReadyInterstitial() {
		open();
		assertTrue(mm._iad2.getReady());
		// Accelerating shows the ready interstitial, so right after the click it is not ready. 400
		// later another one is ready.
		click(mm._lbl_acelerar);
		assertFalse(mm._iad2.getReady());
		AppHost.idle(400);
		assertTrue(mm._iad2.getReady());
		assertEquals(0, mm._pnl_fundo_acelerar.getTop());
		// The throttle screen's background is a copy of the bike. The tank's centre has the tank's
		// colour, while the accelerate label's corner differs from the colour tested, showing that
		// the labels are not in the copy.
		Bitmap pic = background(mm._pnl_fundo_acelerar);
		View tank = mm._pnl_moto_tanque.getObject(), label = mm._lbl_acelerar.getObject();
		assertEquals(0xFFD32F2F, pic.getPixel(tank.getLeft() + tank.getWidth() / 2, tank.getTop() + tank.getHeight() / 2));
		assertNotEquals(0xFF2E7D32, pic.getPixel(label.getLeft() + 4, label.getTop() + 4));
		assertTrue(mm._lbl_acelerar.getVisible() && mm._lbl_compartilhar.getVisible());
		assertEquals(ShadowMediaPlayer.State.PREPARED, state(mm._mp_partida));
		assertTrue(mm._som_motor.IsInitialized() && mm._som_highrpm.IsInitialized() && mm._som_desaceleracao.IsInitialized());
		// Without _ViuVideo.txt, the locked throttle pnl_acelerar2 shows in place of pnl_acelerar.
		assertFalse(mm._pnl_acelerar.getVisible());
		assertTrue(mm._pnl_acelerar2.getVisible());
	}

	/**
	 * The marker is created before open() so that the throttle comes up unlocked.
	 */
	void openThrottle() throws Exception {
		assertTrue(files("_ViuVideo.txt").createNewFile());
		open();
		click(mm._lbl_acelerar);
		AppHost.idle(400);
	}

	@Test
	public void watchedVideoSkipsTheRewardedAdAndUnlocksTheThrottleAtOnce() throws Exception {
		openThrottle();
		assertThrottleUnlocked();
		AppHost.idle(6000);
		assertFalse(mm._rad2._isinitialized());
	}

	@Test
	public void throttleStartsIdlesRevsLoopsHighRpmAndDeceleratesOnRelease() throws Exception {
		openThrottle();
		// On a press the start-up player plays and the idle loop waits. After 1100 the idle loop
		// starts (loop -1, volume 1.0) together with the rev-up player, and after 1100 more the
		// high-rpm loop starts. A release stops the high-rpm loop and plays the deceleration once.
		touch(MotionEvent.ACTION_DOWN);
		assertTrue(mm._mp_partida.IsPlaying());
		assertTrue(log(mm._som_motor).isEmpty());
		AppHost.idle(1100);
		assertEquals(List.of("play -1 1.0"), log(mm._som_motor));
		assertTrue(mm._mp_aceleracao.IsPlaying());
		AppHost.idle(1100);
		assertEquals(List.of("play -1 1.0"), log(mm._som_highrpm));
		touch(MotionEvent.ACTION_UP);
		assertEquals(List.of("play -1 1.0", "stop"), log(mm._som_highrpm));
		assertEquals(List.of("play 0 1.0"), log(mm._som_desaceleracao));
		// A release during the rev-up stops it with a quiet deceleration; the idle loop goes on.
		touch(MotionEvent.ACTION_DOWN);
		android.media.MediaPlayer revUp = mm._mp_aceleracao.getObject();
		assertTrue(revUp.isPlaying());
		AppHost.idle(500);
		touch(MotionEvent.ACTION_UP);
		// Releasing during the rev-up releases the player in use, and a fresh prepared one takes
		// its place in the wrapper for the next press. The deceleration plays at volume 0.3
		// instead of 1.0.
		assertEquals("the stopped rev-up player is released", ShadowMediaPlayer.State.END, shadowOf(revUp).getState());
		assertEquals(ShadowMediaPlayer.State.PREPARED, state(mm._mp_aceleracao));
		assertEquals(List.of("play 0 1.0", "play 0 0.3"), log(mm._som_desaceleracao));
		assertEquals(List.of("play -1 1.0"), log(mm._som_motor));
		assertFalse(mm._mp_partida.IsPlaying());
	}

	@Test
	public void closingTheThrottleOrPausingStopsEverySoundAndTheNextPressStartsAgain() throws Exception {
		openThrottle();
		touch(MotionEvent.ACTION_DOWN);
		AppHost.idle(2200);
		// Closing the throttle stops both loops and plays no deceleration.
		click(mm._lbl_fechar_acelerar);
		assertEquals(List.of("play -1 1.0", "stop"), log(mm._som_motor));
		assertEquals(List.of("play -1 1.0", "stop"), log(mm._som_highrpm));
		assertTrue(log(mm._som_desaceleracao).isEmpty());
		AppHost.idle(400);
		// The throttle screen slides back to the parts panel's slid-out position.
		assertEquals(mm._pnl_pecas_fundo.getTop(), mm._pnl_fundo_acelerar.getTop());
		// Opened again, it keeps its sound pools and players.
		SoundPool pool = mm._som_motor.getObject();
		android.media.MediaPlayer start = mm._mp_partida.getObject();
		click(mm._lbl_acelerar);
		AppHost.idle(400);
		assertSame(pool, mm._som_motor.getObject());
		assertSame(start, mm._mp_partida.getObject());
		touch(MotionEvent.ACTION_DOWN);
		assertTrue(mm._mp_partida.IsPlaying());
		AppHost.idle(2200);
		ctl.pause();
		// Pausing the activity stops both loops just as closing did, so each pool shows two
		// play/stop pairs.
		assertEquals(List.of("play -1 1.0", "stop", "play -1 1.0", "stop"), log(mm._som_motor));
		assertEquals(List.of("play -1 1.0", "stop", "play -1 1.0", "stop"), log(mm._som_highrpm));
	}

	/** The video counts as watched and the throttle takes the place of the locked one. */
	void assertThrottleUnlocked() {
		assertTrue(files("_ViuVideo.txt").exists());
		assertTrue(mm._pnl_acelerar.getVisible());
		assertFalse(mm._pnl_acelerar2.getVisible());
	}

	@Test
	public void lockedThrottleAsksForTheVideoAndItsRewardUnlocksIt() throws Exception {
		open();
		// Together with open's 100, waiting 5100 lets the rewarded ad load before the lock is
		// clicked.
		AppHost.idle(5100);
		click(mm._lbl_acelerar);
		AppHost.idle(400);
		click(mm._pnl_acelerar2);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("É necessário que veja o vídeo até o final", shadowOf(d).getMessage().toString());
		// The neutral button only dismisses the dialog; the throttle stays locked.
		d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		AppHost.idle(100);
		assertFalse(mm._pnl_acelerar.getVisible());
		click(mm._pnl_acelerar2);
		d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ver o Vídeo", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// The positive button shows the video, and its reward writes _ViuVideo.txt and swaps the
		// locked throttle for the real one.
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppHost.idle(1000);
		assertThrottleUnlocked();
	}

	@Test
	public void lockedThrottleUnlocksAtOnceOnceTheVideoWasWatched() throws Exception {
		open();
		click(mm._lbl_acelerar);
		// The marker is created after opening and is still honoured, because it is checked at
		// click time; no dialog is showing.
		assertTrue(files("_ViuVideo.txt").createNewFile());
		click(mm._pnl_acelerar2);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertThrottleUnlocked();
	}

	@Test
	public void videoAskedForBeforeItsFirstLoadShowsProgressUntilItArrivesAndItsRewardUnlocks() throws Exception {
		open();
		click(mm._lbl_acelerar);
		// Clicked before the 5-second start, the video is requested on demand. A progress dialog
		// shows until the load completes, then it closes and the reward unlocks the throttle.
		click(mm._pnl_acelerar2);
		AppHost.idle(100);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).runOneTask(); // the button's answer: the load is not in yet
		AlertDialog p = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(p instanceof ProgressDialog && p.isShowing());
		assertEquals("Carregando video...", shadowOf((ProgressDialog) p).getMessage().toString());
		AppHost.idle(1000);
		assertFalse(p.isShowing());
		assertThrottleUnlocked();
	}

	@Test
	public void shareWritesTheBikeAsJpegAndSendsItsContentUri() throws Exception {
		open();
		click(mm._lbl_compartilhar);
		AppHost.idle(300);
		assertEquals(0, mm._pn_compartilhar_preto.getTop());
		((View) find(mm._pn_compartilhar_preto.getObject(), "COMPARTILHAR").getParent()).performClick();
		assertFalse(mm._pn_compartilhar_preto.getVisible());
		// The labels hide first so that the picture taken of the bike leaves them out; the send
		// intent follows after 510.
		assertFalse(mm._lbl_acelerar.getVisible() || mm._lbl_compartilhar.getVisible());
		AppHost.idle(510);
		String name = starter._nome_app + ".jpg";
		Intent send = shadowOf(mm).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
		// The image is offered through the app's content provider under "shared", with the file
		// name encoded, and the receiver is granted read permission.
		assertEquals("content://raltemex.motoxj6.provider/shared/" + Uri.encode(name), uri.toString());
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(new File(files("shared"), name).getPath(), o);
		assertEquals("image/jpeg", o.outMimeType);
		// The JPEG has the width of the bike's background panel, so the picture is of that panel.
		assertEquals(mm._pnl_fundo_moto.getWidth(), o.outWidth);
		assertFalse(mm._lbl_acelerar.getVisible());
		// The labels come back 500 after the send.
		AppHost.idle(500);
		assertTrue(mm._lbl_acelerar.getVisible() && mm._lbl_compartilhar.getVisible());
	}

	@Test
	public void bothShareCloseButtonsHideThePanel() {
		open();
		ViewGroup p = mm._pn_compartilhar_preto.getObject();
		// "X" takes clicks itself; the "CANCELAR" text, like "COMPARTILHAR", sits inside a
		// clickable parent.
		for (View close : new View[] {find(p, "X"), (View) find(p, "CANCELAR").getParent()}) {
			click(mm._lbl_compartilhar);
			AppHost.idle(300);
			assertTrue(mm._pn_compartilhar_preto.getVisible());
			close.performClick();
			assertFalse(mm._pn_compartilhar_preto.getVisible());
		}
	}

	@Test
	public void screenShowsTheBikeTheLabelsAndTheOpenColourPicker() throws Exception {
		open();
		click(mm._lbl_mudar_rodas);
		AppHost.idle(100);
		View root = mm.getWindow().getDecorView();
		// Renders the whole window into a bitmap, so colours are checked as the screen draws them
		// in native graphics mode.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(b));
		// The expected colour at the centre of each of the 15 swatches, in the picker's child
		// order.
		int[] palette = {0xFFD32F2F, 0xFF1976D2, 0xFF388E3C, 0xFFFBC02D, 0xFFF57C00, 0xFF7B1FA2, 0xFF212121, 0xFFFAFAFA,
				0xFF9E9E9E, 0xFF0097A7, 0xFFE91E63, 0xFF795548, 0xFFAFB42B, 0xFF1A237E, 0xFFC9A227};
		int[] xy = new int[2];
		for (int i = 0; i < 15; i++) {
			View s = mm._pnl_selecionar_cores.getObject().getChildAt(i);
			s.getLocationInWindow(xy);
			assertEquals("swatch " + (i + 1), palette[i], b.getPixel(xy[0] + s.getWidth() / 2, xy[1] + s.getHeight() / 2));
		}
		View tank = mm._pnl_moto_tanque.getObject(), label = mm._lbl_mudar_banco.getObject();
		tank.getLocationInWindow(xy);
		assertEquals(0xFFD32F2F, b.getPixel(xy[0] + tank.getWidth() / 2, xy[1] + tank.getHeight() / 2));
		label.getLocationInWindow(xy);
		// At the seat label's corner the window shows the label's own background colour.
		assertEquals(0xFF37474F, b.getPixel(xy[0] + 4, xy[1] + 4));
	}
}
