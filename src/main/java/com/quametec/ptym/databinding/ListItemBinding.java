/*
 * Exposes the ten views of list_item, including a ripple wrapper, icons and several text views, as
 * public final fields. It also offers static factories that inflate the layout or bind a view
 * already inflated from it. The non-deprecated overloads obtain DataBindingUtil's default
 * component and forward to the deprecated ones, which call the ViewDataBinding helpers with
 * R.layout.list_item. Each field is set once in the constructor.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.quametec.ptym.R;

public abstract class ListItemBinding extends ViewDataBinding {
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
    public final TextView badgeText;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView extraText;

    /**
     * Takes the views a subclass has already located, in parameter order; localFieldCount is
     * handed to ViewDataBinding to size its table of observed objects.
     */
    protected ListItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialRippleLayout rippleLayout, ImageView iconLeft, TextView titleText, ImageView iconRight, TextView subtitleText, ImageView thumbnailIcon, TextView badgeText, ImageView badgeIcon, TextView footerText, TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.rippleLayout = rippleLayout;
        this.iconLeft = iconLeft;
        this.titleText = titleText;
        this.iconRight = iconRight;
        this.subtitleText = subtitleText;
        this.thumbnailIcon = thumbnailIcon;
        this.badgeText = badgeText;
        this.badgeIcon = badgeIcon;
        this.footerText = footerText;
        this.extraText = extraText;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's shared default component, possibly null, so adapters scoped
        // to a component are available.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the root unattached and without a parent, so it receives no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from list_item, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.list_item, optionally attaching to root, and returns
        // the binding typed by the type argument.
        return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.list_item, null, false, component);
    }

    @Deprecated
    public static ListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id list_item determines which binding is created, so the cast is valid only
        // for a view from that layout.
        return (ListItemBinding) bind(component, view, R.layout.list_item);
    }
}
