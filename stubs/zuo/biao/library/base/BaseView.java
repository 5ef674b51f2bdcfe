// Replacement for ZBLibrary's BaseView (zuo.biao.library.base): a view made from its own layout and bound to data of type T.
package zuo.biao.library.base;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseView<T> {
    /** The data bound last. */
    protected T data;
    /** The view made by createView. */
    protected View convertView;

    /**
     * This stub ignores both arguments, unlike ZBLibrary's BaseView, which keeps the activity and
     * resources for its subclasses.
     */
    public BaseView(Activity activity, Resources resources) {
    }

    /** Makes the view (and stores it in convertView). */
    public abstract View createView(LayoutInflater inflater);

    /** Shows data. */
    public abstract void bindView(T data);

    /** The view with id inside convertView, with listener for its clicks. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id, View.OnClickListener listener) {
        V view = (V) convertView.findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }

    /** Sets listener for clicks on the whole view. */
    public void setOnClickListener(View.OnClickListener listener) {
        convertView.setOnClickListener(listener);
    }
}
