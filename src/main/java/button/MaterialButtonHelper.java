/*
 * Builds and updates the background of a MaterialButton from its tint, stroke, ripple, inset,
 * corner and elevation settings. setupBackground puts together a ripple around an inset two-layer
 * stack: a transparent shape that may carry a surface-colored stroke, and the tinted background
 * shape with the main stroke. The finder methods locate those shapes again by their fixed layer
 * positions, so updateShapeAppearance and updateStroke change the existing drawables in place. The
 * finders return null until setupBackground has stored the ripple in layers, and every update
 * method checks for that before using a shape.
 */
package button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.extend.glasses.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import e3.m_2;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialButtonHelper {
    @Nullable
    public ColorStateList backgroundTint;
    @Nullable
    public PorterDuff.Mode tintMode;
    @Nullable
    public ColorStateList strokeColor;
    public int strokeWidth;
    @Nullable
    public ColorStateList rippleColor;
    @NonNull
    public ShapeAppearanceModel shapeAppearance;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int cornerRadius;
    public int elevation;
    public final MaterialButton button;
    /**
     * When set, the inner shape's stroke uses the theme's colorSurface instead of staying
     * transparent.
     */
    public boolean useSurfaceStroke = false;
    /**
     * When true, updatePadding stops rebuilding the background, so a background set from outside
     * is kept.
     */
    public boolean backgroundOverwritten = false;
    public boolean toggleChecked = false;
    public boolean compatRippleEnabled;
    @Nullable
    public Drawable rippleMask;
    /**
     * The RippleDrawable made by setupBackground, from which all shape lookups start.
     */
    public LayerDrawable layers;

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    @Nullable
    public m_2 getRippleShapeDrawable() {
        if (this.layers != null && this.layers.getNumberOfLayers() > 1) {
            // With the layers built by setupBackground, the ripple holds its content and its mask,
            // so two layers give index 1, the mask; a third layer would be chosen instead.
            return this.layers.getNumberOfLayers() > 2 ? (m_2)this.layers.getDrawable(2) : (m_2)this.layers.getDrawable(1);
        } else {
            return null;
        }
    }

    @Nullable
    public MaterialShapeDrawable getBackgroundShape() {
        return this.findShapeDrawable(false);
    }

    @Nullable
    public final MaterialShapeDrawable findShapeDrawable(boolean forStroke) {
        if (this.layers != null && this.layers.getNumberOfLayers() > 0) {
            // Layer 0 of the ripple is the InsetDrawable, and the stack of shapes is found inside
            // it.
            LayerDrawable buttonDrawable = (LayerDrawable)((InsetDrawable)this.layers.getDrawable(0)).getDrawable();
            // layer 0 holds the stroke shape, layer 1 the background shape
            return (MaterialShapeDrawable)buttonDrawable.getDrawable(!forStroke ? 1 : 0);
        } else {
            return null;
        }
    }

    @Nullable
    public final MaterialShapeDrawable getStrokeShapeDrawable() {
        return this.findShapeDrawable(true);
    }

    /**
     * The new model is stored first, so a later setupBackground also uses it, and then it is
     * pushed to each drawable that exists.
     */
    public void updateShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (this.getBackgroundShape() != null) {
            this.getBackgroundShape().setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getStrokeShapeDrawable() != null) {
            this.getStrokeShapeDrawable().setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getRippleShapeDrawable() != null) {
            this.getRippleShapeDrawable().setShapeAppearanceModel(shapeAppearance);
        }

    }

    /**
     * Padding moves by the change in each inset, so the content keeps its place inside the new
     * background; for example, top padding 10, old inset 4 and new inset 6 gives 12.
     */
    public final void updatePadding(@Dimension int top, @Dimension int bottom) {
        // The current padding is read before the insets change, because the new values are worked
        // out from these.
        int newPaddingStart = ViewCompat.getPaddingStart(this.button);
        int newPaddingTop = this.button.getPaddingTop();
        int newPaddingEnd = ViewCompat.getPaddingEnd(this.button);
        int newPaddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundOverwritten) {
            this.setupBackground();
        }

        ViewCompat.setPaddingRelative(this.button, newPaddingStart, newPaddingTop + top - oldInsetTop, newPaddingEnd, newPaddingBottom + bottom - oldInsetBottom);
    }

    public final void setupBackground() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // Enables elevation overlay coloring for the button's context, so elevated backgrounds can
        // be shaded by theme.
        backgroundDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(backgroundDrawable, this.backgroundTint);
        if (this.tintMode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, this.tintMode);
        }

        backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable rippleDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // Tint 0 makes this layer transparent, so only its stroke, if any, shows.
        rippleDrawable.setTint(0);
        rippleDrawable.setStroke((float)this.strokeWidth, this.useSurfaceStroke ? s2.a_2.c(this.button, R.attr.colorSurface) : 0);
        this.rippleMask = new MaterialShapeDrawable(this.shapeAppearance);
        // -1 is opaque white, so the mask covers the whole shape and the ripple is clipped to it.
        DrawableCompat.setTint(this.rippleMask, -1);
        ColorStateList rippleColor = c3.a_2.b(this.rippleColor);
        Drawable[] layers = new Drawable[]{rippleDrawable, backgroundDrawable};
        // The insets wrap both shape layers together, so the stroke and the background stay the
        // same size inside the button bounds.
        InsetDrawable rippleBackground = new InsetDrawable(new LayerDrawable(layers), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        // layers must be set before getBackgroundShape below, because the finder reads it.
        this.button.setInternalBackground(this.layers = new RippleDrawable(rippleColor, rippleBackground, this.rippleMask));
        MaterialShapeDrawable shapeDrawable = this.getBackgroundShape();
        if (shapeDrawable != null) {
            // Elevation goes on the background shape only, after it has been placed in the new
            // layer stack.
            shapeDrawable.setElevation((float)this.elevation);
        }

    }

    public final void updateStroke() {
        MaterialShapeDrawable backgroundDrawable = this.getBackgroundShape();
        MaterialShapeDrawable strokeDrawable = this.getStrokeShapeDrawable();
        // Nothing is updated before setupBackground has run, and the inner stroke is only touched
        // when the background shape exists.
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke((float)this.strokeWidth, this.strokeColor);
            if (strokeDrawable != null) {
                strokeDrawable.setStroke((float)this.strokeWidth, this.useSurfaceStroke ? s2.a_2.c(this.button, R.attr.colorSurface) : 0);
            }
        }

    }
}
