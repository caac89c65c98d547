// Stand-in for the B4A ContentResolver library: queries content providers.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper {
	/**
	 * The event name is ignored here; B4A's ContentResolver uses it to raise the events of its
	 * asynchronous queries.
	 */
	public void Initialize(String eventName) {
	}

	/** Empty texts stand for no selection and no sort order. */
	public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(BA.applicationContext.getContentResolver().query(uri.getObject(), projection,
				selection.length() == 0 ? null : selection, selectionArgs, sortOrder.length() == 0 ? null : sortOrder));
		return c;
	}

	public static class UriWrapper extends AbsObjectWrapper<Uri> {
		public void Parse(String uri) {
			setObject(Uri.parse(uri));
		}
	}
}
