/*
 * Shows tags fetched from the server as a paged, pull-to-refresh list, first filling it from a
 * JSON copy of the last refreshed page kept in SharedPreferences. fetchServerTags asks HttpClient
 * for a page keyed by the last row's flag and posts the response payload to handler. The handler
 * parses the payload with Gson, caches refresh pages, and fills or extends the adapter built in
 * reset. onCreateView must run reset before start and stop, because the cache load, the fetch
 * results and the refresh callbacks all use adapter. Rows can be opened online or copied into the
 * local ORMLite tag table.
 */
package com.quametec.ptym;

import app.contracts.BaseScreen;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.Dao;
import com.quametec.ptym.Adapter.AdapterBuilder;
import com.quametec.ptym.Entity.fw_httpTranEntity;
import com.quametec.ptym.Unity.HttpClient;
import com.quametec.ptym.Unity.HttpResponseParser;
import com.quametec.ptym.bean.HandlerMessageTranObj;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.control.BaseFragment;
import com.quametec.ptym.databinding.FragmentServerTagBinding;
import com.quametec.ptym.databinding.LocalTagBinding;
import com.quametec.ptym.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zuo.biao.library.manager.HttpManager;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.TimeUtil;

/**
 * 显示服务器数据标签列表
 */
public class ServerTagFragment extends BaseFragment implements BaseScreen {
    /**
     * SharedPreferences file and key holding the last refresh result as a Gson JSON array. It is
     * written in handleMessage and read in loadCachedTags.
     */
    public final static String PREF_NAME = "my_httpcache";
    public final static String KEY_LAST_TAG_LIST = "lastservertaglist";
    /**
     * Bundle keys for the two newInstance strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RelativeLayout topLayout, bottomLayout;
    private LinearLayoutManager layoutManager;

    /**
     * Set in onCreateView; the handler and callbacks assume it is inflated.
     */
    FragmentServerTagBinding binding;
    /**
     * Built by reset; its models are LocalTagBean rows from the cache or the server.
     */
    BindingAdapter adapter=null;
    /**
     * Created with the looper of the thread that constructs the fragment, so messages are handled
     * there. obj wraps the response payload, whose text must be a JSON array of tags with dates in
     * the pattern given to GsonBuilder. what is 1 for a refresh page and 2 for a load-more page.
     */
    private Handler handler= new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            HandlerMessageTranObj obj=(HandlerMessageTranObj)msg.obj;
            Gson gson=new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            ArrayList<LocalTagBean> tags=obj==null?null:gson.fromJson(obj.getTranobj().toString(),new TypeToken<ArrayList<LocalTagBean>>(){}.getType());
            // A message without obj, as sent when the response can't be parsed, or a payload that
            // Gson turns into null, shows the empty view and a format error and stops here.
            if(tags==null){
                binding.pageRefreshLayout.showEmpty(null);
                showShortToast("数据格式错误，不能解析");
                return false;
            }

            // Only refresh results are cached, so the cache holds the last refresh result, even an
            // empty one, and never a load-more page. commit writes synchronously, and any failure
            // is ignored.
            if(msg.what==1){
                try {
                    SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString(KEY_LAST_TAG_LIST, gson.toJson(tags));
                    editor.commit();
                }catch (Exception excp){}
            }

            switch(msg.what)
            {
                case 1://刷新
                    // A non-empty refresh replaces the rows, clears checked positions, scrolls to
                    // the top and re-enables load-more.
                    if(!tags.isEmpty()){
                        adapter.setModels(tags);

                        adapter.getCheckedPosition().clear();
                        binding.recyclerView.scrollToPosition(0);
                        binding.pageRefreshLayout.finishRefresh(true);
                        binding.pageRefreshLayout.setNoMoreData(false);
                        binding.pageRefreshLayout.showContent(true,null);
                    }
                    else{
                        // An empty refresh keeps cached or earlier rows and shows the empty view
                        // only when there are none.
                        binding.pageRefreshLayout.finishRefresh();
                        if(adapter.getModelCount()==0)
                            binding.pageRefreshLayout.showEmpty(null);
                    }
                    break;
                case 2://加载更多
                    // Load-more appends after the last model, or becomes the whole list if no
                    // models are set yet.
                    if(!tags.isEmpty()){
                        if(adapter.getModels()==null)
                            adapter.setModels(tags);
                        else
                            adapter.addModels(tags,true,adapter.getModelCount());

                        binding.pageRefreshLayout.finishLoadMore(true);
                    }
                    else{
                        // An empty page marks the list as fully loaded until a non-empty refresh.
                        binding.pageRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
                default:
                    binding.pageRefreshLayout.finishRefresh(true);
                    binding.pageRefreshLayout.finishLoadMore(true);
                    break;
            }

            return true;
        }
    });

    public ServerTagFragment() {
        // Required empty public constructor
    }

    private String mParam1;
    private String mParam2;

    /**
     * Standard factory: the strings go in the arguments bundle.
     */
    public static ServerTagFragment newInstance(String param1, String param2) {
        ServerTagFragment fragment = new ServerTagFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private ServerTagFragmentListener listener;

    private void openTagDetail(LocalTagBean tag){
        // The tag's GUDIFlag is appended to a fixed article-view address, and the page opens in
        // KnowledgeViewActivity titled with the tag's title.
        String tagFlag=tag.getGUDIFlag();
        String url="http://app.example/Article/ViewTag/"+tagFlag;
        toActivity(KnowledgeViewActivity.newIntent(context,tag.getDTitle(),url));
    }

    /**
     * 从服务器上重新加载标签列表
     */
    @Override
    public void start() {
        // Shows the cached page after 300 ms, then fetches the newest page from the server.
        loadCachedTags(300);
    }

    protected LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Posts to a Handler on the calling thread's looper, so delayMillis delays work on that thread
     * rather than starting a background job. A missing or empty cache leaves the list as it is,
     * and a parse or other error is swallowed. The finally block starts a refresh fetch in every
     * case, so a non-empty server response replaces the cached rows.
     */
    private void loadCachedTags(int delayMillis){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                    String cachedJson = pref.getString(KEY_LAST_TAG_LIST, "");
                    if (cachedJson != null && !cachedJson.isEmpty()) {
                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                        ArrayList<LocalTagBean> servertags = gson.fromJson(cachedJson, new TypeToken<ArrayList<LocalTagBean>>() {
                        }.getType());
                        // Sets the cached rows directly, without going through handler or ending
                        // any refresh state.
                        adapter.setModels(servertags);
                    }
                }
                catch (Exception excp){}
                finally
                {
                    triggerFetch(ServerTagFragment.this,null,true);
                }
            }
        },delayMillis);
    }

    /**
     * lastflag is the flag of the last row shown, or null for the first page. refresh is passed to
     * the server call and decides whether handler replaces or appends. 500 is the request tag.
     */
    private void fetchServerTags(String lastflag,boolean refresh){
        runThread("gettags", new Runnable() {
            @Override
            public void run() {
                HttpClient.getTagsByCurrent(lastflag,refresh,null, 500, new HttpManager.OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int tag, String data, Exception error) {
                        // A transport error is not passed to handler; the toast and the ending of
                        // both states happen here instead.
                        if(error!=null){
                            showShortToast("无法获得服务器数据");
                            // Ends a pull or a load-more as the handler's default branch does.
                            binding.pageRefreshLayout.finishRefresh(true);
                            binding.pageRefreshLayout.finishLoadMore(true);
                            return;
                        }

                        // HttpResponseParser turns the body into fw_httpTranEntity, whose flag
                        // carries the tag list payload read by handler.
                        fw_httpTranEntity tran = HttpResponseParser.parseResponse(getActivity(), data, error, true);
                        // A null result is posted as what 2 without obj, which handler treats as
                        // unparsable data.
                        if(tran==null) {
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessageDelayed(message, 100);
                            return;
                        }
                        // Only the response for request tag 500 is delivered; others are dropped.
                        if (tag == 500) {
                            Message message = new Message();
                            if(refresh)
                                message.what=1;
                            else
                                message.what=2;
                            HandlerMessageTranObj obj = new HandlerMessageTranObj(tran.getFlag());
                            message.obj = obj;
                            handler.sendMessageDelayed(message, 100);
                        }
                    }
                });
            }
        });
    }
    /**
     * Forwards a Uri to the host activity's listener when one is attached.
     */
    public void dispatchUri(Uri uri) {
        if (listener != null) {
            listener.onUriSelected(uri);
        }
    }

    /**
     * Static entry points that route to the private fetch and open methods of the given fragment;
     * owner must be non-null.
     */
    static void triggerFetch(ServerTagFragment owner,String lastflag,boolean refresh){
        owner.fetchServerTags(lastflag,refresh);
    }

    static void openTag(ServerTagFragment owner,LocalTagBean tag){
        owner.openTagDetail(tag);
    }

    /**
     * Registers the pull-to-refresh and load-more callbacks. It reads binding and adapter, so
     * onCreateView runs it after reset.
     */
    @Override
    public void stop() {
        binding.pageRefreshLayout.onRefresh(new Function1<PageRefreshLayout, Unit>() {

            @Override
            public Unit invoke(PageRefreshLayout pageRefreshLayout) {
                // A pull fetches the newest page with no flag and replaces the list.
                triggerFetch(ServerTagFragment.this,null,true);
                return null;
            }
        });
        binding.pageRefreshLayout.onLoadMore(new Function1<PageRefreshLayout, Unit>() {

            @Override
            public Unit invoke(PageRefreshLayout pageRefreshLayout) {
                // The next page is keyed by the GUDIFlag of the last row shown. With no rows
                // lastflag stays null, and the request is still sent as a load-more, so its rows
                // are appended.
                List<Object> loadedRows=adapter.getModels();
                String lastflag=null;
                if(loadedRows!=null&&loadedRows.size()>0){
                    lastflag=((LocalTagBean)loadedRows.get(loadedRows.size()-1)).getGUDIFlag();
                }
                triggerFetch(ServerTagFragment.this,lastflag,false);
                return null;

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ServerTagFragmentListener, or attachment fails with a
        // RuntimeException.
        if (context instanceof ServerTagFragmentListener) {
            listener = (ServerTagFragmentListener) context;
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
        binding= FragmentServerTagBinding.inflate(getLayoutInflater(),container,false);
        view=binding.getRoot();
        // Order matters: reset creates adapter, start schedules the cache load and first fetch
        // that use it, and stop attaches the refresh callbacks.
        reset();
        start();
        stop();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host makes dispatchUri do nothing after detaching.
        listener = null;

    }

    @Override
    public void reset()
    {
        // Same list setup as the local list, but bound to the local_tag layout with the opfin,
        // opdb and openonl buttons.
        adapter=AdapterBuilder.with(binding.recyclerView)
                .linear()
                .divider(Color.parseColor("#f4f5f6"),5,
                        DividerOrientation.VERTICAL,true,true)
                .setup()
                .addType(LocalTagBean.class, R.layout.local_tag)
                .onBind(new Function1<BindingAdapter.BindingViewHolder, Unit>() {
                    @Override
                    public Unit invoke(BindingAdapter.BindingViewHolder h) {
                        // Binds the bean and sets the title, formatted add time and description
                        // texts. A failure setting the description is printed, and the row still
                        // shows.
                        LocalTagBean tag = (LocalTagBean) h.getModel();
                        LocalTagBinding itemBinding = (LocalTagBinding) h.getBinding();
                        itemBinding.setTagBean(tag);
                        itemBinding.tvTitle.setText(tag.getDTitle());
                        itemBinding.tvTime.setText(TimeUtil.getDate(tag.getDAddtime()));
                        try{
                            itemBinding.tvDescription.setText(tag.getDDescription());
                        }
                        catch (Exception excp){
                            excp.printStackTrace();
                        }
                        // Even model positions such as 0 get light grey, odd ones white.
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
                        LocalTagBinding itemBinding= ((LocalTagBinding)h.getBinding());
                        LocalTagBean tag = (LocalTagBean) h.getModel();
                        // integer is the id of the tapped view; only the three ids listed after
                        // this callback arrive.
                        switch (integer){
                            case R.id.opfin:
                                // Passes the tap on to the description view's own onClick.
                                if(itemBinding.tvDescription!=null)
                                    itemBinding.tvDescription.onClick(null);
                                break;
                            case R.id.opdb:
                            {
                                // The download runs only after confirmation, in the dialog
                                // callback.
                                AlertDialog dialog=new AlertDialog(context,"下载到手机","将下载标签内容到本机，继续吗？",true,0,
                                        new AlertDialog.OnDialogButtonClickListener() {
                                            @Override
                                            public void onDialogButtonClick(int position, boolean choseResult) {
                                                if(choseResult){
                                                    // Only the title, description and a new add time are
                                                    // copied, so the local row doesn't keep the server
                                                    // flag or other fields.
                                                    LocalTagBean copy=new LocalTagBean();
                                                    copy.setDTitle(tag.getDTitle());
                                                    copy.setDDescription(tag.getDDescription());
                                                    Date date=new Date();
                                                    copy.setDAddtime(new java.sql.Date(date.getTime()));

                                                    Dao<LocalTagBean,Integer> tagDao = null;
                                                    try {
                                                        tagDao = DatabaseHelper.getHelper(context).getDao(LocalTagBean.class);
                                                        // The new row goes only to the database. The local
                                                        // list doesn't change until it is refreshed, as the
                                                        // toast tells the user.
                                                        tagDao.create(copy);
                                                        showShortToast("保存到本地成功，请手动刷新本地标签列表");
                                                    } catch (SQLException throwables) {
                                                        Toast.makeText(context, throwables.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }

                                                }
                                            }
                                        });
                                dialog.show();
                                break;
                            }
                            case R.id.openonl:
                                try{
                                    // Any exception while building or starting the detail screen
                                    // is printed instead of reaching the list.
                                    openTag(ServerTagFragment.this,tag);
                                }
                                catch (Exception excp){
                                    excp.printStackTrace();
                                }
                                break;
                        }
                        return null;
                    }
                },R.id.opfin,R.id.opdb,R.id.openonl)
                .build();
    }
    /**
     * Contract the host activity must implement to receive Uris from dispatchUri.
     */
    public interface ServerTagFragmentListener {
        void onUriSelected(Uri uri);
    }
}
