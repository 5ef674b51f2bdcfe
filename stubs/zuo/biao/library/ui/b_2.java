// Replacement for ZBLibrary's bottom menu view (zuo.biao.library.ui.b_2), of which the app uses only the item-click listener type.
package zuo.biao.library.ui;

public class b_2 {

    public interface b_3 {
        void C(int position);
    }
}
