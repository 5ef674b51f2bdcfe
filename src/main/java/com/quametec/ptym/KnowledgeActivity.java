/*
 * Shows a paged news list with a category filter bar, filling it first from a SharedPreferences
 * cache and then from the server. onCreate wires the binding, filter listener, adapter and refresh
 * callbacks, then after a short delay loadCachedNews fills the list and filter from cache and
 * starts fetchCategories and fetchNews. fetchNews never touches the adapter itself: it posts a
 * message whose what is 1 for a refresh or 2 for a load-more, and the handler parses the JSON,
 * caches it and replaces or appends models. The filter callbacks turn checked tags into a
 * comma-joined id string kept in selectedIds, which refresh and load-more send along.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.annotaion.DividerOrientation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quametec.ptym.Adapter.AdapterBuilder;
import com.quametec.ptym.Adapter.Tag;
import com.quametec.ptym.Entity.fw_HttpCategoryEntity;
import com.quametec.ptym.Entity.fw_HttpNewsEntity;
import com.quametec.ptym.Entity.fw_httpTranEntity;
import com.quametec.ptym.Unity.HttpClient;
import com.quametec.ptym.Unity.HttpResponseParser;
import com.quametec.ptym.bean.HandlerMessageTranObj;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.databinding.CardItemBinding;
import com.quametec.ptym.databinding.DetailItemBinding;
import com.quametec.ptym.databinding.FilterListBinding;
import com.quametec.ptym.databinding.ListItemBinding;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;
import com.yalantis.filter.widget.Filter;
import com.yalantis.filter.widget.FilterItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zuo.biao.library.util.TimeUtil;

/**
 * 新闻阅读页面
 */
public class KnowledgeActivity extends BaseAppCompatActivity implements com.yalantis.filter.listener.FilterListener<Tag> {
    public static final String PREFS_NAME = "my_httpcache"; // 用于保存网络缓存数据
    /**
     * Holds the category list as Gson JSON, written by fetchCategories and read back by
     * loadCachedCategories.
     */
    public static final String KEY_CATEGORIES = "lastcategorys";
    /**
     * Holds a single news JSON list, the raw payload of the last refresh that qualified for
     * caching, not one list per category; loadCachedNews reads it at startup.
     */
    public static final String KEY_NEWS_BY_CATEGORY = "lastnewsbycategory";
    FilterListBinding binding = null;
    private Filter<Tag> tagFilter;
    BindingAdapter adapter = null;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * null means never chosen or cleared, an empty string means all categories, otherwise ids each
     * followed by a comma such as "3,7,".
     */
    private String selectedIds; // 当前选择的分类
    private final int timeout = 1000;
    /**
     * Built without an explicit Looper while the activity is constructed, which Android does on
     * the main thread, so messages from fetchNews are handled there and may change the adapter and
     * refresh layout.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            HandlerMessageTranObj ret = (HandlerMessageTranObj) msg.obj;
            String flag = ret == null ? "" : ret.getFlag_string1();
            //解析数据
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            Type type = new TypeToken<ArrayList<fw_HttpNewsEntity>>() {
            }.getType();
            // 没有附带数据的消息按无法解析处理
            List<fw_HttpNewsEntity> news = null;
            if (ret != null) {
                news = gson.fromJson(ret.getTranobj().toString(), type);
            }
            if (news != null) {
                // 如果数据格式正常
                if (msg.what == 1 && (flag == null || flag.isEmpty())) {
                    // 缓存
                    try {
                        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString(KEY_NEWS_BY_CATEGORY, ret.getTranobj().toString());
                        // commit() writes synchronously; any failure is swallowed so that caching
                        // can never stop the list from being shown.
                        editor.commit();
                    } catch (Exception ex) {

                    }
                }
                switch (msg.what) {
                    case 1:
                        if (!news.isEmpty()) {
                            // A refresh replaces all models, jumps to the top and clears the
                            // no-more-data state so load-more works again after an earlier page
                            // ran out.
                            adapter.setModels(news);
                            binding.list.scrollToPosition(0);
                            binding.refreshLayout.finishRefresh(true);
                            binding.refreshLayout.setNoMoreData(false);
                            binding.refreshLayout.showContent(true, null);
                        } else {
                            // An empty refresh keeps whatever is already shown, such as cached
                            // news, and only switches to the empty view when the adapter holds
                            // nothing.
                            binding.refreshLayout.finishRefresh();
                            if (adapter.getModelCount() == 0) {
                                binding.refreshLayout.showEmpty(null);
                            }
                        }
                        break;
                    case 2:
                        if (!news.isEmpty()) {
                            // A load-more appends at the current end index; setModels covers the
                            // case where no models were ever set.
                            if (adapter.getModels() == null) {
                                adapter.setModels(news);
                            } else {
                                adapter.addModels(news, true, adapter.getModelCount());
                            }
                            binding.refreshLayout.finishLoadMore(true);
                        } else {
                            // An empty page ends paging until the next non-empty refresh calls
                            // setNoMoreData(false).
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                    default:
                        binding.refreshLayout.finishRefresh(true);
                        binding.refreshLayout.finishLoadMore(true);
                }
                return true;
            }else{
                // The layout switches to its empty state even if items were already showing, and
                // returning false reports the message as not handled.
                binding.refreshLayout.showEmpty(null);
                KnowledgeActivity.this.showToast("数据格式错误，不能解析");
                return false;
            }
        }
    });

    /**
     * @param categoryIds String
     * @param refresh     boolean true:刷新，加载最新一页；false:加载一页，topid为新闻最后一个实体id
     */
    private void fetchNews(String topid, boolean refresh, String categoryIds) {
        // topid is the paging cursor: null for a refresh, or the GUDIFlag of the last loaded item
        // for a load-more.
        HttpClient.getArticlesByCurrent(topid, refresh, categoryIds, null, 500, new zuo.biao.library.manager.HttpManager.OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resp, Exception e) {
                if (e != null) {
                    KnowledgeActivity.this.showToast("无法获得服务器数据");
                    // Ends a pull or a load-more as the handler's default branch does.
                    binding.refreshLayout.finishRefresh(true);
                    binding.refreshLayout.finishLoadMore(true);
                    return;
                }
                fw_httpTranEntity ret = HttpResponseParser.parseResponse
                        (KnowledgeActivity.this.getActivity(), resp, e, true);
                // This message carries no obj, so the handler takes its unparseable branch: empty
                // view plus a toast.
                if (ret == null) {
                    // 无法从Http服务器获得数据
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessageDelayed(msg, 100);
                    return;
                }
                // 500 is the request code passed to getArticlesByCurrent above. A callback carrying any other
                // code sends no message.
                if (requestCode == 500) {
                    Message msg = new Message();
                    // what 1 makes the handler replace the models and what 2 makes it append them,
                    // matching the switch in handleMessage.
                    if (refresh) {
                        msg.what = 1;
                    } else {
                        msg.what = 2;
                    }
                    msg.obj = new HandlerMessageTranObj(ret.getFlag(), categoryIds); // 分选字符串
                    // Posting with a 100 ms delay moves the model update onto the handler's thread
                    // instead of running it inside this callback.
                    handler.sendMessageDelayed(msg, 100);
                }
            }
        });

    }

    /**
     * Runs after delayMillis (300 from onCreate) on a Handler bound to the calling thread's
     * looper. The finally block makes the network calls start even when nothing is cached or the
     * cached JSON throws; selectedIds is still null at startup, so the first request is
     * unfiltered.
     */
    private void loadCachedNews(int delayMillis) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 首先，使用本地缓存，供延迟提高响应速度
                try {
                    // 读取本地保存的数据
                    SharedPreferences sharedPreferences = KnowledgeActivity.this.context.
                            getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                    // 读取同步加载栏目
                    loadCachedCategories();
                    String cachedNews = sharedPreferences.getString(KEY_NEWS_BY_CATEGORY, "");
                    // An empty string means nothing is cached yet; the list then waits for
                    // fetchNews.
                    if (cachedNews != null && !cachedNews.isEmpty()) {
                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                        Type type = new TypeToken<ArrayList<fw_HttpNewsEntity>>() {
                        }.getType();
                        List<fw_HttpNewsEntity> news = gson.fromJson(cachedNews, type);
                        adapter.setModels(news);
                        binding.refreshLayout.showContent(true, null);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // 异步更新栏目选择
                    fetchCategories();
                    //更新最新的数据
                    fetchNews(null, true, selectedIds);
                }
            }
        }, delayMillis);
    }

    // 更新栏目
    private void fetchCategories() {
        // 异步加载栏目
        runThread("getcategories", new Runnable() {
            @Override
            public void run() {
                // Requests the category list with request code 500; a parse failure or any other
                // code falls back to the cached list, so the filter bar can still be built without
                // the network.
                HttpClient
                        .getArticleCategory("test", 500, new zuo.biao.library.manager.HttpManager.OnHttpResponseListener() {
                            @Override
                            public void onHttpResponse(int status, String json, Exception e) {
                                fw_httpTranEntity ret = HttpResponseParser.parseResponse(KnowledgeActivity.this.getActivity(), json, e, true);
                                if (ret == null) {
                                    // 从本地加载
                                    loadCachedCategories();
                                } else {
                                    if (status == 500) {
                                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                                        Type type = new TypeToken<ArrayList<fw_HttpCategoryEntity>>() {
                                        }.getType();
                                        // The category JSON is read from the response's flag
                                        // field; a null result from Gson ends in a toast and
                                        // leaves the current filter bar as it is.
                                        final ArrayList<fw_HttpCategoryEntity> categories = gson.fromJson(ret.getFlag(), type);
                                        if (categories != null) {
                                            // 缓存创建好的列表
                                            try {
                                                SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                // Serialized with the same Gson instance, so
                                                // loadCachedCategories reads it back with the same
                                                // date format.
                                                editor.putString(KEY_CATEGORIES, gson.toJson(categories));
                                                editor.commit();
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            // 异步更新UI
                                            KnowledgeActivity.this.runUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // bindCategories posts to the UI thread again
                                                    // itself, so this outer post only adds one extra
                                                    // hop.
                                                    bindCategories(categories);
                                                }
                                            });
                                        } else {
                                            KnowledgeActivity.this.showToast("数据格式错误，不能解析");
                                        }
                                    } else {
                                        // 从本地读取旧数据
                                        loadCachedCategories();
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * Rebuilds the filter bar from scratch: an all-categories tag with id 0 comes first, then one
     * tag per category in server order, each with a new random checked color, so colors change on
     * every rebuild. At startup it can run twice, once from cache and once from the network.
     */
    private void bindCategories(final ArrayList<fw_HttpCategoryEntity> categories) {
        runUiThread(new Runnable() {
            @Override
            public void run() {
                List<Tag> list = new ArrayList<>();
                Tag tag = new Tag("所有分类", 0, randomColor());
                list.add(tag);
                for (int i = 0; i < categories.size(); i++) {
                    tag = new Tag(categories.get(i).getDCategoryName(), categories.get(i).getID(), randomColor());
                    list.add(tag);
                }
                tagFilter.setAdapter(new TagAdapter(list));
                tagFilter.setNoSelectedItemText(getString(R.string.no_selected));
                tagFilter.build();
            }
        });
    }

    /**
     * Used by loadCachedNews and as the fallback in fetchCategories; with nothing cached it does
     * nothing and the filter bar stays as it was, and any parse error is printed and swallowed.
     */
    private void loadCachedCategories() {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            final String cachedCategories = sharedPreferences.getString(KEY_CATEGORIES, "");
            if (cachedCategories != null && !cachedCategories.isEmpty()) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                Type type = new TypeToken<ArrayList<fw_HttpCategoryEntity>>() {
                }.getType();
                final List<fw_HttpCategoryEntity> categories = gson.fromJson(cachedCategories, type);
                // The cast holds because the TypeToken asks Gson for an ArrayList.
                this.bindCategories((ArrayList<fw_HttpCategoryEntity>) categories);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 在cover旁以气泡显示新闻简介
     */
    private void showNewsBubble(fw_HttpNewsEntity news, View cover) {
        // The bubble is attached to cover and positioned around it automatically; the dialog is
        // then stored in cover's tag, keeping a reference on the view that opened it.
        final View customView = LayoutInflater.from(context).inflate(R.layout.news_tooltip_layout, null);
        Dialog bubbleDialog = new BubbleDialog(context).addContentView(customView)  // 气泡内容布局
                .setClickedView(cover)                           // 依附的View
                .autoPosition(Auto.AROUND);          // 设置气泡位置

        TextView textView = customView.findViewById(R.id.desctextview);
        textView.setText(news.getDDescription());
        bubbleDialog.show();
        cover.setTag(bubbleDialog);
    }

    /**
     * Each channel comes from nextInt(255), so 0 to 254; the modulo by 256 and the added 0 leave
     * it unchanged, e.g. a draw of 200 stays 200. Alpha is fixed at 255 so every tag color is
     * opaque.
     */
    private int randomColor() {
        Random rand = new Random();
        int max = 255, min = 0;
        int r = rand.nextInt(max) % (max - min + 1) + min;
        int g = rand.nextInt(max) % (max - min + 1) + min;
        int b = rand.nextInt(max) % (max - min + 1) + min;
        return Color.argb(255, r, g, b);
    }

    /**
     * LinearLayoutManager built this way lays items out vertically by default.
     */
    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Gives the HttpResponseParser calls inside the anonymous callbacks this activity as the
     * Activity they need.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Left empty: the checked set is handled as a whole in onFiltersSelected.
     */
    @Override
    public void onFilterSelected(Tag item) {
    }

    @Override
    public void onFilterDeselected(Tag tag) {
        // Only id 0, the "all categories" entry, takes this branch.
        if (tag.getCategoryId() == 0) {
            // Deselecting the all-categories entry clears every tag in the bar.
            tagFilter.deselectAll();
        }
    }

    /**
     * The null check avoids a second unfiltered fetch when nothing had been chosen; an empty
     * string (all categories) still counts as a choice, so clearing it sets null and fetches
     * again.
     */
    @Override
    public void onNothingSelected() {
        // 全部刷新，取消选择
        if (selectedIds != null) {
            selectedIds = null;
            fetchNews(null, true, null);
        }
    }

    @Override
    public void setupListeners() {
        // Load-more pages from the last shown item, whose GUDIFlag is the cursor for the next
        // page; with no models the cursor is an empty string, not the null a refresh sends.
        binding.refreshLayout.onLoadMore(new Function1<PageRefreshLayout, Unit>() {
            @Override
            public Unit invoke(PageRefreshLayout layout) {
                List adaptermodels = adapter.getModels();
                // 取最后一组数据，记录最后一行
                String gudiFlag = "";
                if (adaptermodels != null && adaptermodels.size() > 0) {
                    fw_HttpNewsEntity lastNews = (fw_HttpNewsEntity) adaptermodels.get(adaptermodels.size() - 1);
                    gudiFlag = lastNews.getGUDIFlag();
                }
                fetchNews(gudiFlag, false, selectedIds);
                return null;
            }
        });

        // Pull-to-refresh reloads the first page with the current selectedIds.
        binding.refreshLayout.onRefresh(new Function1<PageRefreshLayout, Unit>() {
            @Override
            public Unit invoke(PageRefreshLayout layout) {
                // 全部刷新
                fetchNews(null, true, selectedIds);
                return null;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding has to exist before the filter lookup and the adapter, and setupAdapter runs
        // before setupListeners and loadCachedNews because both use adapter.
        super.onCreate(savedInstanceState);
        binding = FilterListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tagFilter = findViewById(R.id.filter);
        tagFilter.setListener(this);
        // 初始化adpater
        setupAdapter();
        setupListeners();
        loadCachedNews(300);
    }

    /**
     * Joins checked ids, each followed by a comma: tags 3 and 7 give "3,7,". Any id-0 tag resets
     * the string to empty and stops the loop, so all-categories wins over specific ids. A fetch
     * runs only when the string differs from selectedIds; the first all-categories pick still
     * fetches because "" differs from null.
     */
    @Override
    public void onFiltersSelected(ArrayList<Tag> tag) {
        String categoryIds = "";
        for (int i = 0; i < tag.size(); i++) {
            Tag item = tag.get(i);
            if (item.getCategoryId() == 0) {
                //如果有0,则表示选择全部，不需要进一步判断
                categoryIds = "";
                break;
            }
            categoryIds += tag.get(i).getCategoryId() + ",";
        }
        if (!categoryIds.equals(selectedIds)) {
            selectedIds = categoryIds;
            fetchNews(null, true, categoryIds);
        }
    }

    @Override
    public void setupAdapter() {
        // Builds the list adapter: a divider, a linear layout, one model type whose layout depends
        // on dType, a bind step per binding class, and a click handler on the item root view.
        adapter = AdapterBuilder.with(binding.list)
                .divider(Color.parseColor("#f4f5f6"), 2, DividerOrientation.VERTICAL, true, true)
                .linear().setup().addType(fw_HttpNewsEntity.class, new Function2<Object, Integer, Integer>() {
                    @Override
                    public Integer invoke(Object obj, Integer pos) {
                        if (obj instanceof fw_HttpNewsEntity) {
                            fw_HttpNewsEntity news = (fw_HttpNewsEntity) obj;
                            // dType 0 gives a plain list row, 1 a detail row with up to three
                            // images, 2 a card with one image; any other value returns null and
                            // gets no layout here.
                            int category = news.getDType();
                            if (category == 0) {
                                return R.layout.list_item;
                            }
                            if (category == 1) {
                                return R.layout.detail_item;
                            }
                            if (category == 2) {
                                return R.layout.card_item;
                            }
                        }
                        return null;
                    }
                })
                .onBind(new Function1<BindingAdapter.BindingViewHolder, Unit>() {
                    @Override
                    public Unit invoke(BindingAdapter.BindingViewHolder onBind) {
                        fw_HttpNewsEntity news = (fw_HttpNewsEntity) onBind.getModel();
                        // DTitlePics holds image paths separated by newlines, each later appended
                        // to the site base; "/a.jpg\n/b.jpg" gives "/a.jpg" as the first image
                        // path.
                        String[] images = null;
                        if (news.getDTitlePics() != null) {
                            images = news.getDTitlePics().split("\n");
                        }
                        // The binding class follows the layout chosen in addType, so one of these
                        // three blocks runs for a given row.
                        if (onBind.getBinding() instanceof CardItemBinding) {
                            final CardItemBinding itemBinding = ((CardItemBinding) onBind.getBinding());

                            // Card fields: title in the footer, click count as the title, source
                            // as the subtitle, add date in the badge.
                            itemBinding.footerText.setText(news.getDTitle());
                            itemBinding.titleText.setText(String.valueOf(news.getDClick()));
                            itemBinding.subtitleText.setText(news.getDComefrom());
                            itemBinding.badgeText.setText(TimeUtil.getDate(news.getDAddtime()));
                            // Each bind sets a fresh listener, so a recycled row opens the bubble
                            // for the item it now shows.
                            itemBinding.thumbnailIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showNewsBubble(news, itemBinding.thumbnailIcon);
                                }
                            });

                            if (images != null && images.length > 0) {
                                Uri uri = Uri.parse("http://news.example" + images[0]);
                                itemBinding.thumbnailImage.setImageURI(uri);
                            }
                        }
                        if (onBind.getBinding() instanceof DetailItemBinding) {
                            final DetailItemBinding itemBinding = ((DetailItemBinding) onBind.getBinding());
                            // The detail layout swaps the card's slots: the title goes in the
                            // badge and the date in the footer.
                            itemBinding.badgeText.setText(news.getDTitle());
                            itemBinding.titleText.setText(String.valueOf(news.getDClick()));
                            itemBinding.subtitleText.setText(news.getDComefrom());
                            itemBinding.footerText.setText(TimeUtil.getDate(news.getDAddtime()));
                            itemBinding.thumbnailIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showNewsBubble(news, itemBinding.thumbnailIcon);
                                }
                            });
                            // The first three paths fill thumbnail, cover and banner in that
                            // order; further paths are ignored and an absent one leaves that image
                            // view unset by this bind.
                            if (images != null && images.length > 0) {
                                Uri uri = Uri.parse("http://news.example" + images[0]);
                                itemBinding.thumbnailImage.setImageURI(uri);
                            }
                            if (images != null && images.length > 1) {
                                Uri uri = Uri.parse("http://news.example" + images[1]);
                                itemBinding.coverImage.setImageURI(uri);
                            }
                            if (images != null && images.length > 2) {
                                Uri uri = Uri.parse("http://news.example" + images[2]);
                                itemBinding.bannerImage.setImageURI(uri);
                            }
                        }
                        if (onBind.getBinding() instanceof ListItemBinding) {
                            final ListItemBinding itemBinding = ((ListItemBinding) onBind.getBinding());

                            // List rows show the same texts as cards but load no image.
                            itemBinding.footerText.setText(news.getDTitle());
                            itemBinding.titleText.setText(String.valueOf(news.getDClick()));
                            itemBinding.subtitleText.setText(news.getDComefrom());
                            itemBinding.badgeText.setText(TimeUtil.getDate(news.getDAddtime()));

                            itemBinding.thumbnailIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showNewsBubble(news, itemBinding.thumbnailIcon);
                                }
                            });
                        }
                        return null;
                    }
                })
                .onClick(new Function2<BindingAdapter.BindingViewHolder, Integer, Unit>() {
                    @Override
                    public Unit invoke(BindingAdapter.BindingViewHolder bind, Integer pos) {
                        //设置点击事件，跳转到文章detail
                        fw_HttpNewsEntity news = (fw_HttpNewsEntity) bind.getModel();
                        String topid = news.getGUDIFlag();
                        String url = "http://news.example/Article/ViewArticle/" + topid;
                        toActivity(KnowledgeViewActivity.newIntent(context, news.getDTitle(), url));
                        return null;
                    }
                }, R.id.knowledge_item_root)
                .build();
    }

    /**
     * Supplies the filter bar's chip views from the tag list; the list is kept so createView can
     * read the color for each position.
     */
    class TagAdapter extends com.yalantis.filter.adapter.FilterAdapter<Tag> {
        List<? extends Tag> tags;

        TagAdapter(List<? extends Tag> tags) {
            super(tags);
            this.tags = tags;
        }

        @Override
        public FilterItem createView(int position, Tag item) {
            // Each chip starts deselected with grey outline and text on a white fill, and turns to
            // white text on the tag's own color when checked. A styling exception shows a toast
            // but the chip is still returned, so the bar keeps one chip per tag.
            FilterItem filterItem = new FilterItem(KnowledgeActivity.this);
            try {
                filterItem.setStrokeColor(Color.parseColor("#827f93"));
                filterItem.setTextColor(Color.parseColor("#827f93"));
                filterItem.setCornerRadius(20);
                filterItem.setCheckedTextColor(ContextCompat.getColor(KnowledgeActivity.this, android.R.color.white));
                filterItem.setColor(ContextCompat.getColor(KnowledgeActivity.this, android.R.color.white));
                filterItem.setCheckedColor(tags.get(position).getColor());
                filterItem.setText(item.getText());
                filterItem.setCollapsedSize(200);
                filterItem.setTypeface(Typeface.DEFAULT_BOLD);
                filterItem.deselect();
            } catch (Exception ex) {
                KnowledgeActivity.this.showToast("初始化分类项出现错误");
            }
            return filterItem;
        }
    }
}
