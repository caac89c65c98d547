/*
 * Robolectric tests of the home activity main. Each test starts from a fresh process with chosen
 * marker files and drives the app through clicks, back keys, permission answers and looper time.
 * The helpers find views by text or by position, read log lines, preferences and started intents,
 * and count drawn pixels. Timing matters: tests idle the main looper by fixed amounts so that
 * splash, ad and animation delays have passed before they assert, and many begin with 600 ms so
 * the unpaid splash has already ended.
 */
package raltemex.motoxj6;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The home screen's jobs, started by the host, on a 720 x 1280 px screen (density 2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTest {
	/**
	 * OFF_TOP is the splash's top once it has left the screen. For example, 1.01 × 1280 = 1292.8,
	 * which truncates to 1292, so OFF_TOP is -1292; the tests compare it exactly.
	 */
	private static final int W = 720, H = 1280, OFF_TOP = -(int) (1.01 * H);
	private static final String READ = "android.permission.READ_EXTERNAL_STORAGE", WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
	/**
	 * Kept so a test can pause, stop, restart and resume the same activity.
	 */
	private ActivityController<main> controller;

	private static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** A new process with the given marker files in the files dir, then main started by its host. */
	private main start(String... files) throws Exception {
		// The reset comes before the marker files are created, so statics from an earlier test
		// can't react to them.
		AppHost.freshProcess();
		for (String f : files)
			new File(app().getFilesDir(), f).createNewFile();
		controller = AppHost.start(main.class);
		return controller.get();
	}

	/**
	 * Searches depth-first and returns the first view whose text equals the given text exactly, or
	 * null when there is none.
	 */
	private static View withText(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View r = withText(((ViewGroup) v).getChildAt(i), text);
			if (r != null)
				return r;
		}
		return null;
	}

	/** The topmost child of the given type whose bounds hold (x, y). */
	private static View at(ViewGroup g, Class<?> type, int x, int y) {
		// Walks from the last child, which draws on top. The bounds are relative to g, so x and y
		// are in g's coordinates, and only direct children are checked.
		for (int i = g.getChildCount() - 1; i >= 0; i--) {
			View c = g.getChildAt(i);
			if (type.isInstance(c) && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom())
				return c;
		}
		return null;
	}

	private static ViewGroup centre(main m) {
		// The centre panel is reached as the splash panel's parent.
		return (ViewGroup) m._pnl_splash.getObject().getParent();
	}

	private static void click(View v, int ms) {
		// performClick returns true only when a click listener is attached, so the assert also
		// catches a view with no handler. The idle then runs what the click posted.
		assertTrue(v.performClick());
		AppHost.idle(ms);
	}

	/** The side menu's button in the row of the label with this text. */
	private static View menuButton(main m, String label) {
		View l = withText(m._drawer._mleftpanel.getObject(), label);
		// The label and its button share a parent and overlap. The probe one pixel inside the
		// label's top-left corner finds the topmost Button there.
		return at((ViewGroup) l.getParent(), Button.class, l.getLeft() + 1, l.getTop() + 1);
	}

	/** Opens the drawer with img_menu and picks the row. */
	private static void menu(main m, String label) {
		// img_menu is the ImageView at (30, 30) in the centre panel; the 300 ms wait covers the
		// drawer's 200 ms slide.
		click(at(centre(m), ImageView.class, 30, 30), 300);
		click(menuButton(m, label), 700);
	}

	private static Intent next() {
		return shadowOf(app()).getNextStartedActivity();
	}

	private static long logged(String message) {
		// Counts log lines under the "B4A" tag whose message matches exactly.
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> message.equals(l.msg)).count();
	}

	private static String cfg(String key) {
		return starter._cfg.GetString(key);
	}

	private static void back(main m) {
		// Calls onKeyDown directly, so only the activity's own key handling runs.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppHost.idle(700);
	}

	private static Bitmap asset(String name) throws Exception {
		try (InputStream in = app().getAssets().open(name)) {
			// Decoded at the file's own size, so the result can be compared with a loaded image's
			// dimensions.
			return BitmapFactory.decodeStream(in);
		}
	}

	@Test
	public void startUnpaidEndsTheSplashOnTheInterstitialShowsItPlacesTheBannerAndPreparesTheVideoAfter5s() throws Exception {
		main m = start();
		AppHost.idle(500);
		// The splash has left by 600 ms after start, well before the 4 s a paid start waits.
		assertEquals("the ad's arrival ends the splash before 4 s", OFF_TOP, m._pnl_splash.getTop());
		assertEquals(1, logged("IAd_AdOpened"));
		int[] xy = new int[2];
		m._bannerad.getObject().getLocationOnScreen(xy);
		assertEquals(0, xy[0]);
		// The banner's bottom edge lies on the screen's bottom edge.
		assertEquals(H, xy[1] + m._bannerad.getObject().getHeight());
		assertEquals(W, m._bannerad.getObject().getWidth());
		assertEquals(100, m._bannerad.getHeight());
		// The rewarded video is prepared only after 5 s.
		assertFalse(m._rad._isinitialized());
		AppHost.idle(5000);
		assertTrue(m._rad._ready());
		// The first creation in a process stores "NÃO".
		assertEquals("NÃO", cfg("INICIOU_MANAGER"));
	}

	@Test
	public void startPaidKeepsTheSplash4sShowsNoAdTheProImageAndSpecPagesReachTheBottom() throws Exception {
		main m = start("_NoAds.txt");
		// At 3.8 s the splash still covers the whole screen; by 4.5 s it has moved to OFF_TOP.
		AppHost.idle(3800);
		assertEquals(0, m._pnl_splash.getTop());
		assertEquals(W, m._pnl_splash.getObject().getWidth());
		assertEquals(H, m._pnl_splash.getObject().getHeight());
		AppHost.idle(700);
		assertEquals(OFF_TOP, m._pnl_splash.getTop());
		AppHost.idle(6000);
		assertFalse(m._bannerad.IsInitialized());
		assertFalse(m._iad.getReady());
		assertFalse(m._rad._isinitialized());
		assertEquals(0, logged("IAd_AdOpened"));
		// Comparing the shown bitmap's size with the asset's shows that the pro image was loaded.
		Bitmap pro = ((BitmapDrawable) m._img_remover_ads.getObject().getDrawable()).getBitmap(), file = asset("btn_pro.png");
		assertEquals(file.getWidth(), pro.getWidth());
		assertEquals(file.getHeight(), pro.getHeight());
		assertFalse(m._lbl_remover_ads.getVisible());
		menu(m, "MOTOR");
		assertEquals("no banner below the text", H, m._sv_texto.getObject().getBottom());
	}

	@Test
	public void startRulesNoVideoOnceWatchedAndInitManagerOnlyOnTheFirstCreation() throws Exception {
		main m = start("_ViuVideo.txt");
		AppHost.idle(6000);
		assertFalse(m._rad._isinitialized());
		// The second start below runs in the same process without freshProcess; it must leave the
		// stored "SIM" as it is.
		starter._cfg.SetString("INICIOU_MANAGER", "SIM");
		AppHost.start(main.class);
		assertEquals("SIM", cfg("INICIOU_MANAGER"));
	}

	@Test
	public void leavingForTheBuilderInTheFirst5sPreparesTheVideoOnTheReturn() throws Exception {
		main m = start();
		AppHost.idle(1000);
		// Leaving for the builder at 1 s; while the activity is stopped, the 5 s wait passes
		// without preparing the video.
		click(withText(centre(m), "MONTAR MOTO"), 100);
		controller.pause().stop();
		AppHost.idle(5000);
		assertFalse(m._rad._isinitialized());
		// The return prepares the video within 100 ms.
		controller.restart().resume();
		AppHost.idle(100);
		assertTrue(m._rad._ready());
	}

	@Test
	public void closedAdsLoadTheNextInterstitialAndAnotherVideoUnlessWatched() throws Exception {
		main m = start("_ViuVideo.txt");
		AppHost.idle(1000);
		// The splash's interstitial has been shown and closed by 1 s.
		assertEquals(1, logged("IAd_AdClosed"));
		assertTrue("the splash's interstitial was used and the next one loaded", m._iad.getReady());
		// The static close handler is called directly, as if a video ad had closed; with
		// _ViuVideo.txt present no new video is loaded.
		main._rad_adclosed();
		AppHost.idle(100);
		assertFalse(m._rad._isinitialized());
		new File(app().getFilesDir(), "_ViuVideo.txt").delete();
		main._rad_adclosed();
		AppHost.idle(100);
		assertTrue(m._rad._ready());
	}

	@Test
	public void sideMenuOpensFromImgMenuAndEachButtonClosesIt() throws Exception {
		main m = start();
		AppHost.idle(600);
		View left = m._drawer._mleftpanel.getObject();
		ViewGroup rows = (ViewGroup) menuButton(m, "INÍCIO").getParent();
		int shown = 0;
		for (int i = 0; i < rows.getChildCount(); i++)
			shown += rows.getChildAt(i) instanceof Button && rows.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
		assertEquals("rows 06 and 09, which have no word, are not shown", 8, shown);
		for (String row : new String[] {"INÍCIO", "MOTOR", "CHASSI", "DIMENSÕES", "FOTOS", "MAIS APPS", "COMPARTILHAR", "AVALIAR"}) {
			click(at(centre(m), ImageView.class, 30, 30), 300);
			assertEquals(0, left.getLeft());
			// The drawer is 3/4 of 720 = 540 px wide.
			assertEquals(W * 3 / 4, left.getWidth());
			View b = menuButton(m, row);
			assertEquals(W * 3 / 4, b.getWidth());
			// Each row is 0.08 × 1280 = 102.4 px high, which truncates to 102.
			assertEquals((int) (0.08 * H), b.getHeight());
			click(b, 300);
			assertFalse(row, m._drawer._getleftopen());
			// Closed means the panel's left edge is at -540.
			assertEquals(row, -W * 3 / 4, left.getLeft());
		}
	}

	@Test
	public void specPagesFillTheScrollViewWithTheirTextAndInicioHidesThePanel() throws Exception {
		main m = start();
		AppHost.idle(600);
		String[][] pages = {{"MOTOR", "Cilindrada real: 600 cc"}, {"CHASSI", "Trail: 103,5 mm"}, {"DIMENSÕES", "Distância entre eixos: 1.440 mm"}};
		for (String[] p : pages) {
			menu(m, p[0]);
			assertEquals(p[0], m._lbl_titulo2.getText());
			TextView t = m._lbl_texto.getObject();
			assertTrue(t.getText().toString().contains(p[1]));
			// The label's height equals its text layout plus padding, so it is sized to its text.
			assertEquals(p[0], t.getLayout().getHeight() + t.getCompoundPaddingTop() + t.getCompoundPaddingBottom(), t.getHeight());
			assertTrue(m._pnl_webview.getVisible());
			assertEquals(0, m._pnl_webview.getObject().getTop());
			assertEquals(t.getHeight(), m._sv_texto.getPanel().getObject().getHeight());
			View sv = m._sv_texto.getObject();
			// The scroll view starts 20 px (10 dip at density 2) below the title and ends at the
			// banner's top.
			assertEquals(m._lbl_titulo2.getObject().getBottom() + 20, sv.getTop());
			assertEquals(m._bannerad.getObject().getTop(), sv.getBottom());
		}
		menu(m, "INÍCIO");
		assertEquals("", m._lbl_titulo2.getText());
		assertFalse(m._pnl_webview.getVisible());
	}

	/** How many pixels of the window, inside the view's bounds on screen, have the colour. */
	private static int pixels(main m, View v, int color) {
		View root = m.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		int[] xy = new int[2];
		v.getLocationOnScreen(xy);
		// Width and height are clipped to the bitmap, so a view reaching past the right or bottom
		// edge is read only as far as the screen goes. Only exact colour matches count, so
		// anti-aliased edge pixels are left out.
		int w = Math.min(v.getWidth(), b.getWidth() - xy[0]), h = Math.min(v.getHeight(), b.getHeight() - xy[1]), n = 0;
		int[] px = new int[w * h];
		b.getPixels(px, 0, w, xy[0], xy[1], w, h);
		for (int p : px)
			n += p == color ? 1 : 0;
		return n;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void screenDrawsTheDrawerLabelsAndTheSpecText() throws Exception {
		main m = start();
		AppHost.idle(600);
		click(at(centre(m), ImageView.class, 30, 30), 300);
		assertTrue("the row's label shows above its button", pixels(m, withText(m._drawer._mleftpanel.getObject(), "MOTOR"), Color.WHITE) > 50);
		click(menuButton(m, "MOTOR"), 700);
		assertTrue("the spec text shows in the scroll view", pixels(m, m._lbl_texto.getObject(), 0xFF212121) > 500);
	}

	@Test
	public void photosStackAtFullWidthInOrder10DipApart() throws Exception {
		main m = start();
		AppHost.idle(600);
		menu(m, "FOTOS");
		ViewGroup p = m._sv_texto.getPanel().getObject();
		// Child 0 is not a photo; children 1 to 21 are the photos.
		assertEquals(22, p.getChildCount());
		int bottom = 0;
		for (int i = 0; i < 21; i++) {
			ImageView iv = (ImageView) p.getChildAt(i + 1);
			// The first photo is moto_00.png; the others run from moto_01.jpg to moto_20.jpg.
			assertEquals(i == 0 ? "moto_00.png" : String.format("moto_%02d.jpg", i), iv.getTag());
			Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
			assertEquals(W, iv.getWidth());
			// the placeholders' ratios are within a pixel or two of the ones main passes
			assertEquals("" + iv.getTag(), W * b.getHeight() / (double) b.getWidth(), iv.getHeight(), 3);
			// Each photo, including the first, sits 20 px (10 dip) below the one before it, so the
			// first top is 20.
			assertEquals(bottom + 20, iv.getTop());
			bottom = iv.getBottom();
		}
		// The panel ends at the last photo's bottom, with no gap after it.
		assertEquals(bottom, p.getHeight());
		View sv = m._sv_texto.getObject();
		// Scrolling far past the end is clamped to the largest offset, which is the content height
		// minus the view height.
		sv.scrollTo(0, 1 << 20);
		assertEquals("scrolls to the last photo", bottom - sv.getHeight(), sv.getScrollY());
	}

	@Test
	public void moreAppsOpensTheStoreSearchAndShareSendsTheTextOrToastsItsFailure() throws Exception {
		main m = start();
		AppHost.idle(600);
		menu(m, "MAIS APPS");
		Intent i = next();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://search?q=pub:" + starter._desenvolvedor, i.getDataString());
		menu(m, "COMPARTILHAR");
		i = next();
		assertEquals(Intent.ACTION_CHOOSER, i.getAction());
		Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(starter._compartilhar, send.getStringExtra(Intent.EXTRA_TEXT));
		// From here on, starting an activity that no app resolves throws
		// ActivityNotFoundException, so sharing fails and the app shows its toast.
		shadowOf(app()).checkActivities(true);
		menu(m, "COMPARTILHAR");
		assertEquals("Erro ao compartilhar aplicativo", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ratingOpensTheStoreForGoodMarksAnEmailForBadOnesAndCloses() throws Exception {
		main m = start();
		AppHost.idle(600);
		View panel = m._pn_avaliar_preto.getObject();
		String version = app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName;
		for (String mark : new String[] {"ADOREI", "BOM", "RUIM", "ODIEI"}) {
			// Cleared so that each round starts unrated.
			starter._cfg.SetString("AVALIADO", "");
			menu(m, "AVALIAR");
			assertEquals(0, m._pn_avaliar_preto.getTop());
			click(withText(panel, mark), 700);
			assertEquals("SIM", cfg("AVALIADO"));
			// Top at H means the panel sits just below the screen, out of sight.
			assertEquals(H, m._pn_avaliar_preto.getTop());
			Intent i = next();
			// Good marks open the store page; bad marks start an email whose subject ends with the
			// mark and whose body contains the app's version.
			if (mark.equals("ADOREI") || mark.equals("BOM")) {
				assertEquals("market://details?id=raltemex.motoxj6", i.getDataString());
			} else {
				assertEquals(Intent.ACTION_SEND, i.getAction());
				assertArrayEquals(new String[] {"feedback@mail.example"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
				assertTrue(i.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Avaliação: " + mark));
				assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).contains("versão: " + version + "."));
			}
		}
		menu(m, "AVALIAR");
		click(withText(panel, "FECHAR"), 700);
		assertEquals(H, m._pn_avaliar_preto.getTop());
		// FECHAR only closes the panel and starts nothing.
		assertNull(next());
	}

	@Test
	public void backKeyClosesTheRatingPanelOpensItWhileNotRatedAndFinishesOnceRated() throws Exception {
		main m = start();
		AppHost.idle(600);
		// The first back, while unrated, opens the rating panel instead of finishing; the second
		// back closes it.
		back(m);
		assertEquals(0, m._pn_avaliar_preto.getTop());
		assertFalse(m.isFinishing());
		back(m);
		assertEquals(H, m._pn_avaliar_preto.getTop());
		// A new activity in the same process, so the stored preferences from above still apply.
		m = AppHost.start(main.class).get();
		AppHost.idle(600);
		starter._cfg.SetString("AVALIADO", "SIM");
		back(m);
		assertEquals(H, m._pn_avaliar_preto.getTop());
		assertTrue(m.isFinishing());
	}

	@Test
	public void engineSoundLoopsAtTopVolumeTogglesAndStopsOnPause() throws Exception {
		main m = start();
		AppHost.idle(600);
		AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
		// Set to 0 so that the jump to the maximum can be seen.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		// the host names an asset's file descriptor by its offset in the package (the default reads a JDK-private field)
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
		click(m._pnl_ouvir_som.getObject(), 100);
		MediaPlayer mp = m._mp.getObject();
		try (AssetFileDescriptor fd = app().getAssets().openFd("ronco.mp3")) {
			// Compares the data source by the asset's offset, as the transform above names it.
			assertEquals(DataSource.toDataSource("asset@" + fd.getStartOffset()), shadowOf(mp).getDataSource());
		}
		assertTrue(mp.isPlaying());
		assertTrue(mp.isLooping());
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals("DESACELERAR", m._lbl_ouvir_som.getText());
		click(m._pnl_ouvir_som.getObject(), 100);
		assertFalse(mp.isPlaying());
		assertEquals("ACELERAR", m._lbl_ouvir_som.getText());
		click(m._pnl_ouvir_som.getObject(), 100);
		// The third click makes a new player; the old one has been released, so it is in the END
		// state.
		assertEquals("the earlier player is released", ShadowMediaPlayer.State.END, shadowOf(mp).getState());
		assertTrue(m._mp.getObject().isPlaying());
		// Pausing stops playback and puts the label back to "ACELERAR".
		controller.pause();
		assertFalse(m._mp.getObject().isPlaying());
		assertEquals("ACELERAR", m._lbl_ouvir_som.getText());
	}

	private static AlertDialog videoDialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("É necessário que veja o vídeo até o final", shadowOf(d).getMessage().toString());
		return d;
	}

	/** The user's write-settings switch for the app. */
	private static void writeSettings(int mode) {
		shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app().getPackageName(), mode);
	}

	private static void assertRingtoneSet() throws Exception {
		// The asset is copied byte for byte into the files dir, the ringtone setting points to
		// that copy as a file URI, and a success dialog is shown.
		File copy = new File(app().getFilesDir(), starter._nome_mp3);
		try (InputStream in = app().getAssets().open("ronco.mp3")) {
			assertArrayEquals(in.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
		assertEquals("file://" + copy.getPath(), Settings.System.getString(app().getContentResolver(), Settings.System.RINGTONE));
		assertEquals("Toque definido com sucesso", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void ringtoneAsksForTheVideoAndItsRewardSetsTheRingtone() throws Exception {
		main m = start();
		writeSettings(AppOpsManager.MODE_ALLOWED);
		// 6 s lets the video be prepared, which happens 5 s after start.
		AppHost.idle(6000);
		click(withText(centre(m), "TOQUE"), 100);
		// The neutral button closes the dialog without showing the video, so the video stays ready
		// and nothing is copied.
		click(videoDialog().getButton(AlertDialog.BUTTON_NEUTRAL), 2000);
		assertTrue("Fechar shows no video", m._rad._ready());
		assertFalse(new File(app().getFilesDir(), starter._nome_mp3).exists());
		// A second way into the same request: the ImageView at (60, 0.55 × 1280 = 704) in the
		// centre panel.
		click(at(centre(m), ImageView.class, 60, (int) (0.55 * H)), 100);
		click(videoDialog().getButton(AlertDialog.BUTTON_POSITIVE), 2000);
		assertEquals("Você é recompensado!!!", ShadowToast.getTextOfLatestToast());
		assertTrue(new File(app().getFilesDir(), starter._viuvideo).exists());
		assertRingtoneSet();
	}

	@Test
	public void ringtoneVideoAskedBeforeItLoadsShowsProgressUntilItArrivesAndPlaysOrAFailureHidesIt() throws Exception {
		main m = start();
		writeSettings(AppOpsManager.MODE_ALLOWED);
		// Only 600 ms, so the video has not loaded yet when it is asked for.
		AppHost.idle(600);
		for (boolean fails : new boolean[] {false, true}) {
			click(withText(centre(m), "TOQUE"), 100);
			assertTrue(videoDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick());
			// Runs only the task the button posted, so the progress dialog can be checked before
			// any load result arrives.
			shadowOf(Looper.getMainLooper()).runOneTask(); // the button's answer: the load is not in yet
			Dialog p = ShadowDialog.getLatestDialog();
			assertTrue(p instanceof ProgressDialog && p.isShowing());
			assertEquals("Carregando video...", shadowOf((ProgressDialog) p).getMessage().toString());
			if (fails)
				((AdLoadCallback<?>) m._rad._appradcallback.getObject()).onAdFailedToLoad(new LoadAdError(3, "No fill"));
			AppHost.idle(2000);
			assertFalse(p.isShowing());
			// delete returns true only if the marker existed, so it shows whether the reward ran;
			// it also resets the marker for the next round.
			assertEquals("after a failure, a later arrival only waits", !fails, new File(app().getFilesDir(), starter._viuvideo).delete());
			assertEquals(fails, m._rad._ready());
			if (!fails)
				assertRingtoneSet();
		}
	}

	@Test
	public void ringtoneOnceWatchedIsSetAtOnceOrAfterTheWriteSettingsGrant() throws Exception {
		main m = start("_ViuVideo.txt");
		AppHost.idle(600);
		// MODE_ERRORED denies write settings, so TOQUE opens the system's write-settings screen
		// for this package instead.
		writeSettings(AppOpsManager.MODE_ERRORED);
		click(withText(centre(m), "TOQUE"), 100);
		Intent i = next();
		assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", i.getAction());
		assertEquals("package:raltemex.motoxj6", i.getDataString());
		// Pausing and resuming stands for coming back from the settings screen.
		controller.pause().resume();
		AppHost.idle(100);
		assertFalse("back without the grant: nothing copied", new File(app().getFilesDir(), starter._nome_mp3).exists());
		click(withText(centre(m), "TOQUE"), 100);
		assertNotNull(next());
		writeSettings(AppOpsManager.MODE_ALLOWED);
		controller.pause().resume();
		AppHost.idle(100);
		assertRingtoneSet();
		// With the grant already given, TOQUE sets the ringtone at once and starts no activity.
		new File(app().getFilesDir(), starter._nome_mp3).delete();
		click(withText(centre(m), "TOQUE"), 100);
		assertNull(next());
		assertRingtoneSet();
	}

	@Test
	public void storagePanelShowsWhenAPermissionIsMissingAsksAndFollowsTheReadAnswer() throws Exception {
		main m = start();
		AppHost.idle(600);
		View panel = m._pn_permissoes_preto.getObject();
		// Calls the static check directly, as the app would.
		main._verifica_permissao_armazenamento();
		AppHost.idle(300);
		assertEquals(0, m._pn_permissoes_preto.getTop());
		// The click goes to the label's parent, the panel that carries the handler.
		click((View) withText(panel, "PERMITIR").getParent(), 100);
		// Only WRITE is asked for while it is missing.
		assertArrayEquals(new String[] {WRITE}, shadowOf(m).getLastRequestedPermission().requestedPermissions);
		m.onRequestPermissionsResult(1, new String[] {WRITE}, new int[] {0});
		// A WRITE grant followed by a READ denial: the READ answer decides, so the panel stays.
		m.onRequestPermissionsResult(1, new String[] {READ}, new int[] {-1});
		AppHost.idle(300);
		assertEquals("a denial keeps the panel", 0, m._pn_permissoes_preto.getTop());
		shadowOf(app()).grantPermissions(WRITE);
		click((View) withText(panel, "PERMITIR").getParent(), 100);
		// With WRITE already granted, only READ is asked for.
		assertArrayEquals(new String[] {READ}, shadowOf(m).getLastRequestedPermission().requestedPermissions);
		m.onRequestPermissionsResult(1, new String[] {READ}, new int[] {0});
		AppHost.idle(300);
		assertEquals(H, m._pn_permissoes_preto.getTop());
		shadowOf(app()).grantPermissions(READ);
		main._verifica_permissao_armazenamento();
		AppHost.idle(300);
		assertEquals("both granted: no panel", H, m._pn_permissoes_preto.getTop());
		// FECHAR finishes the activity and kills the process.
		click(withText(panel, "FECHAR"), 100);
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void montarMotoStartsTheBuilderAndItsLabelShowsAReadyInterstitial() throws Exception {
		main m = start();
		AppHost.idle(1000);
		View lbl = withText(centre(m), "MONTAR MOTO");
		// The view under the label is found as the ViewGroup at (60, label top + 10); clicking it
		// starts the builder and shows the ready interstitial.
		click(at(centre(m), ViewGroup.class, 60, lbl.getTop() + 10), 100);
		assertEquals(montar_moto.class.getName(), next().getComponent().getClassName());
		assertEquals(1, logged("IAd_AdOpened"));
		// The label itself does the same; a second AdOpened shows that the next interstitial was
		// loaded after the first one closed.
		click(lbl, 100);
		assertEquals(montar_moto.class.getName(), next().getComponent().getClassName());
		assertEquals(2, logged("IAd_AdOpened"));
	}
}
