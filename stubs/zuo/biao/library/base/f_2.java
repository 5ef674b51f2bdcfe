// Replacement for ZBLibrary's BaseView (zuo.biao.library.base.f_2): a view made from its own layout and bound to data of type T.
package zuo.biao.library.base;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

public abstract class f_2<T> {
    /** The data bound last. */
    protected T j;
    /** The view made by c. */
    protected View g;

    public f_2(Activity activity, Resources resources) {
    }

    /** Makes the view (and stores it in g). */
    public abstract View c(LayoutInflater inflater);

    /** Shows data. */
    public abstract void a(T data);

    /** The view with id inside g, with listener for its clicks. */
    @SuppressWarnings("unchecked")
    public <V extends View> V f(int id, View.OnClickListener listener) {
        V view = (V) g.findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }

    /** Sets listener for clicks on the whole view. */
    public void s(View.OnClickListener listener) {
        g.setOnClickListener(listener);
    }
}
