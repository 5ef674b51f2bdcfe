// Replacement for ZBLibrary's BaseViewBottomWindow (zuo.biao.library.base): a bottom window whose content is a BaseView (f_2).
package zuo.biao.library.base;

public abstract class BaseViewBottomWindow<T, BV extends f_2<T>> extends BaseBottomWindow {
    /** The data edited. */
    protected T V0;
    /** The content view, made by g1. */
    protected BV W0;

    /** Makes the content view. */
    protected abstract BV g1();

    @Override
    public void x() {
        super.x();
        W0 = g1();
        container().addView(W0.c(getLayoutInflater()));
    }
}
