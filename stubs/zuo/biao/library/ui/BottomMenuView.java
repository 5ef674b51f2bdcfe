// Replacement for ZBLibrary's bottom menu view , of which the app uses only the item-click listener type.
package zuo.biao.library.ui;

public class BottomMenuView {

    public interface OnBottomMenuItemClickListener {
        void onBottomMenuItemClick(int position);
    }
}
