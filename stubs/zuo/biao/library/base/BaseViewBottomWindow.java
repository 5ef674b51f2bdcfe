// Replacement for ZBLibrary's BaseViewBottomWindow (zuo.biao.library.base): a bottom window whose content is a BaseView.
package zuo.biao.library.base;

public abstract class BaseViewBottomWindow<T, BV extends BaseView<T>> extends BaseBottomWindow {
    /** The data edited. */
    protected T data;
    /** The content view, made by createView. */
    protected BV containerView;

    /** Makes the content view. */
    protected abstract BV createView();

    @Override
    public void initView() {
        super.initView();
        containerView = createView();
        container().addView(containerView.createView(getLayoutInflater()));
    }
}
