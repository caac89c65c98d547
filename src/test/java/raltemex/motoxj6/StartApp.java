/*
 * Starts whichever activity the manifest marks as launcher, found at run time through the package
 * manager rather than named in code, so the test follows the manifest; AppHost handles startup,
 * looper time and the capture.
 */
package raltemex.motoxj6;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: Robolectric, the app's host here, creates the launcher activity that the manifest names,
 * lets the main looper run past the splash, prints what the screen shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		AppHost.freshProcess();
		android.content.Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity a = AppHost.start(launcher).get();
		AppHost.idle(6000);
		System.out.println(AppHost.describe(a));
		AppHost.screenshot(a, "target/screen.png");
	}
}
