// Stand-in for the B4A Phone library's RingtoneManager.
package anywheresoftware.b4a.phone;

import android.media.RingtoneManager;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class RingtoneManagerWrapper {
	/**
	 * Only the ringtone type here; B4A's class also has notification and alarm types.
	 */
	public final int TYPE_RINGTONE = RingtoneManager.TYPE_RINGTONE;

	public void SetDefault(int type, String uri) {
		RingtoneManager.setActualDefaultRingtoneUri(BA.applicationContext, type, Uri.parse(uri));
	}
}
