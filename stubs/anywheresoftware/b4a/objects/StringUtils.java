// Stand-in for the B4A StringUtils library.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height, in pixels with padding, that the text takes when wrapped at the label's width. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		ViewWrapper<TextView> w = new ViewWrapper<TextView>();
		w.setObject(label);
		int width = Math.max(1, w.getWidth() - label.getPaddingLeft() - label.getPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
				.setIncludePad(label.getIncludeFontPadding()).build();
		return layout.getHeight() + label.getPaddingTop() + label.getPaddingBottom();
	}
}
