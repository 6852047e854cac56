/*
 * Loads an SVG resource and renders it fitted and centered into a given width and height, either
 * onto a real canvas or onto a path-collecting canvas. load has to succeed before draw or generate
 * do anything. Both share drawScaled, which pads the view box by the paint's stroke width.
 * generate returns the shared results list, which getResults also exposes.
 */
package com.dorvito.com.tencent.av.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

import unnamed.SvgPathCanvas;

public class SvgUtils {
   /**
    * A single list for the object's whole life; generate returns this same list rather than a new
    * one on each call.
    */
   private final List results = new ArrayList();
   private final Paint paint;
   private SVG svg;

   public SvgUtils(Paint paint) {
      this.paint = paint;
   }

   public static List getResults(SvgUtils utils) {
      return utils.results;
   }

   /**
    * Fits the view box, enlarged by strokeWidth on each axis, into width by height and centers it.
    * Example: 200x100 with a 100x100 box and a stroke of 0 gives scale min(2, 1) = 1 and a shift
    * of (50, 0). Does nothing if no SVG is loaded or it has no view box.
    */
   private void drawScaled(int width, int height, float strokeWidth, Canvas canvas) {
      SVG current = this.svg;
      if(current != null) {
         RectF viewBox = this.svg.getDocumentViewBox();
         if(viewBox != null) {
            float scale = Math.min((float)width / (viewBox.width() + strokeWidth), (float)height / (viewBox.height() + strokeWidth));
            // Centering uses the unpadded box size, so the stroke padding ends up as equal extra
            // margin on both sides.
            canvas.translate(((float)width - viewBox.width() * scale) / 2.0F, ((float)height - viewBox.height() * scale) / 2.0F);
            canvas.scale(scale, scale);
            this.svg.renderToCanvas(canvas);
         }

      }
   }

   public void draw(Canvas canvas, int width, int height) {
      this.drawScaled(width, height, this.paint.getStrokeWidth(), canvas);
   }

   public List generate(int width, int height) {
      float strokeWidth = this.paint.getStrokeWidth();
      // Same fitting as draw, but the target canvas is built from the size and the stroke width.
      this.drawScaled(width, height, strokeWidth, new SvgPathCanvas(this, width, height, strokeWidth));
      return this.results;
   }

   public void load(Context context, int resId) {
      try {
         this.svg = SVG.getFromResource(context, resId);
         // With UNSCALED the library applies no fitting of its own, so the scale from drawScaled
         // alone decides the size.
         this.svg.setDocumentPreserveAspectRatio(PreserveAspectRatio.UNSCALED);
      } catch (SVGParseException e) {
         // After a parse error svg keeps its earlier value, so a failed first load leaves draw and
         // generate doing nothing.
         Log.e("SVGUtils", "Could not load specified SVG resource", e);
      }
   }

   /**
    * Pairs a path with the paint to draw it with.
    */
   public static class SvgPath {
      public final Path path;
      public final Paint paint;

      public SvgPath(Path path, Paint paint) {
         this.path = path;
         this.paint = paint;
      }
   }
}
