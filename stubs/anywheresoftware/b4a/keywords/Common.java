// Stand-in for the B4A runtime's keywords (Common), written from the calls that the app's modules make.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final B4AApplication Application = new B4AApplication();
	public static final DateTime DateTime = new DateTime();
	private static ProgressDialog progress;

	public static class Colors {
		public static final int Red = 0xFFFF0000, Blue = 0xFF0000FF, Gray = 0xFF888888;
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
				NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	/** What a resumable sub that returns a value hands to its callers. */
	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
		public boolean getCompleted() {
			return getObject().completed;
		}
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static void LogImpl(String id, String message, int color) {
		// The id and colour are ignored here and every line goes to the info log; in B4A, the
		// colour given to LogColor shows in the IDE's log.
		Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	// ---- sizes ----
	private static BALayout rootOf(BA ba) {
		return ba.currentActivityBA().vg;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		BALayout vg = rootOf(ba);
		int w = vg != null && vg.getWidth() > 0 ? vg.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
		return (int) (percent / 100 * w);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		BALayout vg = rootOf(ba);
		int h = vg != null && vg.getHeight() > 0 ? vg.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
		return (int) (percent / 100 * h);
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		DecimalFormat f = new DecimalFormat();
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	// ---- bitmaps ----
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
		Bitmap src = LoadBitmap(dir, fileName).getObject();
		if (keepAspectRatio) {
			float s = Math.min((float) width / src.getWidth(), (float) height / src.getHeight());
			width = Math.round(src.getWidth() * s);
			height = Math.round(src.getHeight() * s);
		}
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.setObject(Bitmap.createScaledBitmap(src, width, height, true));
		return b;
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.setObject(new LinkedHashMap<Object, Object>());
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.getObject().put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	// ---- activities and the application ----
	/** Starts a module's activity (given as its Class) or an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		Activity current = ba.currentActivity();
		Context ctx = current != null ? current : BA.applicationContext;
		// Only a Class or an Intent is taken here, unlike B4A's StartActivity, which also takes
		// the activity's name as a string.
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ctx, (Class<?>) activity);
		if (current == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	// ---- dialogs and toasts ----
	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.currentActivity());
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	/** Shows a dialog whose buttons raise msgbox_result with the DialogResponse on ba. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent2(d, true, "msgbox_result", false, which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon.getObject()));
		AlertDialog d = b.create();
		Msgbox.show(d);
		return d;
	}

	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	// ---- resumable subs and calls between modules ----
	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				BA.resume(rsub, ba, null);
			}
		}, milliseconds);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
		BA.addWaiter(event, ba, rsub, sender);
	}

	/** Ends rsub; a sub that waits for its "complete" event resumes with the value. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rsub, final Object value) {
		rsub.completed = true;
		BA.handler.post(new Runnable() {
			public void run() {
				BA.resumeWaiter(null, "complete", rsub, new Object[] {value});
			}
		});
	}

	/** The BA whose subs a component runs: a class instance's own, or an activity module's process BA. */
	private static BA targetBA(Object component) {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		try {
			Field f = ((Class<?>) component).getField("processBA");
			return (BA) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		BA target = targetBA(component);
		return target != null && target.subExists(sub);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return callSub(component, sub, new Object[0]);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
		return callSub(component, sub, new Object[] {argument});
	}

	private static Object callSub(Object component, String sub, Object[] args) {
		BA target = targetBA(component);
		if (target == null)
			return "";
		return target.raiseEvent2(null, component instanceof B4AClass, sub, false, args);
	}
}
