/*
 * Builds and maintains the drawables behind a MaterialCardView: a MaterialShapeDrawable for the
 * background, a stroke drawable, and a LayerDrawable created on first use that stacks a ripple,
 * the stroke and a content foreground. The shape drawables share one ShapeAppearanceModel, which
 * setShapeAppearance pushes to each of them, and the corner treatments of that model feed the
 * insets from getMaxCornerInset. wrapInInsetDrawable, updateLayerInsets and updateContentPadding
 * turn the card's elevation, corner and padding flags into whole-pixel insets, and
 * updateBackground puts the inset-wrapped background and foreground on the card.
 */
package app.cardview;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.view.S_2;
import androidx.core.view.c0_2;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

import app.drawable.DrawableCompat;
import app.ripple.RippleUtils;
import app.shape.AbsoluteCornerSize;
import app.shape.CornerTreatment;
import app.shape.CutCornerTreatment;
import app.shape.MaterialShapeDrawable;
import app.shape.RoundedCornerTreatment;
import app.shape.ShapeAppearanceModel;
import app.styleable.CardStyleable;

public class MaterialCardHelper
{
	/**
	 * 1 - cos45, about 0.2929, is the share of a rounded corner's radius that the arc sits inward
	 * at its 45° point; getCornerInset and updateContentPadding both scale a radius by it.
	 */
	public static final double cos45 = Math.cos(Math.toRadians(45.0));
	/**
	 * Used as the content foreground when setForegroundContent receives null; on API levels above
	 * 28 this field is itself null.
	 */
	public static final ColorDrawable compatEmptyDrawable = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
	public final MaterialCardView cardView;
	public final Rect contentPaddingRect = new Rect();
	public Drawable contentForegroundDrawable;
	public Drawable foregroundDrawable;
	public ColorStateList foregroundTint;
	public boolean backgroundOverridden = false;
	public final MaterialShapeDrawable shapeDrawable;
	public ShapeAppearanceModel shapeAppearanceModel;
	public ColorStateList strokeColor;
	public final MaterialShapeDrawable strokeDrawable;
	public boolean pendingUpdate;
	public ColorStateList rippleColor;
	public RippleDrawable rippleDrawable;
	public MaterialShapeDrawable rippleMaskDrawable;
	public LayerDrawable layerDrawable;
	public int gravity;
	public int userInsetLeft;
	public int userInsetTop;
	public int userInsetBottom;

	/**
	 * Seeds the background drawable from the card's attributes, then copies its current shape
	 * model into a builder, so that only the corner sizes can be overridden from the CardView
	 * attribute set; the TypedArray is recycled once the last value has been read.
	 */
	public MaterialCardHelper(MaterialCardView materialCardView, AttributeSet attributeSet, int defStyle, int style)
	{
		this.cardView = materialCardView;
		this.shapeDrawable = new MaterialShapeDrawable(materialCardView.getContext(), attributeSet, defStyle, style);
		MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
		materialShapeDrawable.k(materialCardView.getContext());
		materialShapeDrawable.p();
		ShapeAppearanceModel oldModel = this.shapeDrawable.d.a;
		ShapeAppearanceModel.Builder builderShapeAppearanceModel = new ShapeAppearanceModel.Builder(oldModel);
		TypedArray cardViewAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, CardStyleable.CARD_VIEW, defStyle, 2131951922);
		// When attribute index 3 is present, its dimension becomes the same absolute size on all
		// four corners, for example 8px on every corner; otherwise the corners of the drawable's
		// existing model are kept.
		if(cardViewAttributes.hasValue(3)) {
			float cornerRadius = cardViewAttributes.getDimension(3, 0.0f);
			builderShapeAppearanceModel.e = new AbsoluteCornerSize(cornerRadius);
			builderShapeAppearanceModel.f = new AbsoluteCornerSize(cornerRadius);
			builderShapeAppearanceModel.g = new AbsoluteCornerSize(cornerRadius);
			builderShapeAppearanceModel.h = new AbsoluteCornerSize(cornerRadius);
		}
		// The stroke drawable has to exist before setShapeAppearance runs, because that method
		// only updates it when it is non-null; if it were created afterwards, it would keep a
		// default shape.
		this.strokeDrawable = new MaterialShapeDrawable();
		setShapeAppearance(builderShapeAppearanceModel.a());
		cardViewAttributes.recycle();
	}

	/**
	 * Gives the distance content must move inward to clear a corner of size f: f·(1 - cos45) for
	 * rounded corners (8 gives about 2.34), f/2 for cut corners (8 gives 4), and 0 for any other
	 * treatment.
	 */
	public static float getCornerInset(CornerTreatment cornerTreatment, float f) {
		if(cornerTreatment instanceof RoundedCornerTreatment) {
			return(float) ((1.0 - cos45) * ((double) f));
		} else if(cornerTreatment instanceof CutCornerTreatment) {
			return f / 2.0f;
		}
		return 0.0f;
	}

	/**
	 * Takes the largest inset over the four corners. Each corner treatment of the stored model is
	 * paired with a size from the drawable's own model: the first corner's size comes from i(),
	 * and the other three come from the f, g and h sizes evaluated at g().
	 */
	public final float getMaxCornerInset() {
		ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearanceModel;
		MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
		return Math.max(Math.max(getCornerInset(shapeAppearanceModel.a, materialShapeDrawable.i()), getCornerInset(this.shapeAppearanceModel.b, materialShapeDrawable.d.a.f.a(materialShapeDrawable.g()))), Math.max(getCornerInset(this.shapeAppearanceModel.c, materialShapeDrawable.d.a.g.a(materialShapeDrawable.g())), getCornerInset(this.shapeAppearanceModel.d, materialShapeDrawable.d.a.h.a(materialShapeDrawable.g()))));
	}

	/**
	 * Created on the first call and cached, so later calls return the same LayerDrawable and its
	 * layers are swapped or inset in place. The ripple mask is built from the current shape model,
	 * and setShapeAppearance keeps it in step after that.
	 */
	public final LayerDrawable createLayerDrawable() {
		if(this.rippleDrawable == null) {
			int[] iArr = RippleUtils.a;
			this.rippleMaskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
			this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleMaskDrawable);
		}
		if(this.layerDrawable == null) {
			// Layers are stacked as ripple, stroke, content foreground. Index 2 gets the id that
			// setForegroundContent uses to replace it, and it is the layer that updateLayerInsets
			// moves.
			LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.strokeDrawable, this.contentForegroundDrawable});
			this.layerDrawable = layerDrawable;
			layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
		}
		return this.layerDrawable;
	}

	/**
	 * Pads the drawable so it leaves room for the shadow when compat padding is on, rounding both
	 * values up to whole pixels. With a max elevation of 4 and no corner inset, i = ceil(1.5 × 4)
	 * = 6 goes to the second and fourth arguments and ceil(4) = 4 to the first and third; with
	 * compat padding off, every argument is 0.
	 */
	public final InsetLayer wrapInInsetDrawable(Drawable drawable) {
		float f;
		float f2 = (float) 0;
		CardView materialCardView = this.cardView;
		if(materialCardView.getUseCompatPadding()) {
			f = (float) ((int) Math.ceil((double) (((float) 1.5f * materialCardView.getMaxCardElevation()) + (shouldAddCompatPadding() ? getMaxCornerInset() : f2))));
		} else {
			f = f2;
		}
		int i = (int) f;
		if(materialCardView.getUseCompatPadding()) {
			f2 = (float) ((int) Math.ceil((double) (materialCardView.getMaxCardElevation() + (shouldAddCompatPadding() ? getMaxCornerInset() : 0.0f))));
		}
		return new InsetLayer(drawable, (int) f2, i, (int) f2, i);
	}

	/**
	 * Positions the content foreground layer at index 2 inside a width × height area, and does
	 * nothing until createLayerDrawable has run.
	 */
	public final void updateLayerInsets(int width, int height) {
		if(this.layerDrawable != null) {
			int verticalPadding;
			int horizontalPadding;
			CardView cardView = this.cardView;
			if(cardView.getUseCompatPadding()) {
				// Each padding covers two sides, hence the factor 2. Elevation 4 with no corner
				// inset gives verticalPadding = ceil(1.5·4·2) = 12 and horizontalPadding =
				// ceil(4·2) = 8.
				verticalPadding = (int) Math.ceil((double) ((cardView.getMaxCardElevation() * 1.5f + (shouldAddCompatPadding() ? getMaxCornerInset() : 0.0f)) * 2.0f));
				horizontalPadding = (int) Math.ceil((double) ((cardView.getMaxCardElevation() + (shouldAddCompatPadding() ? getMaxCornerInset() : 0.0f)) * 2.0f));
			} else {
				verticalPadding = 0;
				horizontalPadding = 0;
			}
			int gravity = this.gravity;
			// When gravity holds every bit of 8388613, the left inset takes the rest of the width
			// and the right inset is userInsetLeft, which pins the layer to the right side;
			// otherwise the two are reversed. The mask 80 works the same way for top and bottom
			// and pins the layer to the bottom when it is set.
			int left = (gravity & 8388613) == 8388613 ? width - this.userInsetLeft - this.userInsetTop - horizontalPadding : this.userInsetLeft;
			int bottom = (gravity & 80) == 80 ? this.userInsetLeft : height - this.userInsetLeft - this.userInsetTop - verticalPadding;
			int right = (gravity & 8388613) == 8388613 ? this.userInsetLeft : width - this.userInsetLeft - this.userInsetTop - horizontalPadding;
			int top = (gravity & 80) == 80 ? height - this.userInsetLeft - this.userInsetTop - verticalPadding : this.userInsetLeft;
			WeakHashMap<View, c0_2> weakHashMap = S_2.a;
			// Mirror the horizontal insets for right-to-left layouts
			if(S_2.e_2.d(cardView) == 1) {
				int swap = left;
				left = right;
				right = swap;
			}
			// Only layer 2 is inset; the ripple and stroke layers keep their full bounds.
			this.layerDrawable.setLayerInset(2, left, top, right, bottom);
		}
	}

	/**
	 * Installs a new content foreground and, if the layer stack already exists, swaps it into the
	 * checked-layer slot. If the stack does not exist yet, createLayerDrawable picks up the stored
	 * drawable when it builds the stack.
	 */
	public final void setForegroundContent(Drawable drawable) {
		if(drawable != null) {
			// mutate() gives the drawable its own state, so the tint and alpha set here do not
			// reach other drawables built from the same source. The alpha is 255 when the card's m
			// flag is set and 0 otherwise.
			this.contentForegroundDrawable = drawable.mutate();
			DrawableCompat.Api21Impl.setTintList(this.contentForegroundDrawable, this.foregroundTint);
			boolean z = this.cardView.m;
			Drawable drawable2 = this.contentForegroundDrawable;
			if(drawable2 != null) {
				drawable2.setAlpha(z ? 255 : 0);
			}
		} else {
			// A null drawable is replaced by compatEmptyDrawable, which is itself null above API
			// 28.
			this.contentForegroundDrawable = compatEmptyDrawable;
		}
		LayerDrawable layerDrawable = this.layerDrawable;
		if(layerDrawable != null) {
			layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.contentForegroundDrawable);
		}
	}

	/**
	 * Stores the model and pushes it to the background, stroke and ripple mask drawables so all
	 * three draw the same outline. The background's y flag is set to the negation of its model's
	 * e() test at g().
	 */
	public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
		this.shapeAppearanceModel = shapeAppearanceModel;
		MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
		materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
		materialShapeDrawable.y = !materialShapeDrawable.d.a.e(materialShapeDrawable.g());
		MaterialShapeDrawable materialShapeDrawable2 = this.strokeDrawable;
		if(materialShapeDrawable2 != null) {
			materialShapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
		}
		// The ripple mask stays null until createLayerDrawable builds it from the stored model.
		MaterialShapeDrawable materialShapeDrawable3 = this.rippleMaskDrawable;
		if(materialShapeDrawable3 != null) {
			materialShapeDrawable3.setShapeAppearanceModel(shapeAppearanceModel);
		}
	}

	/**
	 * Returns true only when preventCornerOverlap and useCompatPadding are both on and the
	 * background model's e() test at g() holds; in every other case it returns false.
	 */
	public final boolean shouldAddCompatPadding() {
		CardView materialCardView = this.cardView;
		if(!materialCardView.getPreventCornerOverlap() || !this.shapeDrawable.d.a.e(this.shapeDrawable.g()) || !materialCardView.getUseCompatPadding()) {
			return false;
		}
		return true;
	}

	/**
	 * Recomputes the card's inner padding as contentPaddingRect plus one offset on all four sides,
	 * then passes the card's h_4 to CardView.j.n.
	 */
	public final void updateContentPadding() {
		MaterialCardView materialCardView = this.cardView;
		boolean offsetRequired = materialCardView.getPreventCornerOverlap() && !this.shapeDrawable.d.a.e(this.shapeDrawable.g());
		// The first term is the max corner inset when offsetRequired (e() false) or
		// shouldAddCompatPadding (e() true) applies, and 0 otherwise. The rounded-radius pull-in
		// is subtracted from it when both card flags are on. Example: a corner inset of 2.34 and a
		// card radius of 8 with both flags give 2.34 - 2.34 = 0. The int cast truncates, so 2.9
		// becomes 2.
		int offset = (int) ((!offsetRequired && !shouldAddCompatPadding() ? 0.0f : getMaxCornerInset())
				- (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()
				? (float) ((1.0 - cos45) * materialCardView.getCardViewRadius()) : 0.0f));
		Rect contentPaddingRect = this.contentPaddingRect;
		// contentPaddingRect is only read here, never modified, so repeated calls do not add the
		// offset more than once.
		materialCardView.f.set(contentPaddingRect.left + offset, contentPaddingRect.top + offset, contentPaddingRect.right + offset, contentPaddingRect.bottom + offset);
		CardView.j.n(materialCardView.h_4);
	}

	/**
	 * The background is replaced only when backgroundOverridden is false; the foreground is
	 * wrapped again on every call, with the same insets as the background.
	 */
	public final void updateBackground() {
		if(!this.backgroundOverridden) {
			this.cardView.setBackgroundInternal(wrapInInsetDrawable(this.shapeDrawable));
		}
		this.cardView.setForeground(wrapInInsetDrawable(this.foregroundDrawable));
	}
}
