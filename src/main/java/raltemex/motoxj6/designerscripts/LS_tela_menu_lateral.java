/*
 * Lays out ten equal rows stacked down a view, each made of a full-width button, a thin strip
 * along the button's top edge, an icon and a label, and then adds one more strip under the last
 * row. Every position and size is worked out as a fraction of the given width and height, or from
 * the scale for strip thickness. The single method first runs the library's scaling pass over the
 * whole view map and then places each row in order. In each row the button is placed first,
 * because the strip, icon and label all read its top and height. All views are looked up by name,
 * so each of the 41 names used must be present in the map.
 */
package raltemex.motoxj6.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has no fields, so all state lives in the views passed in; repeated calls depend only on the map
 * and the three numbers.
 */
public class LS_tela_menu_lateral{

/**
 * Each view is fetched by key and changed through its vw field. A missing key makes get return
 * null, and the following .vw then throws a NullPointerException. The width and height are in the
 * same units as the view coordinates. The width is used only for full-width spans and label
 * widths, while all vertical offsets and icon sizes come from height. The scale is used only to
 * set the strip thickness.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		//scale layouts and fonts to current device's scale
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// This scaling pass runs before any explicit placement. For every view named below, the
		// left, top, width and height set afterwards replace whatever this pass gave them; only
		// the properties the later lines never set keep the pass's effect.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Rows are 8% of height tall and start at (n-1)*8% of height. With height 1000, row 1
		// spans 0–80 and row 10 spans 720–800, so the ten rows fill the top 80% with no gaps.
		views.get("btn_menu_01").vw.setLeft((int)(0d / 100 * width));
		views.get("btn_menu_01").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("btn_menu_01").vw.setTop((int)(0d / 100 * height));
		views.get("btn_menu_01").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		views.get("pnl_menu_01").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_01").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("pnl_menu_01").vw.setTop((int)(views.get("btn_menu_01").vw.getTop()));
		// Written as (top + 2*scale) - top, this is simply 2*scale truncated to an int, whatever
		// the button's top. With scale 1.5 the strip is 3 units thick; with scale 0.75 it is 1.5,
		// which truncates to 1.
		views.get("pnl_menu_01").vw.setHeight((int)((views.get("btn_menu_01").vw.getTop() + 2d * scale) - (views.get("btn_menu_01").vw.getTop())));
		// The icon's left edge and size come from height rather than width, so the icon stays
		// square. Its width is 8%-2% = 6% of height, and its height is 6% of height as well; with
		// height 1000 that gives a 60x60 icon at left 20.
		views.get("img_menu_01").vw.setLeft((int)(2d / 100 * height));
		views.get("img_menu_01").vw.setWidth((int)((8d / 100 * height) - (2d / 100 * height)));
		views.get("img_menu_01").vw.setTop((int)(0d / 100 * height));
		// The centering on the next line reads this height, so this setHeight must come before it.
		// Otherwise the old height would be used for the offset.
		views.get("img_menu_01").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
		// Centers the icon vertically on its button as top + buttonHeight/2 - iconHeight/2, using
		// integer division on both halves. Example with height 1000 for row 1: 0 + 80/2 - 60/2 =
		// 10, so the icon spans 10–70 inside the 0–80 button. This replaces the top of 0 set two
		// lines earlier.
		views.get("img_menu_01").vw.setTop((int)(views.get("btn_menu_01").vw.getTop() + views.get("btn_menu_01").vw.getHeight() / 2 - views.get("img_menu_01").vw.getHeight() / 2));
		// The label starts at 12% of height, which clears the icon's right edge at 8% of height.
		views.get("lbl_menu_01").vw.setLeft((int)(12d / 100 * height));
		// The label width is the full width minus 14% of height, leaving a right margin of 2% of
		// height. Example with width 600 and height 1000: it starts at 120 and is 600-20-120 = 460
		// wide, so it ends at 580. The result stays positive only while width is more than 14% of
		// height.
		views.get("lbl_menu_01").vw.setWidth((int)((100d / 100 * width) - (2d / 100 * height) - (12d / 100 * height)));
		views.get("lbl_menu_01").vw.setTop((int)(0d / 100 * height));
		views.get("lbl_menu_01").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		// The label height equals the button's 8% of height, so this centering usually gives the
		// button's own top. If the two truncated heights differ by one, the integer halves can
		// shift the label by at most one unit.
		views.get("lbl_menu_01").vw.setTop((int)(views.get("btn_menu_01").vw.getTop() + views.get("btn_menu_01").vw.getHeight() / 2 - views.get("lbl_menu_01").vw.getHeight() / 2));
		views.get("btn_menu_02").vw.setLeft((int)(0d / 100 * width));
		views.get("btn_menu_02").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		// Row 2 and every later row take their top directly from a multiple of 8% of height. They
		// do not read the previous button's bottom, so each row's place does not depend on how the
		// rows before it were truncated.
		views.get("btn_menu_02").vw.setTop((int)(8d / 100 * height));
		views.get("btn_menu_02").vw.setHeight((int)((16d / 100 * height) - (8d / 100 * height)));
		views.get("pnl_menu_02").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_02").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("pnl_menu_02").vw.setTop((int)(views.get("btn_menu_02").vw.getTop()));
		views.get("pnl_menu_02").vw.setHeight((int)((views.get("btn_menu_02").vw.getTop() + 2d * scale) - (views.get("btn_menu_02").vw.getTop())));
		views.get("img_menu_02").vw.setLeft((int)(2d / 100 * height));
		views.get("img_menu_02").vw.setWidth((int)((8d / 100 * height) - (2d / 100 * height)));
		views.get("img_menu_02").vw.setTop((int)(0d / 100 * height));
		views.get("img_menu_02").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
		// The same centering applies here: with height 1000 the button spans 80–160, so the icon
		// top is 80 + 40 - 30 = 90.
		views.get("img_menu_02").vw.setTop((int)(views.get("btn_menu_02").vw.getTop() + views.get("btn_menu_02").vw.getHeight() / 2 - views.get("img_menu_02").vw.getHeight() / 2));
		views.get("lbl_menu_02").vw.setLeft((int)(12d / 100 * height));
		views.get("lbl_menu_02").vw.setWidth((int)((100d / 100 * width) - (2d / 100 * height) - (12d / 100 * height)));
		views.get("lbl_menu_02").vw.setTop((int)(0d / 100 * height));
		views.get("lbl_menu_02").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		views.get("lbl_menu_02").vw.setTop((int)(views.get("btn_menu_02").vw.getTop() + views.get("btn_menu_02").vw.getHeight() / 2 - views.get("lbl_menu_02").vw.getHeight() / 2));
		views.get("btn_menu_03").vw.setLeft((int)(0d / 100 * width));
		views.get("btn_menu_03").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("btn_menu_03").vw.setTop((int)(16d / 100 * height));
		views.get("btn_menu_03").vw.setHeight((int)((24d / 100 * height) - (16d / 100 * height)));
		views.get("pnl_menu_03").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_03").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("pnl_menu_03").vw.setTop((int)(views.get("btn_menu_03").vw.getTop()));
		views.get("pnl_menu_03").vw.setHeight((int)((views.get("btn_menu_03").vw.getTop() + 2d * scale) - (views.get("btn_menu_03").vw.getTop())));
		// This icon is placed from 3% to 9% of height instead of 2% to 8%. It keeps the same 6%
		// width, so it sits one percent of height further right than the other icons, while its
		// label still starts at 12%.
		views.get("img_menu_03").vw.setLeft((int)(3d / 100 * height));
		views.get("img_menu_03").vw.setWidth((int)((9d / 100 * height) - (3d / 100 * height)));
		views.get("img_menu_03").vw.setTop((int)(0d / 100 * height));
		views.get("img_menu_03").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
		// Centering reads the button's height after truncation. With height 1000 the button spans
		// 160–240, so the icon top is 160 + 40 - 30 = 170.
		views.get("img_menu_03").vw.setTop((int)(views.get("btn_menu_03").vw.getTop() + views.get("btn_menu_03").vw.getHeight() / 2 - views.get("img_menu_03").vw.getHeight() / 2));
		views.get("lbl_menu_03").vw.setLeft((int)(12d / 100 * height));
		views.get("lbl_menu_03").vw.setWidth((int)((100d / 100 * width) - (2d / 100 * height) - (12d / 100 * height)));
		views.get("lbl_menu_03").vw.setTop((int)(0d / 100 * height));
		views.get("lbl_menu_03").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		views.get("lbl_menu_03").vw.setTop((int)(views.get("btn_menu_03").vw.getTop() + views.get("btn_menu_03").vw.getHeight() / 2 - views.get("lbl_menu_03").vw.getHeight() / 2));
		views.get("btn_menu_04").vw.setLeft((int)(0d / 100 * width));
		views.get("btn_menu_04").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		// Each row's height is computed as the difference of two scaled percentages before
		// truncation. For row 4 with height 1000 that is (int)(320 - 240) = 80, the same as every
		// other row.
		views.get("btn_menu_04").vw.setTop((int)(24d / 100 * height));
		views.get("btn_menu_04").vw.setHeight((int)((32d / 100 * height) - (24d / 100 * height)));
		views.get("pnl_menu_04").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_04").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("pnl_menu_04").vw.setTop((int)(views.get("btn_menu_04").vw.getTop()));
		views.get("pnl_menu_04").vw.setHeight((int)((views.get("btn_menu_04").vw.getTop() + 2d * scale) - (views.get("btn_menu_04").vw.getTop())));
		views.get("img_menu_04").vw.setLeft((int)(2d / 100 * height));
		views.get("img_menu_04").vw.setWidth((int)((8d / 100 * height) - (2d / 100 * height)));
		views.get("img_menu_04").vw.setTop((int)(0d / 100 * height));
		views.get("img_menu_04").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
		views.get("img_menu_04").vw.setTop((int)(views.get("btn_menu_04").vw.getTop() + views.get("btn_menu_04").vw.getHeight() / 2 - views.get("img_menu_04").vw.getHeight() / 2));
		views.get("lbl_menu_04").vw.setLeft((int)(12d / 100 * height));
		views.get("lbl_menu_04").vw.setWidth((int)((100d / 100 * width) - (2d / 100 * height) - (12d / 100 * height)));
		views.get("lbl_menu_04").vw.setTop((int)(0d / 100 * height));
		views.get("lbl_menu_04").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		views.get("lbl_menu_04").vw.setTop((int)(views.get("btn_menu_04").vw.getTop() + views.get("btn_menu_04").vw.getHeight() / 2 - views.get("lbl_menu_04").vw.getHeight() / 2));
		views.get("btn_menu_05").vw.setLeft((int)(0d / 100 * width));
		views.get("btn_menu_05").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("btn_menu_05").vw.setTop((int)(32d / 100 * height));
		views.get("btn_menu_05").vw.setHeight((int)((40d / 100 * height) - (32d / 100 * height)));
		views.get("pnl_menu_05").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_05").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("pnl_menu_05").vw.setTop((int)(views.get("btn_menu_05").vw.getTop()));
		views.get("pnl_menu_05").vw.setHeight((int)((views.get("btn_menu_05").vw.getTop() + 2d * scale) - (views.get("btn_menu_05").vw.getTop())));
		views.get("img_menu_05").vw.setLeft((int)(2d / 100 * height));
		views.get("img_menu_05").vw.setWidth((int)((8d / 100 * height) - (2d / 100 * height)));
		views.get("img_menu_05").vw.setTop((int)(0d / 100 * height));
		views.get("img_menu_05").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
		views.get("img_menu_05").vw.setTop((int)(views.get("btn_menu_05").vw.getTop() + views.get("btn_menu_05").vw.getHeight() / 2 - views.get("img_menu_05").vw.getHeight() / 2));
		views.get("lbl_menu_05").vw.setLeft((int)(12d / 100 * height));
		views.get("lbl_menu_05").vw.setWidth((int)((100d / 100 * width) - (2d / 100 * height) - (12d / 100 * height)));
		views.get("lbl_menu_05").vw.setTop((int)(0d / 100 * height));
		views.get("lbl_menu_05").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		views.get("lbl_menu_05").vw.setTop((int)(views.get("btn_menu_05").vw.getTop() + views.get("btn_menu_05").vw.getHeight() / 2 - views.get("lbl_menu_05").vw.getHeight() / 2));
		views.get("btn_menu_06").vw.setLeft((int)(0d / 100 * width));
		views.get("btn_menu_06").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		// Row 6 starts at 40% of height, which is exactly halfway through the 80% block the ten
		// rows fill.
		views.get("btn_menu_06").vw.setTop((int)(40d / 100 * height));
		views.get("btn_menu_06").vw.setHeight((int)((48d / 100 * height) - (40d / 100 * height)));
		views.get("pnl_menu_06").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_06").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("pnl_menu_06").vw.setTop((int)(views.get("btn_menu_06").vw.getTop()));
		views.get("pnl_menu_06").vw.setHeight((int)((views.get("btn_menu_06").vw.getTop() + 2d * scale) - (views.get("btn_menu_06").vw.getTop())));
		views.get("img_menu_06").vw.setLeft((int)(2d / 100 * height));
		views.get("img_menu_06").vw.setWidth((int)((8d / 100 * height) - (2d / 100 * height)));
		views.get("img_menu_06").vw.setTop((int)(0d / 100 * height));
		views.get("img_menu_06").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
		views.get("img_menu_06").vw.setTop((int)(views.get("btn_menu_06").vw.getTop() + views.get("btn_menu_06").vw.getHeight() / 2 - views.get("img_menu_06").vw.getHeight() / 2));
		views.get("lbl_menu_06").vw.setLeft((int)(12d / 100 * height));
		views.get("lbl_menu_06").vw.setWidth((int)((100d / 100 * width) - (2d / 100 * height) - (12d / 100 * height)));
		views.get("lbl_menu_06").vw.setTop((int)(0d / 100 * height));
		views.get("lbl_menu_06").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		views.get("lbl_menu_06").vw.setTop((int)(views.get("btn_menu_06").vw.getTop() + views.get("btn_menu_06").vw.getHeight() / 2 - views.get("lbl_menu_06").vw.getHeight() / 2));
		views.get("btn_menu_07").vw.setLeft((int)(0d / 100 * width));
		views.get("btn_menu_07").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("btn_menu_07").vw.setTop((int)(48d / 100 * height));
		views.get("btn_menu_07").vw.setHeight((int)((56d / 100 * height) - (48d / 100 * height)));
		views.get("pnl_menu_07").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_07").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("pnl_menu_07").vw.setTop((int)(views.get("btn_menu_07").vw.getTop()));
		views.get("pnl_menu_07").vw.setHeight((int)((views.get("btn_menu_07").vw.getTop() + 2d * scale) - (views.get("btn_menu_07").vw.getTop())));
		views.get("img_menu_07").vw.setLeft((int)(2d / 100 * height));
		views.get("img_menu_07").vw.setWidth((int)((8d / 100 * height) - (2d / 100 * height)));
		views.get("img_menu_07").vw.setTop((int)(0d / 100 * height));
		views.get("img_menu_07").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
		views.get("img_menu_07").vw.setTop((int)(views.get("btn_menu_07").vw.getTop() + views.get("btn_menu_07").vw.getHeight() / 2 - views.get("img_menu_07").vw.getHeight() / 2));
		views.get("lbl_menu_07").vw.setLeft((int)(12d / 100 * height));
		views.get("lbl_menu_07").vw.setWidth((int)((100d / 100 * width) - (2d / 100 * height) - (12d / 100 * height)));
		views.get("lbl_menu_07").vw.setTop((int)(0d / 100 * height));
		views.get("lbl_menu_07").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		views.get("lbl_menu_07").vw.setTop((int)(views.get("btn_menu_07").vw.getTop() + views.get("btn_menu_07").vw.getHeight() / 2 - views.get("lbl_menu_07").vw.getHeight() / 2));
		views.get("btn_menu_08").vw.setLeft((int)(0d / 100 * width));
		views.get("btn_menu_08").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("btn_menu_08").vw.setTop((int)(56d / 100 * height));
		views.get("btn_menu_08").vw.setHeight((int)((64d / 100 * height) - (56d / 100 * height)));
		views.get("pnl_menu_08").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_08").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("pnl_menu_08").vw.setTop((int)(views.get("btn_menu_08").vw.getTop()));
		views.get("pnl_menu_08").vw.setHeight((int)((views.get("btn_menu_08").vw.getTop() + 2d * scale) - (views.get("btn_menu_08").vw.getTop())));
		views.get("img_menu_08").vw.setLeft((int)(2d / 100 * height));
		views.get("img_menu_08").vw.setWidth((int)((8d / 100 * height) - (2d / 100 * height)));
		views.get("img_menu_08").vw.setTop((int)(0d / 100 * height));
		views.get("img_menu_08").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
		views.get("img_menu_08").vw.setTop((int)(views.get("btn_menu_08").vw.getTop() + views.get("btn_menu_08").vw.getHeight() / 2 - views.get("img_menu_08").vw.getHeight() / 2));
		views.get("lbl_menu_08").vw.setLeft((int)(12d / 100 * height));
		views.get("lbl_menu_08").vw.setWidth((int)((100d / 100 * width) - (2d / 100 * height) - (12d / 100 * height)));
		views.get("lbl_menu_08").vw.setTop((int)(0d / 100 * height));
		views.get("lbl_menu_08").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		views.get("lbl_menu_08").vw.setTop((int)(views.get("btn_menu_08").vw.getTop() + views.get("btn_menu_08").vw.getHeight() / 2 - views.get("lbl_menu_08").vw.getHeight() / 2));
		views.get("btn_menu_09").vw.setLeft((int)(0d / 100 * width));
		views.get("btn_menu_09").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("btn_menu_09").vw.setTop((int)(64d / 100 * height));
		views.get("btn_menu_09").vw.setHeight((int)((72d / 100 * height) - (64d / 100 * height)));
		views.get("pnl_menu_09").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_09").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("pnl_menu_09").vw.setTop((int)(views.get("btn_menu_09").vw.getTop()));
		views.get("pnl_menu_09").vw.setHeight((int)((views.get("btn_menu_09").vw.getTop() + 2d * scale) - (views.get("btn_menu_09").vw.getTop())));
		views.get("img_menu_09").vw.setLeft((int)(2d / 100 * height));
		views.get("img_menu_09").vw.setWidth((int)((8d / 100 * height) - (2d / 100 * height)));
		views.get("img_menu_09").vw.setTop((int)(0d / 100 * height));
		views.get("img_menu_09").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
		views.get("img_menu_09").vw.setTop((int)(views.get("btn_menu_09").vw.getTop() + views.get("btn_menu_09").vw.getHeight() / 2 - views.get("img_menu_09").vw.getHeight() / 2));
		views.get("lbl_menu_09").vw.setLeft((int)(12d / 100 * height));
		views.get("lbl_menu_09").vw.setWidth((int)((100d / 100 * width) - (2d / 100 * height) - (12d / 100 * height)));
		views.get("lbl_menu_09").vw.setTop((int)(0d / 100 * height));
		views.get("lbl_menu_09").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		views.get("lbl_menu_09").vw.setTop((int)(views.get("btn_menu_09").vw.getTop() + views.get("btn_menu_09").vw.getHeight() / 2 - views.get("lbl_menu_09").vw.getHeight() / 2));
		views.get("btn_menu_10").vw.setLeft((int)(0d / 100 * width));
		views.get("btn_menu_10").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		// Row 10 is the last button. Its bottom edge, 80% of height, is read below to place the
		// closing strip.
		views.get("btn_menu_10").vw.setTop((int)(72d / 100 * height));
		views.get("btn_menu_10").vw.setHeight((int)((80d / 100 * height) - (72d / 100 * height)));
		views.get("pnl_menu_10").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_10").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("pnl_menu_10").vw.setTop((int)(views.get("btn_menu_10").vw.getTop()));
		views.get("pnl_menu_10").vw.setHeight((int)((views.get("btn_menu_10").vw.getTop() + 2d * scale) - (views.get("btn_menu_10").vw.getTop())));
		views.get("img_menu_10").vw.setLeft((int)(2d / 100 * height));
		views.get("img_menu_10").vw.setWidth((int)((8d / 100 * height) - (2d / 100 * height)));
		views.get("img_menu_10").vw.setTop((int)(0d / 100 * height));
		views.get("img_menu_10").vw.setHeight((int)((6d / 100 * height) - (0d / 100 * height)));
		views.get("img_menu_10").vw.setTop((int)(views.get("btn_menu_10").vw.getTop() + views.get("btn_menu_10").vw.getHeight() / 2 - views.get("img_menu_10").vw.getHeight() / 2));
		views.get("lbl_menu_10").vw.setLeft((int)(12d / 100 * height));
		views.get("lbl_menu_10").vw.setWidth((int)((100d / 100 * width) - (2d / 100 * height) - (12d / 100 * height)));
		views.get("lbl_menu_10").vw.setTop((int)(0d / 100 * height));
		views.get("lbl_menu_10").vw.setHeight((int)((8d / 100 * height) - (0d / 100 * height)));
		views.get("lbl_menu_10").vw.setTop((int)(views.get("btn_menu_10").vw.getTop() + views.get("btn_menu_10").vw.getHeight() / 2 - views.get("lbl_menu_10").vw.getHeight() / 2));
		// The final strip has no button or icon of its own and is not tied to any row's top edge.
		// It is positioned from row 10's placed values instead.
		views.get("pnl_menu_11").vw.setLeft((int)(0d / 100 * width));
		views.get("pnl_menu_11").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		// The top is row 10's top plus its height, which is that button's bottom edge. With height
		// 1000 that is 720 + 80 = 800, so this strip sits just below the last row, whereas every
		// other strip sits at the top of a row.
		views.get("pnl_menu_11").vw.setTop((int)((views.get("btn_menu_10").vw.getTop() + views.get("btn_menu_10").vw.getHeight())));
		// As with the other strips, the bottom-minus-top form reduces to 2*scale truncated to an
		// int. The strip therefore has the same thickness as the others, starting at row 10's
		// bottom.
		views.get("pnl_menu_11").vw.setHeight((int)((views.get("btn_menu_10").vw.getTop() + views.get("btn_menu_10").vw.getHeight() + 2d * scale) - (views.get("btn_menu_10").vw.getTop() + views.get("btn_menu_10").vw.getHeight())));
	
}
}
