/*
 * Test helpers that drive the app under Robolectric the way a device would. Each test calls
 * freshProcess before starting an activity, because the modules keep state in static fields that
 * would otherwise carry over between tests in the same JVM. start then takes the activity through
 * its full lifecycle and lets the main looper run for 100 ms, so posted work and short animations
 * finish. describe and screenshot read back what the screen shows.
 */
package raltemex.motoxj6;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import anywheresoftware.b4a.AbsObjectWrapper;

/** The host's part in the tests: a fresh process, a started activity, time on the main looper, and what the screen shows. */
public class AppHost {
	/** Each test starts as a new process would: the modules' static state is back to its initial values. */
	public static void freshProcess() throws Exception {
		// Only these three modules are reset; statics in other classes keep their values between
		// tests.
		for (Class<?> c : new Class<?>[] {main.class, montar_moto.class, starter.class}) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					f.setAccessible(true);
					// Booleans become false, except a field named isFirst, which becomes true;
					// ints become 0; fields of every other type become null.
					f.set(null, f.getType() == boolean.class ? f.getName().equals("isFirst") : f.getType() == int.class ? 0 : null);
				}
			}
		}
		// So do the runtime's dialogs and waiting subs.
		for (String[] f : new String[][] {{"anywheresoftware.b4a.Msgbox", "open"}, {"anywheresoftware.b4a.BA", "waiters"}}) {
			// These private static lists are cleared in place, so the runtime keeps the same list
			// objects.
			Field list = Class.forName(f[0]).getDeclaredField(f[1]);
			list.setAccessible(true);
			((java.util.List<?>) list.get(null)).clear();
		}
		Field progress = anywheresoftware.b4a.keywords.Common.class.getDeclaredField("progress");
		progress.setAccessible(true);
		// Clears the runtime's progress field, so a dialog left by an earlier test is not seen as
		// current.
		progress.set(null, null);
		// The sounds are the host's: each data source plays for one second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	public static <T extends Activity> ActivityController<T> start(Class<T> activity) {
		// setup() takes the activity through create, start, post-create, resume and visible.
		ActivityController<T> c = Robolectric.buildActivity(activity).setup();
		idle(100);
		return c;
	}

	public static void idle(long millis) {
		// Advances the paused looper's clock by the given time and runs every task due within it,
		// including delayed posts and animation frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Each visible view with its module field's name (where it has one) and its text. */
	public static String describe(Activity activity) throws Exception {
		StringBuilder sb = new StringBuilder();
		describe(activity, activity.getWindow().getDecorView(), sb);
		return sb.toString();
	}

	private static void describe(Object module, View v, StringBuilder sb) throws Exception {
		// A view that is not VISIBLE is skipped together with its whole subtree, so GONE and
		// INVISIBLE children never appear.
		if (v.getVisibility() != View.VISIBLE)
			return;
		String name = v.getClass().getSimpleName();
		// Only public fields are scanned, and the last match wins. Static fields read as null and
		// so never match.
		for (Field f : module.getClass().getFields()) {
			Object w = Modifier.isStatic(f.getModifiers()) ? null : f.get(module);
			if (f.getName().startsWith("_") && w instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) w).getObject() == v)
				name = f.getName().substring(1);
		}
		int[] xy = new int[2];
		v.getLocationOnScreen(xy);
		// One line per view, for example "pnl_splash @0,0 720x1280", followed by the text when
		// there is any.
		sb.append(name).append(" @").append(xy[0]).append(',').append(xy[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight());
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(" \"").append(((TextView) v).getText().toString().replace("\n", " ")).append('"');
		sb.append('\n');
		// Children are visited depth-first in drawing order, always against the same module. Views
		// held by other objects, such as the drawer's panels, therefore show only their class
		// name.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				describe(module, ((ViewGroup) v).getChildAt(i), sb);
	}

	/** Draws the activity's window into a PNG file. */
	public static void screenshot(Activity activity, String file) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The root must already be laid out: a zero width or height makes createBitmap throw
		// IllegalArgumentException.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
