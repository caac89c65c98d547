// Stand-in for the B4A runtime's File keyword: the assets and internal folders, and the streams the app writes.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
	/** Stands for the app's assets, which are read through the AssetManager. */
	private static final String ASSETS = "AssetsDir";

	public String getDirAssets() {
		return ASSETS;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().getAbsolutePath();
	}

	public String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}

	public boolean Exists(String dir, String fileName) {
		if (dir.equals(ASSETS)) {
			try (InputStream in = OpenInput(dir, fileName)) {
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, fileName).exists();
	}

	public InputStream OpenInput(String dir, String fileName) throws IOException {
		return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
	}

	public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper o = new OutputStreamWrapper();
		o.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
		return o;
	}

	/**
	 * Copies the file on a later main-looper message and then raises complete(success) on ba, with the returned object
	 * as the event's sender.
	 */
	public Object CopyAsync(final BA ba, final String dirSource, final String fileSource, final String dirTarget, final String fileTarget) {
		final Object sender = new Object();
		// Here the copy itself runs on the main thread; B4A's CopyAsync copies on a background
		// thread and only raises Complete on the main one.
		BA.handler.post(new Runnable() {
			public void run() {
				boolean success = true;
				try (InputStream in = OpenInput(dirSource, fileSource);
						OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;)
						out.write(buffer, 0, n);
				} catch (IOException e) {
					ba.setLastException(e);
					success = false;
				}
				ba.raiseEvent2(sender, true, "complete", false, success);
			}
		});
		return sender;
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class TextWriterWrapper extends AbsObjectWrapper<Writer> {
		public void Initialize(OutputStream out) {
			setObject(new OutputStreamWriter(out, java.nio.charset.StandardCharsets.UTF_8));
		}

		public void WriteLine(String text) throws IOException {
			getObject().write(text + "\n");
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
