/*
 * Shows tags stored in the local ORMLite table as a paged, pull-to-refresh list, and lets the user
 * edit, delete, share or add them. loadTags queries up to ten rows per page, newest first, and
 * posts the result to handler. The handler fills or extends the BindingAdapter built in reset and
 * ends the PageRefreshLayout's refresh or load-more state. onCreateView must run reset before
 * start and stop, because both start's first load and the callbacks registered in stop use
 * adapter. Edits go out to the edit screen with request code 25 and come back through
 * onActivityResult into saveTag, which relies on editingTag holding the row that was opened.
 */
package com.quametec.ptym;

import app.contracts.BaseScreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.annotaion.DividerOrientation;
import com.j256.ormlite.dao.Dao;
import com.quametec.ptym.Adapter.AdapterBuilder;
import com.quametec.ptym.Unity.StringValueParser;
import com.quametec.ptym.bean.HandlerMessageTranObj;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.control.BaseFragment;
import com.quametec.ptym.databinding.FragmentLocalTagBinding;
import com.quametec.ptym.databinding.LocalTagItemBinding;
import com.quametec.ptym.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.TimeUtil;

/**
 * 显示本地数据库中保存的tag列表
 */
public class LocalTagFragment extends BaseFragment implements BaseScreen {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private RelativeLayout topLayout, bottomLayout;
    private LinearLayoutManager layoutManager;

    /**
     * Set in onCreateView; every view access below, including the handler's, assumes it has been
     * inflated.
     */
    FragmentLocalTagBinding binding;
    /**
     * Built by reset. Its models are the LocalTagBean rows, and it is the list that the handler,
     * saveTag and the delete action change.
     */
    BindingAdapter adapter=null;

    // 当前正在编辑的标签
    LocalTagBean editingTag = null;

    /**
     * Copied from the arguments bundle in onCreate.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Created with the looper of the thread that constructs the fragment, so handleMessage runs
     * there and may update views. Each message carries a HandlerMessageTranObj wrapping a list of
     * LocalTagBean; what is 1 for a refresh page and 2 for a load-more page.
     */
    private Handler handler= new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            HandlerMessageTranObj obj=(HandlerMessageTranObj)msg.obj;
            List<LocalTagBean> dbrecords=(List)obj.getTranobj();
            switch(msg.what)
            {
                case 1://刷新
                    // A non-empty refresh replaces all rows, clears checked positions and jumps to
                    // the top. setNoMoreData(false) re-enables load-more that an earlier empty
                    // page may have switched off.
                    if(!dbrecords.isEmpty()){
                        adapter.setModels(dbrecords);

                        adapter.getCheckedPosition().clear();
                        binding.recyclerView.scrollToPosition(0);
                        binding.pageRefreshLayout.finishRefresh(true);
                        binding.pageRefreshLayout.setNoMoreData(false);
                        binding.pageRefreshLayout.showContent(true,null);
                    }
                    else{
                        // An empty refresh keeps the rows already shown and shows the empty view
                        // only when there are none.
                        binding.pageRefreshLayout.finishRefresh();
                        if(adapter.getModelCount()==0)
                            binding.pageRefreshLayout.showEmpty(null);
                    }
                    break;
                case 2://加载更多
                    // Load-more appends after the last model; if no refresh has set models yet,
                    // this page becomes the whole list.
                    if(!dbrecords.isEmpty()){
                        if(adapter.getModels()==null)
                            adapter.setModels(dbrecords);
                        else
                            adapter.addModels(dbrecords,true,adapter.getModelCount());

                        binding.pageRefreshLayout.finishLoadMore(true);
                    }
                    else{
                        // An empty page ends load-more and marks the list as fully loaded, so the
                        // layout stops asking for more until a non-empty refresh resets it.
                        binding.pageRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
                // Any other what value just ends both spinners.
                default:
                    binding.pageRefreshLayout.finishRefresh(true);
                    binding.pageRefreshLayout.finishLoadMore(true);
                    break;
            }

            return true;
        }
    });

    public LocalTagFragment() {
        // Required empty public constructor
    }

    /**
     * Standard factory: the two strings travel in the arguments bundle, so they survive the
     * fragment being re-created.
     */
    public static LocalTagFragment newInstance(String param1, String param2) {
        LocalTagFragment fragment = new LocalTagFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Host activity, set in onAttach and cleared in onDetach; dispatchUri does nothing while it is
     * null.
     */
    private LocalTagFragmentListener listener;

    /**
     * 标签详情编辑页面回来的数据
     */
    public void saveTag(String params[])
    {
        // params holds the title at index 0, the description at 1 and the row ID as text at 2, so
        // at least three elements are needed. StringValueParser yields -1 when the ID can't be
        // read; 0 means a new tag and a positive value means an existing row. For example
        // {"A","B","0"} inserts a row, while {"A","B","7"} updates row 7 only when editingTag is
        // row 7.
        int ID=0;
        try {
            ID = StringValueParser.parseInt(params[2], -1);
            if (ID == -1) {
                showShortToast("数据项不存在，保存失败");
                return;
            } else if(ID==0){
                //新增
                LocalTagBean tag=new LocalTagBean();
                tag.setDTitle(params[0]);
                tag.setDDescription(params[1]);
                Date date=new Date();
                // The add time is stored as a java.sql.Date built from the current millisecond
                // clock.
                tag.setDAddtime(new java.sql.Date(date.getTime()));

                // create writes the row. If it throws, the catch below shows the error and nothing
                // is added to the list.
                Dao<LocalTagBean,Integer> tagDao = DatabaseHelper.getHelper(context).getDao(LocalTagBean.class);
                tagDao.create(tag);

                // The row is written to the database before it is shown. It goes in at position 0
                // to match the newest-first order of the initial and load-more queries. A list that
                // no query has set yet (an empty table) is set empty first.
                if(adapter.getModels()==null)
                    adapter.setModels(new java.util.ArrayList<LocalTagBean>());
                adapter.getModels().add(0,tag);
                adapter.notifyItemInserted(0);
            }

            if(ID>0) {
                // editingTag is set by the tagdstags click handler. This check rejects a result
                // that belongs to a different row than the one that was opened, or that comes
                // back to a re-created fragment that no longer knows the row.
                if(editingTag==null||ID!=editingTag.getID()){
                    showShortToast("源编辑项与当前编辑值不匹配，保存失败");
                    return;
                }

                // editingTag is the same instance the adapter holds as a model, so changing it in
                // place also changes what that row shows once it is notified.
                editingTag.setDTitle(params[0]);
                editingTag.setDDescription(params[1]);
                Date date=new Date();
                editingTag.setDAddtime(new java.sql.Date(date.getTime()));

                Dao<LocalTagBean,Integer> tagDao = DatabaseHelper.getHelper(context).getDao(LocalTagBean.class);
                // ORMLite's update writes the bean's fields back to the row with the same ID.
                tagDao.update(editingTag);

                int pos=adapter.getModels().indexOf(editingTag);

                // Only that row is re-bound, so the scroll position is kept.
                adapter.notifyItemChanged(pos);

            }
        } catch (SQLException e) {
            // On a database error editingTag is left set, so a later result for the same row can
            // still be saved.
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
            showShortToast("保存失败");
            return;
        }

        // Cleared after a successful insert or update, so a later result with a positive ID fails
        // the editingTag check above.
        editingTag=null;
        showShortToast("修改成功");

    }

    /**
     * 从本地数据库重新加载标签列表
     */
    @Override
    public void start() {
        // Loads the newest page: a null lastId with refresh set takes the unfiltered query and
        // replaces the list.
        loadTags(null,true);
    }

    protected LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * lastId is the ID text of the row to page from, and refresh picks both the query direction
     * and the handler message. Without an ID it reads the ten highest IDs, newest first. With an
     * ID and refresh set, it reads up to ten larger IDs in ascending order. Without refresh it
     * reads up to ten smaller IDs, newest first; for example, lastId "41" yields rows 40 down to
     * 31.
     */
    public void loadTags(String lastId,boolean refresh){
        runThread("guahistory", new Runnable() {
            @Override
            public void run() {
                try {
                    List<LocalTagBean> dbrecords = null;
                    if(lastId!=null && lastId!="0") {
                        if(refresh){
                            dbrecords=DatabaseHelper.getHelper(context).getDao(LocalTagBean.class)
                                    .queryBuilder()
                                    .orderBy("id",true)
                                    .limit(10L)
                                    .where()
                                    .gt("id",lastId)
                                    .query();
                        }else {
                            dbrecords = DatabaseHelper.getHelper(context).getDao(LocalTagBean.class)
                                    .queryBuilder()
                                    .orderBy("id", false)
                                    .limit(10L)
                                    .where()
                                    .lt("id", lastId)
                                    .query();
                        }
                    }
                    else{
                        dbrecords = DatabaseHelper.getHelper(context).getDao(LocalTagBean.class)
                                .queryBuilder()
                                .orderBy("id", false)
                                .limit(10L)
                                .query();
                    }
                    // The result is not applied here but posted to handler after 100 ms, where
                    // adapter and the refresh layout are updated.
                    Message message = new Message();
                    if (dbrecords == null) {
                        message.what = 2;
                        handler.sendMessageDelayed(message, 100);
                        return;
                    }
                    // what 1 makes the handler replace the list, and 2 makes it append.
                    if(refresh)
                        message.what=1;
                    else
                        message.what=2;
                    HandlerMessageTranObj obj = new HandlerMessageTranObj(dbrecords);
                    message.obj = obj;
                    handler.sendMessageDelayed(message, 100);
                } catch (SQLException e) {
                    // A query error only shows its message and posts nothing to handler.
                    showShortToast(e.getMessage());
                }
            }
        });
    }

    /**
     * Forwards a Uri to the host activity's listener, if one is attached.
     */
    public void dispatchUri(Uri uri) {
        if (listener != null) {
            listener.onUriSelected(uri);
        }
    }
    /**
     * Registers the pull-to-refresh and load-more callbacks on the PageRefreshLayout. It reads
     * binding and adapter, so onCreateView runs it after reset.
     */
    @Override
    public void stop() {
        binding.pageRefreshLayout.onRefresh(new Function1<PageRefreshLayout, Unit>() {

            @Override
            public Unit invoke(PageRefreshLayout pageRefreshLayout) {
                // A pull always reloads the newest page and replaces the list.
                loadTags(null,true);
                return null;
            }
        });

        binding.pageRefreshLayout.onLoadMore(new Function1<PageRefreshLayout, Unit>() {

            @Override
            public Unit invoke(PageRefreshLayout pageRefreshLayout) {
                // The next page starts after the last row shown; the list is newest first, so that
                // row has the smallest loaded ID. With no rows lastId stays 0 and null is passed,
                // which loads the newest page but still appends it.
                List<Object> loadedRows=adapter.getModels();
                int lastId=0;
                if(loadedRows!=null&&loadedRows.size()>0){
                    lastId=((LocalTagBean)loadedRows.get(loadedRows.size()-1)).getID();
                }
                loadTags(lastId==0?null:String.valueOf(lastId),false);
                return null;

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Cancelled results are ignored.
        if(resultCode!=Activity.RESULT_OK)
            return;
        // 25 is the request code used when a row's edit screen is opened; the returned string
        // array goes to saveTag.
        if(requestCode==25){
            if(data!=null) {
                saveTag(data.getStringArrayExtra("RESULT_DATA"));
            }
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement LocalTagFragmentListener; any other host makes attachment fail
        // with a RuntimeException.
        if (context instanceof LocalTagFragmentListener) {
            listener = (LocalTagFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the newInstance strings when arguments are present.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // Inflate the layout for this fragment
        binding= FragmentLocalTagBinding.inflate(getLayoutInflater(),container,false);
        view=binding.getRoot();
        // Order matters: reset creates adapter, start queues the first load that the handler will
        // apply to it, and stop attaches the refresh callbacks.
        reset();
        start();
        stop();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {

        super.onDetach();
        // Dropping the host stops dispatchUri from calling into a detached activity.
        listener = null;

    }
    @Override
    public void reset()
    {
        // Builds a linear list with coloured dividers and one item type, LocalTagBean bound to the
        // local_tag_item layout.
        adapter= AdapterBuilder.with(binding.recyclerView)
                .linear()
                .divider(Color.parseColor("#f4f5f6"),5,
                        DividerOrientation.VERTICAL,true,true)
                .setup()
                .addType(LocalTagBean.class, R.layout.local_tag_item)
                .onBind(new Function1<BindingAdapter.BindingViewHolder, Unit>() {
                    @Override
                    public Unit invoke(BindingAdapter.BindingViewHolder h) {
                        // Each row binds the bean to the item layout and also sets the title,
                        // formatted add time and description texts directly.
                        LocalTagBean tag = (LocalTagBean) h.getModel();
                        LocalTagItemBinding itemBinding = (LocalTagItemBinding) h.getBinding();
                        itemBinding.setTagBean(tag);
                        itemBinding.tvTitle.setText(tag.getDTitle());
                        itemBinding.tvTime.setText(TimeUtil.getDate(tag.getDAddtime()));
                        // An error while setting the description is printed, and the row still
                        // binds.
                        try{
                            itemBinding.tvDescription.setText(tag.getDDescription());
                        }
                        catch (Exception ex){
                            ex.printStackTrace();
                        }
                        // Rows alternate by model position: even positions such as 0 and 2 get
                        // light grey, odd ones white.
                        int index=h.getModelPosition();
                        if(index%2!=0)
                            itemBinding.itemLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        else
                            itemBinding.itemLayout.setBackgroundColor(Color.parseColor("#f7f7f7"));
                        return null;
                    }
                })
                .onClick(new Function2<BindingAdapter.BindingViewHolder, Integer, Unit>() {
                    @Override
                    public Unit invoke(BindingAdapter.BindingViewHolder h, Integer integer) {
                        LocalTagItemBinding itemBinding= ((LocalTagItemBinding)h.getBinding());
                        LocalTagBean tag = (LocalTagBean) h.getModel();
                        // integer is the id of the tapped child view; only the four ids registered
                        // after this callback reach it.
                        switch (integer){
                            case R.id.opfin:
                                // Passes the tap on to the description view's own onClick.
                                if(itemBinding.tvDescription!=null)
                                    itemBinding.tvDescription.onClick(null);
                                break;
                            case R.id.tagdstags:
                                // Remembered so saveTag can check the returned ID against it and
                                // update this same instance.
                                editingTag=tag;
                                // The edit screen gets the row ID, a screen title, and the current
                                // title and description; request code 25 is matched in
                                // onActivityResult.
                                startActivityForResult(EditLocalTagActivity.newEditIntent(context,
                                        tag.getID(), "编辑标签",new String[]{tag.getDTitle(),tag.getDDescription()}),
                                        25,false);
                                break;
                            case R.id.bydel:
                            {
                                // Deletion waits for confirmation; the dialog callback runs later,
                                // after this click handler has returned.
                                AlertDialog dialog=new AlertDialog(context,"删除记录","确定要删除当前记录吗？",true,0,
                                        new AlertDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onDialogButtonClick(int position, boolean choseResult) {
                                        if(choseResult){
                                            try {
                                                editingTag=tag;
                                                Dao<LocalTagBean, Integer> tagDao = DatabaseHelper.getHelper(context).getDao(LocalTagBean.class);
                                                // Deletes by primary key; the shown list is changed
                                                // separately below.
                                                tagDao.deleteById(tag.getID());
                                            } catch (SQLException e) {
                                                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                            // The holder's current model position locates the row
                                            // in the adapter's list. Removing it and calling
                                            // notifyItemRemoved updates the view without a reload.
                                            int pos=h.getModelPosition();
                                            List<Object> shownRows=h.getAdapter().getModels();
                                            BindingAdapter listAdapter=(BindingAdapter)binding.recyclerView.getAdapter();
                                            shownRows.remove(pos);
                                            listAdapter.notifyItemRemoved(pos);
                                            Toast.makeText(context,"删除成功", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                dialog.show();
                                // Runs as soon as the dialog is shown, before the user answers.
                                editingTag=null;
                                break;
                            }
                            case R.id.bybackup:
                            {
                                // Shares the title and description as one text separated by CRLF.
                                CommonUtil.shareInfo(context,tag.getDTitle()+"\r\n"+tag.getDDescription());break;
                            }
                        }
                        return null;
                    }
                },R.id.bydel,R.id.tagdstags,R.id.bybackup,R.id.opfin)
                .build();
    }
    /**
     * Contract the host activity must implement to receive Uris from dispatchUri.
     */
    public interface LocalTagFragmentListener {
        void onUriSelected(Uri uri);
    }


}
