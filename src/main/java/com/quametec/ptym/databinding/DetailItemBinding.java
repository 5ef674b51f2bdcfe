/*
 * Exposes the fourteen views of the detail_item layout, among them three Fresco SimpleDraweeView
 * images (thumbnail, cover and banner) and a LinearLayout, as public final fields. It also
 * supplies static factories that inflate detail_item or bind a view already inflated from it. The
 * non-deprecated overloads look up DataBindingUtil's default component and delegate to the
 * deprecated ones, which call the ViewDataBinding helpers with R.layout.detail_item. Each field is
 * set once in the constructor and then never changes.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quametec.ptym.R;

public abstract class DetailItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialRippleLayout rippleLayout;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView thumbnailIcon;
    @NonNull
    public final SimpleDraweeView thumbnailImage;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final SimpleDraweeView bannerImage;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView extraText;

    /**
     * Receives the views already looked up by a subclass, one per field in parameter order;
     * localFieldCount tells ViewDataBinding how many observed objects to make room for.
     */
    protected DetailItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, MaterialRippleLayout rippleLayout, ImageView iconLeft, TextView titleText, ImageView iconRight, TextView subtitleText, ImageView thumbnailIcon, SimpleDraweeView thumbnailImage, SimpleDraweeView coverImage, SimpleDraweeView bannerImage, TextView footerText, ImageView badgeIcon, TextView badgeText, TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.rippleLayout = rippleLayout;
        this.iconLeft = iconLeft;
        this.titleText = titleText;
        this.iconRight = iconRight;
        this.subtitleText = subtitleText;
        this.thumbnailIcon = thumbnailIcon;
        this.thumbnailImage = thumbnailImage;
        this.coverImage = coverImage;
        this.bannerImage = bannerImage;
        this.footerText = footerText;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.extraText = extraText;
    }

    @NonNull
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's global default component, which may be null, so
        // component-scoped binding adapters can still be reached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view that was already inflated from detail_item, using the default component.
     */
    public static DetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; either way the returned
        // binding refers to the detail_item views.
        return ViewDataBinding.<DetailItemBinding>inflateInternal(inflater, R.layout.detail_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<DetailItemBinding>inflateInternal(inflater, R.layout.detail_item, null, false, component);
    }

    @Deprecated
    public static DetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind resolves the binding from the layout id detail_item; the cast holds
        // only for views inflated from that layout.
        return (DetailItemBinding) bind(component, view, R.layout.detail_item);
    }
}
