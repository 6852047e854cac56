/*
 * Records paths instead of drawing them. The canvas reports the fixed size it was built with. For
 * each drawPath it maps the path through the current canvas matrix, turns the paint into an
 * anti-aliased stroke of the given width and adds both to the SvgUtils results, so a renderer
 * drawing onto it leaves already transformed paths in that list.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.dorvito.com.tencent.av.widget.SvgUtils;

public class SvgPathCanvas extends Canvas {
	final SvgUtils utils;
	final int width;
	final int height;
	final float strokeWidth;

	private final Matrix matrix;

	public SvgPathCanvas(SvgUtils utils, int width, int height, float strokeWidth) {
        super();
		this.matrix = new Matrix();
		this.utils = utils;
		this.width = width;
		this.height = height;
		this.strokeWidth = strokeWidth;
	}

	@Override
	public int getWidth() {
		return this.width;
	}

	@Override
	public int getHeight() {
		return this.height;
	}

	@Override
	public void drawPath(final Path path, final Paint paint) {
		// A fresh path for each call, so the caller's path is left as it was.
		final Path transformedPath = new Path();
		this.getMatrix(this.matrix);
		path.transform(this.matrix, transformedPath);
		// The paint passed in is changed in place and stored as it is.
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		SvgUtils.getResults(utils).add(new SvgUtils.SvgPath(transformedPath, paint));
	}
}
