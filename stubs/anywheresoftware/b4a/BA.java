// Stand-in for the B4A runtime's BA (module context, sub table and event raising), written from its callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** Resumable subs waiting for an event (Common.WaitFor): {root BA, event, rsub, sender}. */
	private static final ArrayList<Object[]> waiters = new ArrayList<Object[]>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	/** The module's process BA; null on a process BA itself. */
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	/** The class instance whose subs run (class modules); null for the static subs of activities and services. */
	public final Object eventsTarget;
	public HashMap<String, Method> htSubs;
	public final String className;
	public final String packageName;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		// False at first, so that a service's events (Service_Create) are raised; an activity marks itself paused in onCreate.
		boolean isActivityPaused;
		Exception lastException;
		/** Resumable subs that came due while the activity was paused. */
		final ArrayList<Runnable> pausedSubs = new ArrayList<Runnable>();
	}

	public abstract static class ResumableSub {
		public int state;
		public boolean completed;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** The BA of an activity (vg set) or of a module's process (vg and processBA null). */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.eventsTarget = null;
		this.className = className;
		this.packageName = notUsed;
		setContext(context);
	}

	/** The BA of a class instance, raising its instance subs. */
	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		BA current = parentBA.sharedProcessBA.activityBA == null ? null : parentBA.sharedProcessBA.activityBA.get();
		this.activity = parentBA.activity != null || current == null ? parentBA.activity : current.activity;
		this.vg = parentBA.vg;
		this.processBA = parentBA.processBA == null ? parentBA : parentBA.processBA;
		this.sharedProcessBA = parentBA.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
		this.packageName = className.substring(0, className.lastIndexOf('.'));
		setContext(context);
	}

	private static void setContext(Context context) {
		applicationContext = context.getApplicationContext();
		if (handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper());
	}

	/** Maps every method _name of the module to the key "name". */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && !m.isSynthetic()) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	/** An activity's BA hands its events to the process BA that holds the static subs. */
	private BA root() {
		return processBA != null && eventsTarget == null ? processBA : this;
	}

	private HashMap<String, Method> subs() {
		return root().htSubs;
	}

	public boolean subExists(String sub) {
		HashMap<String, Method> s = subs();
		return s != null && s.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA r = root();
		event = event.toLowerCase(cul);
		if (resumeWaiter(r, event, sender, params))
			return null;
		if (!allowDuringPause && isActivityPaused())
			return null;
		Method m = subs() == null ? null : subs().get(event);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		senderHolder.set(sender);
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : r.eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	static RuntimeException asRuntime(Throwable t) {
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	/** Common.WaitFor: the next raise of event on ba (from sender, when given) resumes rsub instead of a sub. */
	public static void addWaiter(String event, BA ba, ResumableSub rsub, Object sender) {
		waiters.add(new Object[] {ba.root(), event.toLowerCase(cul), rsub, unwrap(sender)});
	}

	/** Resumes the first sub waiting for this event; root null matches any BA. */
	public static boolean resumeWaiter(BA root, String event, Object sender, Object[] params) {
		for (Iterator<Object[]> it = waiters.iterator(); it.hasNext();) {
			Object[] w = it.next();
			if ((root == null || w[0] == root) && w[1].equals(event) && (w[3] == null || w[3] == unwrap(sender))) {
				it.remove();
				resume((ResumableSub) w[2], (BA) w[0], params);
				return true;
			}
		}
		return false;
	}

	/** A sub of an activity that comes due while it is paused waits for its resume; once it is destroyed, the sub is dropped. */
	public static void resume(final ResumableSub rsub, final BA ba, final Object[] result) {
		if (ba.activity != null && ba.activity.isDestroyed())
			return;
		if (ba.isActivityPaused()) {
			ba.sharedProcessBA.pausedSubs.add(new Runnable() {
				public void run() {
					resume(rsub, ba, result);
				}
			});
			return;
		}
		try {
			rsub.resume(ba, result);
		} catch (Exception e) {
			throw asRuntime(e);
		}
	}

	private static Object unwrap(Object o) {
		return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
		if (!paused) {
			for (Runnable r : sharedProcessBA.pausedSubs)
				handler.post(r);
			sharedProcessBA.pausedSubs.clear();
		}
	}

	/** No module of this app defines hooks. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** No module of this app starts an activity for a result. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
		Log.w("B4A", "", e);
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	/** The activity BA of this process's current activity, or this BA when there is none. */
	public BA currentActivityBA() {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a != null ? a : this;
	}

	/** The activity to show dialogs on and to start activities from, or null. */
	public Activity currentActivity() {
		return activity != null ? activity : currentActivityBA().activity;
	}

	/**
	 * Always false in this stub; B4A's own check reports true when the code runs under its
	 * debugging shell.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static String NumberToString(double d) {
		return d == (long) d ? Long.toString((long) d) : Double.toString(d);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			if (sb.length() > 1)
				sb.append(", ");
			try {
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}

	/** The index of the first value equal to o (numbers by value), or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (o instanceof Number && values[i] instanceof Number
					? ((Number) o).doubleValue() == ((Number) values[i]).doubleValue() : values[i].equals(o))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}
}
