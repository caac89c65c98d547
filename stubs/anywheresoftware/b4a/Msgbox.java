// Stand-in for the B4A runtime's dialog bookkeeping: the open dialogs that a pausing activity closes.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void show(Dialog d) {
		open.add(d);
		d.show();
	}

	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		for (Dialog d : open)
			d.dismiss();
		open.clear();
	}
}
