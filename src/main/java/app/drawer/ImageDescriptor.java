/*
 * Wraps the library's image holder and adds an optional icon-font glyph, turning whichever source
 * is set into what an ImageView shows. There are two paths: buildDrawable, reached through the
 * static createDrawable and applyTo helpers, yields a Drawable that can be tinted, while the
 * instance applyTo writes straight to an ImageView and prefers a URI loaded through
 * DrawerImageLoader. The two paths check the sources in different orders, so a descriptor holding
 * several sources can look different depending on which path draws it.
 */
package app.drawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;

import java.io.IOException;
import java.io.InputStream;

import androidx.appcompat.content.res.AppCompatResources;
import com.mikepenz.materialize.holder.ImageHolder;

public class ImageDescriptor extends ImageHolder {
    @Nullable
    private IIcon iconTypeface;


    public ImageDescriptor(Drawable drawable) {
        super(drawable);
    }


    public ImageDescriptor(Bitmap bitmap) {
        super(bitmap);
    }


    public ImageDescriptor(@DrawableRes int imageRes) {
        super(imageRes);
    }


    /**
     * No bitmap; the icon is kept separately and is checked first by buildDrawable, but last by
     * applyTo.
     */
    public ImageDescriptor(IIcon icon) {
        // The cast selects the parent's Bitmap constructor, so the parent gets no image source
        // from this call.
        super((Bitmap) null);
        iconTypeface = icon;
    }


    public ImageDescriptor(String uri) {
        super(uri);
    }


    public ImageDescriptor(Uri icon) {
        super(icon);
    }


    /**
     * Hides the view when there is nothing to show; with a null view it just returns.
     */
    public static void applyTo(@Nullable ImageDescriptor imageDescriptor, @Nullable ImageView imageView, int tint, boolean applyTint, int contextHashCode) {
        if (imageDescriptor == null || imageView == null) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            return;
        }

        Drawable drawable = createDrawable(imageDescriptor, imageView.getContext(), tint, applyTint, contextHashCode);
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(View.VISIBLE);
        } else if (imageDescriptor.getBitmap() != null) {
            imageView.setImageBitmap(imageDescriptor.getBitmap());
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }


    public static Drawable createDrawable(ImageDescriptor imageDescriptor, Context context, int tint, boolean applyTint, int contextHashCode) {
        if (imageDescriptor == null) {
            return null;
        }
        return imageDescriptor.buildDrawable(context, tint, applyTint, contextHashCode);
    }

    @Override
    public boolean applyTo(ImageView imageView, String key) {
        if (getUri() != null) {
            // When the loader returns false, the platform's own URI loading is the fallback.
            if (!DrawerImageLoader.getInstance().setImage(imageView, getUri(), key)) {
                imageView.setImageURI(getUri());
            }
        } else if (getIcon() != null) {
            imageView.setImageDrawable(getIcon());
        } else if (getBitmap() != null) {
            imageView.setImageBitmap(getBitmap());
        } else if (getIconRes() != -1) {
            imageView.setImageResource(getIconRes());
        } else {
            if (iconTypeface != null) {
                imageView.setImageDrawable(new IconicsDrawable(imageView.getContext(), iconTypeface).actionBar());
            } else {
                // Clears any earlier image so a reused view shows nothing; false tells the caller
                // no source was found.
                imageView.setImageBitmap(null);
                return false;
            }
        }
        return true;
    }

    public Drawable buildDrawable(Context ctx, int tint, boolean applyTint, int contextHashCode) {
        // Starts from the plain drawable; a glyph, resource or URI found below replaces it,
        // checked in that order.
        Drawable drawable = getIcon();
        if (iconTypeface != null) {
            // The glyph is colored directly with tint, sized 24dp, and padded by the last argument
            // in dp.
            drawable = new IconicsDrawable(ctx, iconTypeface)
                    .color(tint)
                    .sizeDp(24)
                    .paddingDp(contextHashCode);
        } else if (getIconRes() != -1) {
            drawable = AppCompatResources.getDrawable(ctx, getIconRes());
        } else if (getUri() != null) {
            // The stream is closed after decoding, and an IOException leaves the drawable found so
            // far.
            try (InputStream inputStream = ctx.getContentResolver().openInputStream(getUri())) {
                drawable = Drawable.createFromStream(inputStream, getUri().toString());
            } catch (IOException ignored) {
                // keep the drawable found so far
            }
        }


        // Glyphs already carry the color, so only other drawables get the SRC_IN filter; mutate
        // keeps the filter from reaching other drawables that share the same state.
        if (drawable != null && applyTint && iconTypeface == null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }

        return drawable;
    }

    @Nullable
    public IIcon getIconTypeface() {
        return iconTypeface;
    }


    /**
     * Setting a glyph makes buildDrawable skip the resource and URI sources and the color filter.
     */
    public void setIconTypeface(@Nullable IIcon iconTypeface) {
        this.iconTypeface = iconTypeface;
    }
}
