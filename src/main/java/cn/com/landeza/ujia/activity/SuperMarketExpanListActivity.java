/*
 * Shows a list of ExpandInfo entries fetched for an address, and lets the user switch between a
 * saved address and one picked from a province, city and area wheel. initView sets up the vertical
 * RecyclerView and its spacing. initData then attaches the adapter, loads the zone JSON from local
 * storage into the picker and, if a saved address exists, requests its list. Both the picker
 * callback and the saved-address click lead into getExpanListInfo, which appends server results to
 * expandList, the list given to the adapter. A request counter shared with the callbacks lets only
 * the newest request's success update the list.
 */
package cn.com.landeza.ujia.activity;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.ougoadapter.SuperMarketExpamAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.Zone;
import cn.com.landeza.ujia.bean.ZoneListBean;
import cn.com.landeza.ujia.bean.ougo.ExpandInfo;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoAddressApi;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.UrlUtil;
import cn.com.landeza.ujia.util.Utils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SuperMarketExpanListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_order_home)
    RecyclerView rvOrder;
    @BindView(R.id.tx_address_chose)
    TextView mTexAddress;
    @BindView(R.id.tx_my_address)
    TextView mTxMyAddress;
    @BindView(R.id.data_empty)
    View mEmptyView;
    /**
     * Mutated in place (cleared, then appended to) and never reassigned; this same instance is
     * handed to the adapter in initData.
     */
    private List<ExpandInfo> expandList = new ArrayList<>();
    SuperMarketExpamAdapter expandListAdapter;
    /**
     * Incremented by every getExpanListInfo call; a successful response is applied only if the
     * number it captured still equals this field.
     */
    private int mRequestSeq;

    private OptionsPickerView pvOptions;
    private ZoneListBean zoneListBean;


    @Override
    protected int getChileLayout() {
        return R.layout.activity_supermar_expan_list;
    }

    @Override
    protected void initData() {
        // The adapter must exist before any request is made, because the response handler calls
        // notifyDataSetChanged on it.
        expandListAdapter = new SuperMarketExpamAdapter(this, expandList);
        rvOrder.setAdapter(expandListAdapter);


        // The zone text comes from a local file; Gson turns it into the nested province, city and
        // area lists that the picker shows as three wheels, with the last argument linking them.
        String json = getZoneJson();
        zoneListBean = new Gson().fromJson(json, ZoneListBean.class);
        pvOptions = new OptionsPickerView(SuperMarketExpanListActivity.this);
        pvOptions.setPicker(zoneListBean.getProvinces(), zoneListBean.getCities(), zoneListBean.getAreas(), true);
        pvOptions.setTitle(getString(R.string.choose_address));
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The old results are cleared and the view refreshed before the new request, so
                // the new area's entries are not appended to the previous area's.
                expandList.clear();
                expandListAdapter.notifyDataSetChanged();
                // Indices come from the three wheels: for example (2, 0, 3) picks province 2, city
                // 0 of that province and area 3 of that city. The three names are joined with '-'
                // to form the address that is shown and sent to the server.
                Zone selected = zoneListBean.getAreas().get(options1).get(option2).get(options3);
                String zoneText = zoneListBean.getProvinces().get(options1).getName() + "-"
                        + zoneListBean.getCities().get(options1).get(option2).getName() + "-"
                        + selected.getName();
                mTexAddress.setText(zoneText);
                getExpanListInfo(zoneText);
            }
        });

        // A previously saved address stored under 'choose_city_all' is shown and queried at once;
        // an empty value leaves the label saying location failed, and no request is made.
        String choose_city_all  = SPUtil.getString(SuperMarketExpanListActivity.this, "choose_city_all");
        if(!"".equals(choose_city_all)){
            mTxMyAddress.setText(choose_city_all);
            getExpanListInfo(choose_city_all);
        }else{
            mTxMyAddress.setText("定位失败");
        }


    }



    /**
     * Reads the zone file under the app's database directory line by line and joins the lines with
     * no separators, which does not change the meaning of JSON. If opening or reading throws, the
     * exception is printed and whatever was read so far, possibly nothing, is returned.
     */
    private String getZoneJson() {
        File zoneFile = new File(Utils.getDBDir(this) + "/" + "zone-3.json");
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(zoneFile));

            String line = "";

            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    @Override
    protected void initView() {
        tvTitle.setText("推广有奖");
        //设置布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(layoutManager);
        // The 30 passed here is split by getItemOffsets into a bottom gap for every item and a top
        // gap for the first.
        rvOrder.addItemDecoration(new SuperMarketExpanListActivity.SpacesItemDecoration(30));

    }


    @OnClick({R.id.iv_back, R.id.tx_address_chose ,R.id.tx_my_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tx_address_chose:
                // The picker exists only once initData has run, hence the null check.
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;

            // Re-queries the saved address; the list is cleared first so the response replaces the
            // entries rather than extending them.
            case R.id.tx_my_address:
                String choose_city_all  = SPUtil.getString(SuperMarketExpanListActivity.this, "choose_city_all");
                expandList.clear();
                getExpanListInfo(choose_city_all);
                break;
        }

    }

    /**
     * Created as a field initializer, so it is ready before initData can trigger the first
     * request.
     */
    private OugoAddressApi mUserApi = (OugoAddressApi) UrlUtil.OUGOROUTER(OugoAddressApi.class);
    public void getExpanListInfo(String   mAddress) {
        // Capturing the new sequence number lets the callback tell whether a newer call has
        // started since. For example, picking address A (1) and then B (2) means A's late response
        // sees 1 != 2 and is dropped.
        final int requestSeq = ++mRequestSeq;
        Call<BaseCallModel<List<ExpandInfo>>> orderInfo = mUserApi.ougoGetExpanList(mAddress);
        orderInfo.enqueue(new MyCallBack<BaseCallModel<List<ExpandInfo>>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<List<ExpandInfo>>> response) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // A null or empty data list shows the empty view and hides the RecyclerView;
                // otherwise the entries are appended and the list is shown.
                if(response.body().getData() != null && response.body().getData().size() > 0){
                    expandList.addAll(response.body().getData());
                    expandListAdapter.notifyDataSetChanged();
                    mEmptyView.setVisibility(View.GONE);
                    rvOrder.setVisibility(View.VISIBLE);
                }else{
                    //这里显示的是空数据
                    mEmptyView.setVisibility(View.VISIBLE);
                    rvOrder.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                //这个也要显示的空数据
                showToast(msg);
                mEmptyView.setVisibility(View.VISIBLE);
                rvOrder.setVisibility(View.GONE);

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        }) ;

    }

    //定义空格
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        /**
         * Adds the space below every item and above only the first, so adjacent items are one
         * space apart. With 30, item 0 gets 30 above and below, and item 1 gets 0 above and 30
         * below, leaving a 30 gap between them.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;

            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }
}
