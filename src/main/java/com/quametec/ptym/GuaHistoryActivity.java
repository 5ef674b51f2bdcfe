/*
 * Shows saved divination records as a paged, searchable list backed by an ORMLite table of
 * Liuyaobean rows. loadRecords queries ten rows at a time, highest id first, through runThread and
 * posts the page to the handler. The handler either replaces the list (message 1) or appends to it
 * (message 2) and drives the PageRefreshLayout states. Row buttons open the detail or edit
 * screens, whose results return through onActivityResult using pendingRecord. A long press enters
 * toggle mode for batch deletion. A boom menu offers backup, .ly import, duplicate cleanup and
 * clearing the table.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.annotaion.DividerOrientation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.guanaj.easyswipemenulibrary.State;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;
import com.quametec.ptym.Adapter.AdapterBuilder;
import com.quametec.ptym.Entity.fw_guaEntity;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.LFilePicker.FilePickerBuilder;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.Manage.HexagramManager;
import com.quametec.ptym.PermissionInterceptor.PermissionRationaleInterceptor;
import com.quametec.ptym.Unity.BackupHelper;
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.bean.HandlerMessageTranObj;
import com.quametec.ptym.bean.Liuyaobean;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.YaoInfoBottomWindow;
import com.quametec.ptym.databinding.ActivityGuaHistoryBinding;
import com.quametec.ptym.databinding.SwipeItemBinding;
import com.quametec.ptym.db.DatabaseHelper;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.io.File;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.EditTextUtil;
import zuo.biao.library.util.TimeUtil;

/**
 * Relies on BaseAppCompatActivity for context, runThread, runUiThread, toActivity and the toast
 * and progress-dialog helpers used throughout.
 */
public class GuaHistoryActivity extends BaseAppCompatActivity {


    /**
     * Handled first in onActivityResult, before the RESULT_OK filter, to report whether all-files
     * access is now granted.
     */
    private static final int REQUEST_MANAGE_STORAGE = 10000;
    /**
     * Edit popup request; its result carries the new title and note, plus an optional list
     * position.
     */
    private static final int REQUEST_EDIT_RECORD = 25;
    /**
     * Detail screen request; its result carries the list position of the record to reload.
     */
    private static final int REQUEST_SHOW_RECORD = 26;
    /**
     * File picker request; its result carries the chosen paths under "paths".
     */
    private static final int REQUEST_IMPORT_FILE = 27;

    // 视图绑定对象
    ActivityGuaHistoryBinding binding;
    /**
     * Shortcuts to views of the binding, assigned in onCreate right after inflation.
     */
    ConstraintLayout contentLayout;
    ImageView boomMenuIcon;
    ConstraintLayout toolbarLayout;
    BoomMenuButton boomMenu;
    LinearLayout batchBar;

    /**
     * Singleton holding the global settings; the backup callback writes the last backup time
     * through it.
     */
    GlobalParam globalParam;
    /**
     * Created by initRecyclerView. The handler, the click callbacks and batch delete all use it,
     * so rows must not be loaded before that call.
     */
    BindingAdapter adapter = null;
    /**
     * Trimmed search text; empty means no filter. Both loadRecords and updateRecordCount read it,
     * so the list and the count in the title are filtered the same way.
     */
    String searchKeyword = "";
    /**
     * Record being edited or shown in detail. It is set before those screens launch and read again
     * when their results arrive in onActivityResult.
     */
    Liuyaobean pendingRecord=null;

    /**
     * Built on the thread that constructs the activity, so pages posted by the loader thread are
     * applied there. msg.what 1 replaces the list, 2 appends a page, and any other value only
     * stops both spinners.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Each message built by loadRecords carries the queried page wrapped in a
            // HandlerMessageTranObj.
            List<Liuyaobean> receivedList= (List<Liuyaobean>) ((HandlerMessageTranObj)(msg.obj)).getTranobj();
            // While the list is in toggle (selection) mode, newly loaded rows must show their
            // check controls too, or they would appear without them.
            if (adapter.getToggleMode()) {
                for (Liuyaobean item : receivedList) {
                    item.setVisibility(true);
                }
            }
            switch (msg.what)
            {
                // Refresh result. A non-empty page becomes the whole list, and old checked
                // positions are dropped because they referred to the previous rows. The view then
                // jumps back to the top.
                case 1:
                    if (!receivedList.isEmpty()) {
                        adapter.setModels(receivedList);
                        adapter.getCheckedPosition().clear();
                        binding.recyclerView.scrollToPosition(0);
                        binding.pageRefresh.finishRefresh(true);
                        // Re-enables load-more, which an earlier finishLoadMoreWithNoMoreData may
                        // have switched off.
                        binding.pageRefresh.setNoMoreData(false);
                        binding.pageRefresh.showContent(true,null);
                    } else {
                        // An empty refresh keeps the current rows. The empty view appears only
                        // when there were no rows; otherwise a toast appears if the search bar is
                        // open.
                        binding.pageRefresh.finishRefresh();
                        if (adapter.getModelCount() == 0){
                            binding.pageRefresh.showEmpty(null);
                        }else {
                            if(binding.searchBar.getVisibility()==View.VISIBLE){
                                showShortToast("没有搜索到相关记录");
                            }
                        }

                    }
                    break;
                // Page result: rows are appended after the current last model. An empty page marks
                // the end, so no further load-more is triggered.
                case 2:
                    if (!receivedList.isEmpty()) {
                        // If F0() is null the rows are set by L1, otherwise P appends them.
                        if (adapter.getModels() == null) adapter.setModels(receivedList);
                        else adapter.addModels(receivedList, true, adapter.getModelCount());
                        binding.pageRefresh.finishLoadMore(true);
                    } else {
                        binding.pageRefresh.finishLoadMoreWithNoMoreData();
                    }
                    break;
                // Any other code ends both the refresh and load-more animations without touching
                // the list.
                default:
                    binding.pageRefresh.finishRefresh(true);
                    binding.pageRefresh.finishLoadMore(true);
                    break;
            }
            return true;
        }
    });

    /**获取Activity
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 处理 EditText 的失焦逻辑（核心：点击 EditText 外部时触发）
     * @param event 触摸事件
     * @return 是否分发事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a touch-down while an EditText holds focus is examined; the event is always passed
        // on to super afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            // 仅当当前聚焦的视图是 EditText 时执行逻辑
            if (currentFocus instanceof EditText) {
                // 1. 获取搜索框在屏幕上的位置和尺寸（绝对坐标）
                int[] searchLocation = new int[2];
                binding.searchEdit.getLocationOnScreen(searchLocation); // 获取搜索框左上角的 x,y 坐标（屏幕绝对坐标）
                int searchLeft = searchLocation[0]; // 左边界
                int searchTop = searchLocation[1];  // 上边界
                int searchRight = searchLeft + binding.searchEdit.getWidth();  // 右边界 = 左边界 + 宽度
                int searchBottom = searchTop + binding.searchEdit.getHeight(); // 下边界 = 上边界 + 高度

                // 2. 获取触摸点的坐标（x=横坐标，y=纵坐标）
                float touchX = event.getRawX(); // 触摸点在屏幕上的 x 坐标
                float touchY = event.getRawY(); // 触摸点在屏幕上的 y 坐标

                // 3. 判断触摸点是否在搜索框范围内（未包含 → 点击的是搜索框外部）
                boolean isOutsideSearch = touchX < searchLeft || touchX > searchRight || touchY < searchTop || touchY > searchBottom;
                // The search box rectangle is its screen position plus its size. For example, left
                // 100 and width 300 give right 400, so a touch at x 450 counts as outside and
                // drops focus and keyboard.
                if (isOutsideSearch) {
                    // 4. 触发失焦：清除焦点 + 隐藏键盘
                    binding.searchEdit.clearFocus(); // 清除搜索框的焦点（失焦）
                    EditTextUtil.hideKeyboard(this, binding.searchEdit); // 隐藏键盘（zuo.biao 库的工具方法）
                }
            }
        }

        // 继续分发事件（确保其他控件正常响应）
        return super.dispatchTouchEvent(event);
    }

    /**
     * Fills one list row: the hexagram icon and name, the title or a placeholder, the casting
     * method with the initial time, and an alternating background. Exceptions are swallowed, so a
     * bad record leaves the row partly filled instead of failing the bind.
     */
    private static Unit bindRecordItem(BindingAdapter.BindingViewHolder holder) {
        SwipeItemBinding binding = (SwipeItemBinding)holder.getBinding();
        Liuyaobean itemData = ((Liuyaobean) holder.getModel());
        binding.setItem(itemData);
        String guaToShow="";
        try {
            // valueOf throws for a stored type name that is not a MakeGuaType constant, which
            // jumps to the outer catch before any text is set.
            MakeGuaType makeguatype = MakeGuaType.valueOf(itemData.getDmakeguatype());
            fw_guaEntity entityToShow = null;
            try {
                // A library id of 1 or more selects the hexagram directly; otherwise it is looked
                // up from the record's yin-yang string.
                if (itemData.getDneiguainlibid() >= 1) {
                    entityToShow = HexagramManager.getInstance().getGuaByLibId(itemData.getDneiguainlibid());
                }else {
                    entityToShow = HexagramManager.getInstance().getGuaByYingYangString(itemData.Makeonlyyinyangfuhaostring());
                }
                binding.guaIcon.setImageResource(entityToShow.getdResorceIconId());
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // If the lookup above threw, entityToShow is still null here, and the resulting
            // exception lands in the outer catch, leaving the name, title and time views
            // unchanged.
            guaToShow = "(" + entityToShow.getdGuaName() + ")　　";
            binding.guaNameText.setText(guaToShow);
            String title = itemData.getdTitle()==null||itemData.getdTitle().isEmpty()?"无标题":itemData.getdTitle();
            binding.titleText.setText(title);
            String timeAndGuaType = "(" + makeguatype.getZhongname() + ")　" + TimeUtil.getDateTime(itemData.getdIniTime());
            binding.timeText.setText(timeAndGuaType);
            // Odd model positions are white and even ones light grey, so position 0 is grey and
            // position 1 white.
            if(holder.getModelPosition() % 2 != 0){
                binding.itemLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            }else {
                binding.itemLayout.setBackgroundColor(Color.parseColor("#f7f7f7"));
            }
        } catch (Exception e) {
        }
        return null;
    }

    // 列表项内按钮的点击处理
    private Unit onItemButtonClick(BindingAdapter.BindingViewHolder holder, Integer buttonid) {
        // The model position is captured now and passed to the detail, edit and delete flows so
        // they can update that exact row later.
        Liuyaobean record = (Liuyaobean) holder.getModel();
        int position = holder.getModelPosition();

        // 1. 非编辑状态（正常菜单操作）
        if (!adapter.getToggleMode()) {
            // In normal mode each button id maps to an action; in toggle mode any of the clickable
            // ids only flips the row's check state.
            switch (buttonid) {
                case R.id.summary_item_conent:
                case R.id.showrecord_btn:
                    // 2. 打开排盘记录详情
                    openRecordDetail(record, position);
                    break;
                case R.id.edit_btn:
                    // Kept so onActivityResult can apply the edited title and note to this record.
                    pendingRecord = record;
                    // 3. 打开编辑弹窗
                    Intent intent = YaoInfoBottomWindow.createFlaggedIntent(context,position,"",new
                            String[]{ record.getdTitle(),  record.getdNote()});
                    // The popup receives the position with the current title and note.
                    // REQUEST_EDIT_RECORD handling expects title and note back in that order, with
                    // the position as an optional third string.
                    toActivity(intent,REQUEST_EDIT_RECORD,false);
                    break;
                case R.id.delete_btn:
                    // 4. 删除确认弹窗
                    new AlertDialog(context, "删除记录", "确定要删除当前记录吗？",
                            true, 0, new DeleteConfirmListener(GuaHistoryActivity.this, record, position, holder)).show();
                    break;
            }
        }
        // 5. 编辑状态（选中/取消选中）
        else {
            // Toggle mode: both the bean's flag and the adapter's checked set are flipped, and
            // notifyChange refreshes the bound check view.
            boolean newCheckedState = !record.isChecked();
            record.setChecked(newCheckedState);
            record.notifyChange(); // 通知 DataBinding 更新（即时显示勾选状态）
            adapter.setChecked(position, newCheckedState);
        }
        return null;
    }

    /**
     * Sets the title to "历史记录(n)", where n counts the rows with id above 0 that match the current
     * keyword, the same filter loadRecords uses. The count query runs inside runUiThread; on any
     * error the title is shown without a number.
     */
    private void updateRecordCount() {
        this.runUiThread(new Runnable() {
            public void run() {
                try {
                    DatabaseHelper dbhelper = DatabaseHelper.getHelper(context);
                    Dao<Liuyaobean,Integer> userDao = dbhelper.getDao(Liuyaobean.class);
                    QueryBuilder<Liuyaobean, Integer> queryBuilder = userDao.queryBuilder();
                    // id > 0 is the base clause, so the keyword part can always be attached with
                    // and(). With a keyword the query becomes id > 0 AND (dtitle LIKE %k% OR dnote
                    // LIKE %k%), with k bound through SelectArg rather than written into the SQL.
                    Where<Liuyaobean,Integer> where = queryBuilder.where().gt("id",0);
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        // 构建模糊查询条件（标题包含、内容包含）
                        where.and().or(
                                where.like("dtitle", new SelectArg("%" + searchKeyword.trim() + "%")),
                                where.like("dnote", new SelectArg("%" + searchKeyword.trim() + "%"))
                        );
                    }
                    binding.titleText.setText("历史记录("+ queryBuilder.countOf() + ")");
                }catch (Exception e){
                    binding.titleText.setText("历史记录");
                }
            }
        });
    }

    // 打开排盘记录详情
    private void openRecordDetail(Liuyaobean record, int position) {
        // 1. 转换 Liuyaobean 为 fw_guaExEntity
        GuaUtils guautils = new GuaUtils();
        // Re-reads the record by id so the detail screen shows the stored version rather than the
        // list model.
        try {
            Liuyaobean storedRecord = DatabaseHelper.getHelper(this).
                    <Dao<Liuyaobean, Integer>, Liuyaobean>getDao(Liuyaobean.class).queryForId(record.getId());
            // Stored even when null; REQUEST_SHOW_RECORD later reloads by this record's id.
            pendingRecord = storedRecord;
            if (storedRecord==null){
                showShortToast("记录已不存在，可能被删除");
                return;
            }
        }catch (SQLException sqlexp){
            showShortToast("数据错误");
            return;
        }
        try {
            fw_guaExEntity showguaEntity = guautils.convertFromLiuyaoBean(pendingRecord);
            // The converted entity is put in the GlobalParam singleton before ShowLiuYaoActivity
            // starts; only the list position travels in the intent.
            GlobalParam.getInstance().setGuaExEntity(showguaEntity);
            // 2. 启动 ShowLiuYaoActivity 并用 startActivityForResult
            Intent intent = new Intent(this, ShowLiuYaoActivity.class);
            // 携带列表位置
            intent.putExtra("t_flagvalue",position);
            // The position sent as t_flagvalue is expected back as the RESULT_DATA int so that row
            // can be reloaded.
            toActivity(intent, REQUEST_SHOW_RECORD); // 传递请求码
        }catch (Exception e){
            showShortToast("记录已不存在，可能被删除");
        }
    }

    // 打开文件选择器导入备份
    private void openFilePicker() {
        // Lets the user pick .ly files, starting from the backup directory; the chosen paths
        // return to onActivityResult under REQUEST_IMPORT_FILE.
        new FilePickerBuilder()
                .withActivity(GuaHistoryActivity.this)
                .withRequestCode(REQUEST_IMPORT_FILE)
                //显示文件
                .withShowFiles(true)
                //文件过滤
                .withFileFilter(new String[]{".ly"})
                .withStartPath(zuo.biao.library.util.DataKeeper.backupPath)
                //选择类型
                .withChooseType(2)
                .start();
    }

    /**
     * Returns the checked Liuyaobean models in list order and skips items of any other type; an
     * empty list yields an empty result.
     */
    private List<Liuyaobean> getCheckedRecords(List<Object> currentList) {
        List<Liuyaobean> selected = new ArrayList<>();
        for (Object itemobj: currentList) {
            if (itemobj instanceof Liuyaobean) {
                Liuyaobean item=(Liuyaobean)itemobj;
                if(item.isChecked()){
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    /**
     * Static entry point that DeleteConfirmListener calls after each confirmed delete attempt,
     * successful or not.
     */
    static void afterRecordDeleted(GuaHistoryActivity activity) {
        activity.updateListState();
    }

    private void updateListState() {
        try {
            // When the rows no longer fill the RecyclerView (content range not taller than the
            // view), a full refresh starts to pull more rows in; otherwise only the title count is
            // updated. Errors here are ignored.
            if (binding.recyclerView.computeVerticalScrollRange() <= binding.recyclerView.getMeasuredHeight()) {
                binding.pageRefresh.autoRefresh();
            } else {
                updateRecordCount();
            }
        }catch (Exception ex){

        }

    }

    /**
     * Loads up to ten rows, highest id first. A null anchor fetches the newest rows; isloadmore
     * false keeps only ids below the anchor, and true keeps only ids above it. isloadmore true
     * posts message 1 (replace the list), false posts message 2 (append).
     */
    private void loadRecords(Integer anchorid, boolean isloadmore) {
        // The title count is refreshed first, whatever happens to the page query.
        this.updateRecordCount();
        this.runThread("guahistory", new Runnable() {
            public void run() {
                Message message;
                try {
                    DatabaseHelper dbhelper = DatabaseHelper.getHelper(context);
                    Dao<Liuyaobean,Integer> userDao = dbhelper.getDao(Liuyaobean.class);
                    QueryBuilder<Liuyaobean, Integer> queryBuilder = userDao.queryBuilder();
                    queryBuilder.orderBy("id", false);
                    queryBuilder.limit(10L);
                    Where<Liuyaobean,Integer> where = queryBuilder.where();
                    where.gt("id",0);
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        // 构建模糊查询条件（标题包含、内容包含）
                        where.and().or(
                                where.like("dtitle", new SelectArg("%" + searchKeyword.trim() + "%")),
                                where.like("dnote", new SelectArg("%" + searchKeyword.trim() + "%"))
                        );
                    }
                    // Example: the list ends with id 41, so load-more passes anchor 41 with
                    // isloadmore false. The query adds id < 41 and returns the next ten older
                    // rows, which the handler appends.
                    if (anchorid !=null){
                        if (isloadmore) {
                            where.and().gt("id", anchorid);
                        }
                        else {
                            where.and().lt("id", anchorid);
                        }
                    }
                    List<Liuyaobean> records = queryBuilder.query();
                    message = new Message();
                    if (records == null) {
                        message.what = 2;
                        handler.sendMessageDelayed(message, 100);
                        return;
                    }
                    if (isloadmore) {
                        message.what = 1;
                    }else {
                        message.what = 2;
                    }
                    HandlerMessageTranObj wrapper = new HandlerMessageTranObj(records);
                    message.obj = wrapper;
                    // Posted with a 100 ms delay; the adapter is then updated on the handler's
                    // thread, not in this runnable.
                    handler.sendMessageDelayed(message, 100);
                } catch (SQLException e) {
                    // A query failure only shows the message. No handler message is sent, so this
                    // call does not finish the refresh or load-more spinner.
                    showShortToast(e.getMessage());
                }
            }
        });
    }

    /**
     * Configures the four-button Ham boom menu. The button index that onClicked receives follows
     * the addBuilder calls at the end: 0 export, 1 import, 2 duplicate cleanup, 3 clear all.
     */
    private void initBoomMenu(final int style) {
        boomMenu.setDimColor(Color.parseColor("#aa000000"));
        boomMenu.setShadowEffect(false);
        boomMenu.setButtonEnum(ButtonEnum.Ham);
        boomMenu.setPiecePlaceEnum(PiecePlaceEnum.HAM_4);
        boomMenu.setButtonPlaceEnum(ButtonPlaceEnum.HAM_4);
        // Import is deferred to onBoomDidHide through a view tag; the other actions start as soon
        // as their button is clicked.
        boomMenu.setOnBoomListener(new com.nightonke.boommenu.OnBoomListener() {


            @Override
            public void onClicked(int index, BoomButton boomButton) {
                switch (index){
                    case 0: {
                        // On success, the current time is saved as the last backup time in the
                        // global settings and persisted with SettingStore before the toast.
                        BackupHelper.getInstance().backupLiuyaoRecords(context,new BackupHelper.BackupCallback() {
                            @Override
                            public void onResult(boolean Success, String resultText) {
                                if (Success){
                                    // The timestamp uses the pattern yyyy-MM-dd HH:mm:ss.
                                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    globalParam.getGlobalSetting().setLastpromotebackuptime(formatter.format(new Date()));
                                    SettingStore.saveSetting(context,globalParam.getGlobalSetting());
                                    showShortToast("已成功备份到默认路径");
                                }else {
                                    showShortToast("很抱歉备份失败，原因为："+resultText);
                                }
                            }
                        });
                        break;
                    }
                    case 1: {
                        // The tag under the appversionname_tv id is only a marker meaning import
                        // was chosen; onBoomDidHide reads and clears it.
                        boomMenu.setTag(R.id.appversionname_tv,"yes");
                        break;
                    }
                    case 2: {
                        AlertDialog confirmdlg = new AlertDialog(context,"注意","本操作将自动清理并删除重复的排盘记录，强烈建议使用“导出记录”将历史记录备份后再清理！！！，是否继续？",true,0,
                                        new AlertDialog.OnDialogButtonClickListener(){
                                    @Override
                                    public void onDialogButtonClick(int requestCode, boolean isConfirm) {
                                        if (!isConfirm) {
                                            return;
                                        }
                                        // Cleanup runs through runThread behind a progress dialog.
                                        // The finally block always dismisses the dialog, including
                                        // on the early return when nothing is found.
                                        showProgressDialog("正在删除重复记录...");
                                        runThread("GuaHistoryActivity", new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    DatabaseHelper dbhelper = DatabaseHelper.getHelper(context);
                                                    Dao<Liuyaobean, Integer> userDao = dbhelper.getDao(Liuyaobean.class);
                                                    QueryBuilder<Liuyaobean, Integer> queryBuilder = userDao.queryBuilder();
                                                    // Grouping by dIniTime with COUNT(*) > 1 returns one
                                                    // representative row for each initial time that
                                                    // occurs more than once; only the selected columns
                                                    // are filled in those rows.
                                                    queryBuilder.selectColumns("dIniTime", "dTitle", "dNote", "dflag", "dyaolist", "dasktype", "dmakeguatype")
                                                            .groupBy("dIniTime")
                                                            .having("COUNT(*) > 1");
                                                    List<Liuyaobean> duplicates = queryBuilder.query();
                                                    // This counts groups, not surplus rows; for example,
                                                    // two times each stored three times give 2 here.
                                                    int duplicateCount = duplicates.size();
                                                    if (duplicateCount <= 0){
                                                        showShortToast("未找到重复记录,无需清理");
                                                        return;
                                                    }
                                                    showShortToast("找到可能的重复记录"+duplicateCount+"条，开始检查");
                                                    int deletedCount=0;
                                                    for (Liuyaobean record : duplicates) {
                                                        QueryBuilder<Liuyaobean, Integer> orqueryBuilder = userDao.queryBuilder();
                                                        Where<Liuyaobean, Integer> orwherequery = orqueryBuilder.where();
                                                        // Fetches all rows equal to the representative on
                                                        // every selected column. A null title, note or flag
                                                        // is matched with IS NULL, since an equality test
                                                        // against null matches no row.
                                                        orwherequery.eq("dIniTime", record.getdIniTime())
                                                                .and().eq("dyaolist", record.getDyaolist())
                                                                .and().eq("dasktype", record.getDasktype())
                                                                .and().eq("dmakeguatype", record.getDmakeguatype());
                                                        if (record.getdTitle()!=null){
                                                            orwherequery.and().eq("dTitle", new SelectArg(record.getdTitle()));
                                                        }else {
                                                            orwherequery.and().isNull("dTitle");
                                                        }
                                                        if (record.getdNote()!=null){
                                                            orwherequery.and().eq("dNote", new SelectArg(record.getdNote()));
                                                        }else {
                                                            orwherequery.and().isNull("dNote");
                                                        }
                                                        if (record.getDflag()!=null){
                                                            orwherequery.and().eq("dflag", record.getDflag());
                                                        }else {
                                                            orwherequery.and().isNull("dflag");
                                                        }
                                                        List<Liuyaobean> matches = orqueryBuilder.query();
                                                        // Progress shows the 1-based index of this group
                                                        // among all groups.
                                                        showProgressDialog("正在检查并清理第" + (duplicates.indexOf(record)+1)+ "条记录，共计" + duplicateCount + "条");
                                                        // The first match is kept and every later one
                                                        // deleted, so a group of three identical rows
                                                        // deletes two. Rows that share only the time but
                                                        // differ in another column give one match each and
                                                        // are left alone.
                                                        if(matches.size()>1){
                                                            for (int i = 1; i < matches.size(); i++) {
                                                                Liuyaobean toDelete = matches.get(i);
                                                                userDao.delete(toDelete);
                                                                deletedCount++;
                                                            }
                                                        }
                                                    }
                                                    // Through runUiThread, the list is emptied and then
                                                    // reloaded from the newest row.
                                                    runUiThread(new Runnable() {
                                                        public void run() {
                                                            adapter.setModels(null);
                                                            adapter.notifyDataSetChanged();
                                                            loadRecords(null,true);
                                                        }
                                                    });
                                                    // deletedCount sums the deleted rows across groups,
                                                    // so it can exceed the group count reported earlier.
                                                    showShortToast("清理成功，共删除重复记录" + deletedCount + "条");
                                                }catch (SQLException e){
                                                    showShortToast("抱歉，清理重复记录失败！请重试");
                                                }finally {
                                                    dismissProgressDialog();
                                                }
                                            }
                                        });
                                    }}
                        );
                        confirmdlg.show();
                        break;
                    }
                    case 3: {
                        AlertDialog confirmdlg = new AlertDialog(context,"注意","本操作将删除所有保存在本手机的历史排盘记录，并且删除后不可恢复！！！建议使用“导出记录”将历史记录备份后再清空，是否继续清空记录？",true,0,
                                new AlertDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onDialogButtonClick(int requestCode, boolean isConfirm) {
                                        if (!isConfirm) {
                                            return;
                                        }
                                        showProgressDialog("正在清空记录...");
                                        runThread("GuaHistoryActivity", new Runnable() {
                                            @Override
                                            public void run() {
                                                try{
                                                    DatabaseHelper dbhelper = DatabaseHelper.getHelper(context);
                                                    Dao<Liuyaobean,Integer> userDao = dbhelper.getDao(Liuyaobean.class);
                                                    // Deletes every row of the Liuyaobean table; the
                                                    // list is then cleared and reloaded the same way as
                                                    // after cleanup.
                                                    TableUtils.clearTable(userDao.getConnectionSource(), userDao.getDataClass());
                                                    runUiThread(new Runnable() {
                                                        public void run() {
                                                            adapter.setModels(null);
                                                            adapter.notifyDataSetChanged();
                                                            loadRecords(null,true);
                                                        }
                                                    });
                                                    showShortToast("清空记录成功");
                                                }catch (SQLException e) {
                                                    showShortToast("抱歉，清空记录失败！请重试");
                                                }finally {
                                                    dismissProgressDialog();
                                                }
                                            }
                                        });
                                    }
                                });
                        confirmdlg.show();
                        break;
                    }
                    default:
                    {

                    }
                    break;
                }
            }

            @Override
            public void onBoomDidShow() {

            }

            @Override
            public void onBoomWillShow() {

            }

            @Override
            public void onBoomWillHide() {

            }

            @Override
            public void onBackgroundClick() {

            }

            @Override
            public void onBoomDidHide() {
                // Acts only when onClicked set the import marker. Clearing the marker first keeps
                // later hides from reopening the import flow.
                if (boomMenu.getTag(R.id.appversionname_tv)!=null){
                    boomMenu.setTag(R.id.appversionname_tv,null);
                    String rationale="导入记录需要获得您手机的文件读取权限";
                    // From Android 11 (API 30), a longer rationale explains why all-files access
                    // is requested.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        rationale="Android系统11版本之后，不允许应用访问外部存储空间，但是只有外部存储空间方便电脑访问；另外，即使应用被误删，排盘记录也能被保留。所以您需要手动授权本应用的存储访问权限，本应用不会访问任何非授权文件";
                    }
                    // MANAGE_EXTERNAL_STORAGE is requested through XXPermissions with the
                    // rationale interceptor. The file picker opens only from onGranted; a denial
                    // falls back to the callback's default handling.
                    XXPermissions.with(context).permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionRationaleInterceptor(rationale)).request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> deniedPermissions, boolean doNotAskAgain) {
                            OnPermissionCallback.super.onDenied(deniedPermissions, doNotAskAgain);
                        }

                        @Override
                        public void onGranted(@NonNull List<String> grantedPermissions, boolean allGranted) {
                            openFilePicker();
                        }
                    });
                }
            }
        });
        // 借用菜单资源中的图标
        Menu smallPopupMenu = new PopupMenu(context, null).getMenu(); // 创建 Menu
        // A throwaway PopupMenu supplies a Menu to inflate historypage_menu into, so its item
        // icons can be reused on the boom buttons. The getItem indexes below must match that menu
        // resource.
        MenuInflater menuInflater = new MenuInflater(context);
        menuInflater.inflate(R.menu.historypage_menu, smallPopupMenu); // 加载资源菜单到 Menu

// 1. 导出记录按钮
        HamButton.Builder backupRecordButton = new HamButton.Builder()
                .normalImageDrawable(smallPopupMenu.getItem(6).getIcon())
                .normalText("导出记录")
                .subNormalText("导出所有排盘记录到默认路径")
                .backgroundRes(R.color.white)
                .shadowEffect(false);

// 2. 导入备份按钮
        HamButton.Builder importBackupButton= new HamButton.Builder()
                .normalImageDrawable(smallPopupMenu.getItem(7).getIcon())
                .normalText("导入备份")
                .subNormalText("从目录中选择恢复的记录")
                .backgroundRes(R.color.white)
                .shadowEffect(false);

// 3. 清理重复按钮
        HamButton.Builder clearDuplicateButton= new HamButton.Builder()
                .normalImageDrawable(smallPopupMenu.getItem(11).getIcon())
                .normalText("清理重复数据")
                .subNormalText("可重复执行本命令，自动查找并删除重复记录")
                .backgroundRes(R.color.white)
                .shadowEffect(false);

// 4. 清空记录按钮
        HamButton.Builder clearButton= new HamButton.Builder()
                .normalImageDrawable(smallPopupMenu.getItem(10).getIcon())
                .normalText("清空历史记录")
                .subNormalText("删除所有本机保存的历史记录")
                .backgroundRes(R.color.white)
                .shadowEffect(false);

        // 将按钮添加到 BoomMenuButton
        boomMenu.addBuilder(backupRecordButton);
        boomMenu.addBuilder(importBackupButton);
        boomMenu.addBuilder(clearDuplicateButton);
        boomMenu.addBuilder(clearButton);
    }

    @Override
    public void initEvent() {
        // Pull-to-refresh reloads from the newest row and replaces the list.
        binding.pageRefresh.onRefresh(new Function1<PageRefreshLayout, Unit>() {
            @Override
            public Unit invoke(PageRefreshLayout layout) {
                loadRecords(null, true);
                return null;
            }
        });
        binding.pageRefresh.onLoadMore(new Function1<PageRefreshLayout, Unit>() {
            @Override
            public Unit invoke(PageRefreshLayout layout) {
                List<Object> list = adapter.getModels();
                // The anchor is the id of the last model shown, the smallest id since rows are
                // ordered descending. With no models it is null, and the newest page is fetched
                // instead.
                Integer anchorid = list != null && list.size() > 0
                        ? Integer.valueOf(((Liuyaobean) list.get(list.size() - 1)).getId()) : null;
                loadRecords(anchorid, false);
                return null;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled before the RESULT_OK filter, so it runs whatever result code came back. On
        // Android 11 and later it only tells the user to retry once all-files access is granted.
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 单独判断是否有 “所有文件访问权限”（MANAGE_EXTERNAL_STORAGE）
                if (Environment.isExternalStorageManager()) {
                    // 已获得权限，可重新执行刚才的菜单操作（比如点击导出记录）
                    Toast.makeText(this, "已开启文件权限，请再次操作菜单功能", Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }
        // 仅处理 RESULT_OK 的返回
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_EDIT_RECORD: {
                if (data == null) {
                    return;
                }
                // Expected layout: [0] title, [1] note, optional [2] list position as text.
                String[] replies = data.getStringArrayExtra("RESULT_DATA");
                try {
                    // pendingRecord was set by the edit button. The edited bean is written back
                    // with update, and the row is redrawn when a position of 0 or more came back.
                    pendingRecord.setdTitle(replies[0]);
                    pendingRecord.setdNote(replies[1]);
                    DatabaseHelper dbhelper = DatabaseHelper.getHelper(this);
                    Dao<Liuyaobean,Integer> userDao = dbhelper.getDao(Liuyaobean.class);
                    userDao.update(pendingRecord);
                    if (replies.length>2){
                        int itemPosition = Integer.parseInt(replies[2]);
                        if(itemPosition > -1) adapter.notifyItemChanged(itemPosition);
                    }
                }catch (SQLException e){
                    Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cleared only after a successful update; a SQLException returns early and keeps
                // it.
                pendingRecord=null;
                showShortToast("修改成功");
            }
            break;
            case REQUEST_SHOW_RECORD:{
                if (data == null) {
                    return;
                }
                // 通用使用回传的标记位置重新查询校正。
                int flagposition =  data.getIntExtra("RESULT_DATA",-1);
                // -1, the default when RESULT_DATA is missing, skips the reload.
                if(flagposition>-1){
                    try {
                        // The record is re-read by pendingRecord's id and replaces the model at
                        // the returned position, so changes made on the detail screen appear in
                        // that row.
                        Liuyaobean reloaded = DatabaseHelper.getHelper(GuaHistoryActivity.this).
                                <Dao<Liuyaobean, Integer>, Liuyaobean>getDao(Liuyaobean.class).queryForId(pendingRecord.getId());
                        adapter.getModels().set(flagposition, reloaded);
                        adapter.notifyItemChanged(flagposition);
                    }catch (SQLException sqlexp){
                        showShortToast("列表数据错误");
                        return;
                    }
                }
            }
            break;
            case REQUEST_IMPORT_FILE:{
                // Import runs through runThread behind a progress dialog, which finally dismisses
                // whether or not the file parsed.
                showProgressDialog("导入备份记录","正在导入备份记录...");
                this.runThread("GuaHistoryActivity", new Runnable() {
                    public void run() {
                        try {
                            // Only the first chosen path is imported and an empty list does
                            // nothing. A missing extra or unparsable JSON ends in the generic
                            // failure toast.
                            ArrayList<String> filePaths = data.getStringArrayListExtra("paths");
                            if (!filePaths.isEmpty()) {
                                String filePath = filePaths.get(0);
                                filePath = new File(filePath).getAbsolutePath();
                                String json = zuo.biao.library.util.CommonUtil.readText(filePath);
                                // Dates in the file must use the pattern yyyy-MM-dd HH:mm:ss to
                                // parse.
                                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                                List<Liuyaobean> entities = gson.fromJson(json, new TypeToken<List<Liuyaobean>>() {
                                }.getType());
                                DatabaseHelper dbhelper = DatabaseHelper.getHelper(context);
                                showProgressDialog("导入备份记录","共计"+entities.size()+"条，请不要退出");
                                // Entries are created from the last to the first. A row that fails
                                // to insert is skipped with a toast naming its 1-based position in
                                // the file, and the rest continue.
                                for (int i=entities.size()-1; i>=0;i--){
                                    try {
                                        Liuyaobean entity = entities.get(i);
                                        dbhelper.getDao(Liuyaobean.class).create(entity);
                                    } catch (SQLException e){
                                        showShortToast("备份文件中第"+(i+1)+"条记录错误，已跳过");
                                    }
                                    // Progress updates on every index divisible by five; with 20
                                    // entries, i = 15 shows item 4 (20 - 1 - 15).
                                    if (i%5==0){
                                        showProgressDialog("导入备份记录","共计"+entities.size()+"条，正在导入第"+(entities.size()-1-i)+"条，请不要退出");
                                    }
                                }
                                showShortToast("导入记录完成");
                                // After all inserts, the list is reloaded from the newest row
                                // through runUiThread.
                                runUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadRecords(null, true);
                                    }
                                });
                            }
                        }catch (Exception ex){
                            showShortToast("备份文件故障，导入记录失败");
                        }finally {
                            dismissProgressDialog();
                        }
                    }
                });
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*********初始化*/
        binding = ActivityGuaHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view shortcuts are taken from the inflated binding before any listener that uses
        // them is attached.
        contentLayout = binding.contentLayout;
        boomMenuIcon = binding.menuIcon;
        toolbarLayout = binding.toolbarLayout;
        boomMenu=binding.boomMenu;
        batchBar = binding.batchBar;
        // Makes the system bars transparent with the given status bar colour.
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarColor(R.color.colorStatusBar)
                .fitsSystemWindows(false)
                .init();
        globalParam = GlobalParam.getInstance();
        /*********初始化*/
        findViewById(R.id.t_deletebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no row is checked.
                if (adapter.getCheckedCount()<=0) return;
                AlertDialog confirmDlg=new AlertDialog(context,"删除记录","确定要批量删除选中记录吗？",true,0,
                        new AlertDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isConfirm) {
                        if (!isConfirm) {
                            return;
                        }
                        try{
                            // Each checked record is deleted and removed from the list inside one
                            // transaction.
                            TransactionManager.callInTransaction(DatabaseHelper.getHelper(context).getConnectionSource(), new Callable<Boolean>() {
                                @Override
                                public Boolean call() throws Exception {
                                    List<Liuyaobean> selectedlist = getCheckedRecords(adapter.getModels());
                                    for (Liuyaobean item : selectedlist) {
                                        // The position is looked up per item because each removal
                                        // shifts the rows after it; a record no longer in the list
                                        // (-1) is skipped.
                                        int position = adapter.getModels().indexOf(item);
                                        if(position!=-1){
                                            DatabaseHelper.getHelper(context).<Dao<Liuyaobean, Integer>, Liuyaobean>getDao(Liuyaobean.class)
                                                    .deleteById(item.getId());
                                            adapter.getModels().remove(item);
                                            adapter.notifyItemRemoved(position);
                                        }
                                    }
                                    Toast.makeText(context, "批量删除成功", Toast.LENGTH_SHORT).show();
                                    return true;
                                }
                            });
                        }catch (SQLException e) {
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        } finally {
                            // Whatever the outcome, the batch bar is hidden, toggle mode is
                            // switched off and the list state is re-checked, which may start a
                            // refresh if few rows remain.
                            batchBar.setVisibility(View.GONE);
                            adapter.toggle();
                            updateListState();
                        }
                    }
                });
                confirmDlg.show();
            }
        });
        boomMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the boom menu configured in initBoomMenu.
                boomMenu.boom();
            }
        });
        initBoomMenu(0);
        // The keyboard follows focus: it is shown when the field gains focus and hidden when it
        // loses it, which also covers the focus clearing in dispatchTouchEvent.
        binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EditTextUtil.showKeyboard(context, binding.searchEdit);
                }else {
                    EditTextUtil.hideKeyboard(context, binding.searchEdit);
                }
            }
        });
        binding.searchToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the search bar between visible and gone.
                binding.searchBar.setVisibility(binding.searchBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                //关闭搜索栏关闭关键字查询
                if(binding.searchBar.getVisibility()==View.GONE && !TextUtils.isEmpty(searchKeyword)){
                    // Closing the bar with an active keyword drops the filter and reloads the full
                    // list; closing it with no keyword leaves the list as is.
                    searchKeyword="";
                    loadRecords(null, true);
                }
                if(binding.searchBar.getVisibility()==View.VISIBLE)
                {
                    // Opening the bar focuses the field and raises the keyboard right away.
                    binding.searchEdit.setFocusable(true);
                    binding.searchEdit.setFocusableInTouchMode(true);
                    binding.searchEdit.requestFocus();
                    EditTextUtil.showKeyboard(context, binding.searchEdit);
                }
            }
        });
        // 提取“发起查询”的核心逻辑，避免重复代码
        final View.OnClickListener searchClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchText = binding.searchEdit.getText().toString();
                // Only the untrimmed text is checked, so whitespace-only input passes, trims to an
                // empty keyword and reloads without a filter.
                if (TextUtils.isEmpty(searchText)) {
                    showShortToast("请输入有效的查询关键字");
                    return;
                }
                // The trimmed keyword becomes the shared filter, and the list is reloaded from the
                // top.
                searchKeyword = searchText.trim();
                loadRecords(null, true);
            }
        };
        // 点击“搜索”按钮的逻辑
        binding.searchButton.setOnClickListener(searchClickListener); // 复用点击逻辑，减少重复代码
        // EditText 的编辑器动作监听
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否为“搜索”键事件（确保只处理搜索动作）
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 1. 手动隐藏键盘（触发编辑器动作时，系统可能未自动隐藏键盘）
                    EditTextUtil.hideKeyboard(context, binding.searchEdit);
                    // 2. 复用“搜索”按钮的点击逻辑
                    searchClickListener.onClick(binding.searchButton);
                    // 3. 返回 true，表示已消费该事件（阻止系统默认处理）
                    return true;
                }
                // 其他编辑器动作（如“完成”），返回 false，交给父类处理
                return false;
            }
        });
        // The loading view shows first. The events and the adapter must exist before loadRecords,
        // because the handler that receives its result uses the adapter.
        binding.pageRefresh.showLoading(null,false);
        initEvent();
        initRecyclerView();
        loadRecords(null, true);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // In toggle mode, Back leaves selection mode and hides the batch bar instead of closing
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && adapter.getToggleMode()) {
            // 编辑状态下按返回键退出编辑状态
            adapter.toggle();
            batchBar.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void initRecyclerView(){
        // Builds the list adapter: a vertical linear layout with a divider, and one row type bound
        // by bindRecordItem. It adds click handling for four row views, plus the check, long-press
        // and toggle callbacks that drive batch selection.
        adapter=AdapterBuilder.create(binding.recyclerView)
            .linear().divider(Color.parseColor("#f4f5f6"),5, DividerOrientation.VERTICAL, true, true)
            .setup().addType(Liuyaobean.class, R.layout.swipe_item).onBind(item -> {
                return bindRecordItem(item);
            })
            .onClick((holder,buttonid)->onItemButtonClick(holder,buttonid), R.id.summary_item_conent,R.id.edit_btn,
                R.id.showrecord_btn,R.id.delete_btn)
            .onChecked(new Function3<Integer,Boolean,Boolean,Unit>() {
                @Override
                public Unit invoke(Integer position, Boolean checkstatus, Boolean ischecked) {
                    // Copies the adapter's check state into the bean. It then recounts all checked
                    // models to update the counter and enables delete only when at least one row
                    // is checked.
                    Liuyaobean selected = (Liuyaobean) adapter.getModel(position);
                    selected.setChecked(checkstatus);
                    selected.notifyChange();
                    List<Liuyaobean> checkedlist = GuaHistoryActivity.this.getCheckedRecords(adapter.getModels());
                    binding.selectedCountText.setText("已选择" + checkedlist.size()+ "项");
                    binding.deleteButton.setEnabled(checkedlist.size()>0);
                    return null;
                }
            })
            .onLongClick(R.id.summary_item_conent,new Function2<BindingAdapter.BindingViewHolder, Integer, Unit>() {
                @Override
                public Unit invoke(BindingAdapter.BindingViewHolder holder, Integer integer) {
                    // A long press outside toggle mode clears old checks, enters toggle mode and
                    // checks the pressed row, so the counter starts at 1.
                    if (!adapter.getToggleMode()) {
                        adapter.checkedAll(false);
                        adapter.toggle();
                        adapter.setChecked(holder.getModelPosition(),true);
                        binding.selectedCountText.setText("已选择" + 1 + "项");
                        binding.deleteButton.setEnabled(adapter.getCheckedCount()>0);
                        batchBar.setVisibility(View.VISIBLE);
                    }else {
                        // A long press in toggle mode leaves it, resets the counter to 0 and hides
                        // the batch bar.
                        adapter.toggle();
                        binding.selectedCountText.setText("已选择" +0+ "项");
                        binding.deleteButton.setEnabled(false);
                        batchBar.setVisibility(View.GONE);
                    }
                    return null;
                }
            })
            .onToggle(new Function3<Integer,Boolean,Boolean,Unit>() {
                @Override
                public Unit invoke(Integer position, Boolean status, Boolean multiPage) {
                    // Called per row when toggle mode changes. It shows or hides the check
                    // control, and leaving toggle mode unchecks the row.
                    Liuyaobean selected = (Liuyaobean) adapter.getModel(position);
                    selected.setVisibility(status);
                    if (status==false) selected.setChecked(false);
                    selected.notifyChange();
                    // An open swipe menu is closed, so no row stays half-swiped when selection
                    // mode starts or ends.
                    if (EasySwipeMenuLayout.getStateCache() == State.RIGHTOPEN) {
                        if (EasySwipeMenuLayout.getViewCache() != null) {
                            // 收起已展开的侧滑菜单
                            EasySwipeMenuLayout.getViewCache().resetStatus();
                        }
                    }
                    // Swiping is allowed only outside toggle mode.
                    selected.setCanSwipMenu(!adapter.getToggleMode());
                    // When multiPage is true and toggle mode is being left, all adapter checks are
                    // cleared too.
                    if (multiPage && status==false){
                        adapter.checkedAll(false);
                    }
                    return null;
                }
            })
            .build();
    }
}
