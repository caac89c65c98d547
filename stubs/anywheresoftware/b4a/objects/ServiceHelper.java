// Stand-in for the B4A runtime's service helper: runs the Starter service module before an activity's first layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * Creates the package's starter service in this process (its process globals and Service_Create run) when it
		 * has no process BA yet, so that it has run before the activity lays out. True: the caller goes on at once.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromService) {
			// Unlike B4A, which starts the Starter as an Android service, this builds the Starter
			// and calls its onCreate directly, ignoring waitForLayout and fromService.
			try {
				Class<?> starter = Class.forName(processBA.packageName + ".starter");
				if (starter.getField("processBA").get(null) != null)
					return true;
				Service s = (Service) starter.getDeclaredConstructor().newInstance();
				Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
				attach.setAccessible(true);
				attach.invoke(s, activity.getApplicationContext());
				s.onCreate();
				return true;
			} catch (ClassNotFoundException e) {
				return true;
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
