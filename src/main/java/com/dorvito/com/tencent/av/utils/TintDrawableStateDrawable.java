/*
 * A state list drawable read from selector XML, in which each item names a drawable, an optional
 * tint color and its states, and which recolors the current image to the tint for the present
 * state. parseItems registers each item's drawable with the parent class and, in the same order,
 * collects the item's state set and color into arrays that become one ColorStateList, so a state
 * set picks the same item in both. onStateChange looks up that list and applies the color with
 * SRC_IN, or clears the filter when the color is 0, then lets the parent switch images. inflate
 * must run first; until then colorStateList is null and only the image changes.
 */
package com.dorvito.com.tencent.av.utils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;

import com.tencent.mobileqq.dorvito.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 可以根据不同state改变资源的颜色。
 */

public class TintDrawableStateDrawable extends StateListDrawable {

    /**
     * Built in parseItems with one row per item, in item order; it stays null until inflate has
     * run.
     */
    private ColorStateList colorStateList;

    @Override
    protected boolean onStateChange(int[] stateSet) {
        if (null != colorStateList) {
            // getColorForState returns the color of the first row matching stateSet, or 0 when
            // none matches; an item with no tint also stores 0, so either way the filter is
            // cleared.
            int color = colorStateList.getColorForState(stateSet,
                    0);
            if (color != 0) {
                setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                clearColorFilter();
            }
        }
        // Forces a redraw so a new or cleared filter shows even when the parent keeps the same
        // child image.
        invalidateSelf();
        return super.onStateChange(stateSet);
    }

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs)
            throws IOException, XmlPullParserException {
        // The selector is read from the passed parser and attributes, from the start of the
        // document; the caller that opened the parser closes it.
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        // The document ended without any root element.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        parseItems(r, parser, attrs);
        // Applies the tint for the drawable's current state at once, since no state change may
        // follow inflation.
        onStateChange(getState());
    }

    private void parseItems(Resources r, XmlPullParser parser, AttributeSet attrs)
            throws IOException, XmlPullParserException {
        // Items are read only one level below the root element; the loop ends on the root's end
        // tag, where the depth falls below innerDepth.
        int innerDepth = parser.getDepth() + 1;
        // This is the starting capacity; growIntArray and growStateArray enlarge the arrays from
        // the 21st item on.
        int count = 20;
        int[][] stateSet = new int[count][];
        int[] stateColors = new int[stateSet.length];
        int states = 0;
        int iDrawable = 0;
        // Drawables are cached by resource id for this parse only, so items naming the same
        // drawable share one instance.
        Map<Integer, Drawable> drawableCache = new HashMap<Integer, Drawable>();

        int next;
        while ((next = parser.next()) != XmlPullParser.END_DOCUMENT) {
            int depth = parser.getDepth();
            if (depth < innerDepth && next == XmlPullParser.END_TAG) {
                break;
            }

            if (next == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                int drawableId = 0;
                boolean haveColor = false;
                int colorId = 0;
                int color = 0;
                Drawable drawable = null;

                int stateCount = 0;
                int numAttrs = attrs.getAttributeCount();
                int[] itemStateSet = new int[numAttrs];
                for (int i = 0; i < numAttrs; i++) {
                    final int stateResId = attrs.getAttributeNameResource(i);
                    // The attribute scan stops at the first attribute with no resource id, so
                    // later attributes of that item are not read.
                    if (stateResId == 0) {
                        break;
                    }
                    if (stateResId == android.R.attr.id) {
                        // id is ignored
                    } else if (stateResId == R.attr.tint_color) {
                        // A color resource reference is resolved after the scan; a literal color
                        // is read directly and marked with haveColor.
                        colorId = attrs.getAttributeResourceValue(i, 0);
                        if (colorId == 0) {
                            color = attrs.getAttributeIntValue(i, color);
                            haveColor = true;
                        }
                    } else if (stateResId == android.R.attr.drawable) {
                        drawableId = attrs.getAttributeResourceValue(i, 0);
                        if (drawableCache.containsKey(drawableId)) {
                            drawable = drawableCache.get(drawableId);
                        } else {
                            drawable = r.getDrawable(attrs.getAttributeResourceValue(i, 0));
                            drawableCache.put(drawableId, drawable);
                        }
                    } else {
                        // Any other attribute is a state: its id when true and the negated id when
                        // false, which StateSet reads as "must not be set". For
                        // state_pressed="true" state_enabled="false" the set is {state_pressed,
                        // -state_enabled}.
                        itemStateSet[stateCount++] = attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId;
                    }
                }

                // Cuts the set down to the states actually found, dropping the slots reserved for
                // the tint, drawable and id attributes.
                itemStateSet = StateSet.trimStateSet(itemStateSet, stateCount);

                if (colorId != 0) {
                    color = r.getColor(colorId);
                } else if (!haveColor) {
                    color = 0;
                }

                // The color and state set are stored at index iDrawable, in the same order as
                // addState, so both lists choose the same item.
                stateColors = growIntArray(stateColors, iDrawable, color);
                stateSet = growStateArray(stateSet, iDrawable, itemStateSet);
                super.addState(itemStateSet, drawable);
                iDrawable++;
            }
        }

        // Copies out exactly iDrawable rows so the ColorStateList gets one row per item.
        int[] nstateColors = new int[iDrawable];
        int[][] nstateSet = new int[iDrawable][];
        System.arraycopy(stateColors, 0, nstateColors, 0, iDrawable);
        System.arraycopy(stateSet, 0, nstateSet, 0, iDrawable);
        this.colorStateList = new ColorStateList(nstateSet, nstateColors);
    }


    /**
     * Writes value at currentSize, first enlarging the array when it is full; the caller must use
     * the returned array, which may be new.
     */
    int[] growIntArray(int[] array, int currentSize, int value) {
        if (currentSize + 1 > array.length) {
            int[] grown = new int[growCapacity(currentSize)];
            System.arraycopy(array, 0, grown, 0, currentSize);
            array = grown;
        }
        array[currentSize] = value;
        return array;
    }

    int[][] growStateArray(int[][] array, int currentSize, int[] value) {
        if (currentSize + 1 > array.length) {
            int[][] grown = new int[growCapacity(currentSize)][];
            System.arraycopy(array, 0, grown, 0, currentSize);
            array = grown;
        }
        array[currentSize] = value;
        return array;
    }

    int growCapacity(int currentSize) {
        // Small arrays jump to 8 and larger ones double, so a full array of 20 grows to 40.
        return currentSize <= 4 ? 8 : currentSize * 2;
    }
}
